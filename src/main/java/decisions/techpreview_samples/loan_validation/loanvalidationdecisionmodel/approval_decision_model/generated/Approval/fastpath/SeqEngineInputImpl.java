/*
 * Carries one run's EngineData and working memory into the engine. setParameters copies each map
 * entry into the data by name through EngineData.put. Each key must therefore be a name that
 * nameIndex knows, and each value must match that field's type. Map order does not matter, since
 * each name sets its own field.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.fastpath;

import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;

import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.EngineData;

import java.util.Map;

public class SeqEngineInputImpl implements RuleEngineInput, EngineWithWorkingMemoryInput {
	
	private final EngineData data;
	private final StandardWorkingMemory workingMemory;
	
	public SeqEngineInputImpl(EngineData data, StandardWorkingMemory workingMemory) {
		this.data = data;
		this.workingMemory = workingMemory;
	}
	
	public EngineData getData() {
		return data;
	}
	
	public StandardWorkingMemory getWorkingMemory() {
		return workingMemory;
	}
	
	/**
	 * An empty map leaves every parameter at its current value, which is null on a new EngineData.
	 */
	public void setParameters(Map<String, Object> parameters) {
		for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
			data.put(parameter.getKey(), parameter.getValue());
		}
	}
	
	// the program runs the rules without an execution controller
	public Object getExecutionController() {
		return null;
	}
}
