// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.runtime;

import java.util.Collection;

public interface EngineWithWorkingMemoryInput {
	
	Collection<Object> getWorkingMemory();
}
