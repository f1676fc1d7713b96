// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.ruledef.runtime.internal;

import com.ibm.rules.engine.runtime.EngineData;

import java.util.Map;

public interface RuleEngineInput {
	
	EngineData getData();
	
	/** Puts each entry into the data by name. */
	void setParameters(Map<String, Object> parameters);
	
	Object getExecutionController();
}
