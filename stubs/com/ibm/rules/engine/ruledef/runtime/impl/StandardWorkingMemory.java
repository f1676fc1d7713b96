// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.ruledef.runtime.impl;

import java.util.ArrayList;

/** The objects of the working memory, and how many engines are using it. */
public class StandardWorkingMemory extends ArrayList<Object> {
	
	private int level;
	
	public void incLevel() {
		level++;
	}
	
	public void decLevel() {
		level--;
	}
}
