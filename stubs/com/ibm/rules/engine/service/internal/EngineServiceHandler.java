// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.service.internal;

/** What an engine or a definition holds of its services, once they are injected. */
public interface EngineServiceHandler {
}
