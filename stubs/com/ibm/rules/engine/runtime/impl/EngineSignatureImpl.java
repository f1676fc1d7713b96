// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;

public class EngineSignatureImpl implements EngineSignature {
	
	private final Parameter[] parameters;
	
	public EngineSignatureImpl(Parameter[] parameters) {
		this.parameters = parameters;
	}
	
	public static class ParameterImpl implements Parameter {
		
		private final String name;
		private final String typeName;
		private final InoutModifier modifier;
		
		public ParameterImpl(String name, String typeName, InoutModifier modifier, Object defaultValue, Object annotations, int flags) {
			this.name = name;
			this.typeName = typeName;
			this.modifier = modifier;
		}
	}
}
