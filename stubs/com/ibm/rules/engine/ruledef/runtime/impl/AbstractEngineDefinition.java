// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** The base of an engine definition, which holds the services that its engines are given. */
public abstract class AbstractEngineDefinition extends EngineServicesImpl {
	
	protected AbstractEngineDefinition(boolean sequential, EngineService[] services) {
		super(services);
	}
}
