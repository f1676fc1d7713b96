// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.decision.run.impl;

import com.ibm.decision.run.RunContext;

/** A run context that counts how many engines are running in it, one inside the other. */
public class RunContextImpl implements RunContext {
	
	private int engineDepth;
	
	public int getEngineDepth() {
		return engineDepth;
	}
	
	public void incrementEngineDepth() {
		engineDepth++;
	}
	
	public void decrementEngineDepth() {
		engineDepth--;
	}
}
