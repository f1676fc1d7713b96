// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.ruledef.runtime.internal;

import com.ibm.rules.engine.runtime.EngineData;

public interface RuleEngineOutput {
	
	EngineData getData();
	
	int getFiredRuleCount();
}
