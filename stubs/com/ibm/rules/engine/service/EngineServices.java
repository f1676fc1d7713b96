// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.service;

/** The services that an engine is given. */
public interface EngineServices {
}
