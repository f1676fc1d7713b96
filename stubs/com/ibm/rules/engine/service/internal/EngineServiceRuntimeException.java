// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.service.internal;

public class EngineServiceRuntimeException extends RuntimeException {
	
	public EngineServiceRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
