/*
 * Result of one run: it wraps the EngineData given at construction, from which the runner reads
 * "approval" by name, plus the fired-rule count and the working memory.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.fastpath;

import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;

import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.EngineData;

public class SeqEngineOutputImpl implements RuleEngineOutput {
	
	private final EngineData data;
	/**
	 * Stays 0 until setFiredRuleCount is called, which is the count the runner prints.
	 */
	private int firedRuleCount;
	private StandardWorkingMemory workingMemory;
	
	public SeqEngineOutputImpl(EngineData data) {
		this.data = data;
	}
	
	public EngineData getData() {
		return data;
	}
	
	public int getFiredRuleCount() {
		return firedRuleCount;
	}
	
	public void setFiredRuleCount(int firedRuleCount) {
		this.firedRuleCount = firedRuleCount;
	}
	
	public void setWorkingMemory(StandardWorkingMemory workingMemory) {
		this.workingMemory = workingMemory;
	}
}
