// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;

/** An action of a rule: creating it registers it on its rule. */
public class FastRuleAction<P> {
	
	public FastRuleAction(Rule<P> rule, String name, int index) {
		rule.getRuleActions().add(this);
	}
}
