// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;

import java.util.ArrayList;
import java.util.List;

/** A rule with its properties and the actions registered on it. */
public class RuleImpl<P> implements Rule<P> {
	
	private final String name;
	private final P properties;
	private final List<Object> ruleActions = new ArrayList<>();
	
	public RuleImpl(String name, P properties, String packageName, int priority, int index) {
		this.name = name;
		this.properties = properties;
	}
	
	public List<Object> getRuleActions() {
		return ruleActions;
	}
}
