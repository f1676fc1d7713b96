// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.service;

/** A service that the host gives to the engines. */
public interface EngineService {
}
