package com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model;

import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

public class EngineServiceHandlerImpl implements EngineServiceHandler {
	
	private final EngineServicesImpl services;
	
	public EngineServiceHandlerImpl(EngineServicesImpl services) {
		this.services = services;
	}
	
	public static void initServicesInEngine(EngineServicesImpl services, RuleEngine engine) {
		// this model declares no service: there is nothing to inject
	}
	
	public static void initServicesInDefinition(EngineServicesImpl services, RuleEngineDefinition definition) {
		// this model declares no service: there is nothing to inject
	}
}
