// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

public interface Rule<P> {
	
	List<Object> getRuleActions();
}
