// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Yields the tuples of working-memory objects that the rules run on, one tuple for each run of the rules.
 * This stand-in serves rulesets that bind no working-memory object: their one tuple is empty.
 */
public abstract class WorkingMemoryIterator {
	
	private boolean done;
	
	public WorkingMemoryIterator(EngineData data, Collection<Object> objects, int state) {
	}
	
	public abstract boolean checkAssignable(RunningEngineWithWorkingMemory engine, int classNumber);
	
	/** Returns the next tuple, or null when the rules have run on every tuple. */
	public Object[] next(RunningEngineWithWorkingMemory engine) {
		if (done) {
			return null;
		}
		done = true;
		return new Object[0];
	}
}
