// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.runtime;

/** The variables of an engine, by name. */
public interface EngineData {
	
	Object get(String name);
}
