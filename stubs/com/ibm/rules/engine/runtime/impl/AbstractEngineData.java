// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayDeque;
import java.util.Deque;

/** The base of an engine's variables: its run context, and the objects that the running rules execute. */
public abstract class AbstractEngineData implements EngineData {
	
	/** The engine that runs on this data, if one does. */
	public RunningEngine engine;
	
	protected boolean allowUpdate;
	
	private final RunContext runContext;
	private final EngineServices services;
	private final Deque<Object> executionObjects = new ArrayDeque<>();
	
	protected AbstractEngineData(RunContext runContext, EngineServices services) {
		this.runContext = runContext;
		this.services = services;
	}
	
	public RunContext getRunContext() {
		return runContext;
	}
	
	public void pushExecutionObject(Object object) {
		executionObjects.push(object);
	}
	
	public void popExecutionObject() {
		executionObjects.pop();
	}
	
	/** Refuses a name that is not a variable of the engine. */
	protected Object wrongRulesetParameter(String name) {
		throw new IllegalArgumentException("Unknown ruleset parameter: " + name);
	}
}
