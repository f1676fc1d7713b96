/*
 * Working-memory iterator that hands data, the working-memory collection and the state straight to
 * WorkingMemoryIterator and treats no class number as assignable.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Grade;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

// Working memory iterator
public class wmIterImpl_0 extends WorkingMemoryIterator {
	
	
	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wm, int state) {
    super(data, wm, state);
  }

	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int classNumber) {
		// Returns false for any engine and any classNumber, for example both 0 and 5.
		return false;
	}
  }
