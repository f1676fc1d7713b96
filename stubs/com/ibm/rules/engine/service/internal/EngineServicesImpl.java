// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;

public class EngineServicesImpl implements EngineServices {
	
	private final EngineService[] services;
	
	public EngineServicesImpl(EngineService[] services) {
		this.services = services;
	}
}
