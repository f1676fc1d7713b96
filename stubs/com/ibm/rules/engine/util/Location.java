// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.util;

/** The location of a statement of the rules. */
public class Location {
	
	private final int index;
	
	public Location(int index) {
		this.index = index;
	}
	
	public String getMessage() {
		return "statement " + index;
	}
}
