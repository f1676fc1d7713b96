// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.util;

/** An exception raised while the rules run, with the location of the statement that raised it. */
public class EngineException extends RuntimeException {
	
	public EngineException(Throwable cause, Location location) {
		super(location == null ? String.valueOf(cause) : cause + ": " + location.getMessage(), cause);
	}
}
