// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;

/** A rule bound to the objects that its condition matched, with the action that it runs. */
public class RuleInstanceImpl {
	
	private final Rule<?> rule;
	private final Object[] objects;
	private FastRuleAction<?> ruleAction;
	
	public RuleInstanceImpl(Rule<?> rule, Object[] objects) {
		this.rule = rule;
		this.objects = objects;
	}
	
	public void setRuleAction(FastRuleAction<?> ruleAction) {
		this.ruleAction = ruleAction;
	}
}
