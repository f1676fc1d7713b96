/*
 * Working-memory iterator for the Insurance node that hands engine data, collection and starting
 * index straight to WorkingMemoryIterator.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Insurance;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator
{
	public wmIterImpl_0(final com.ibm.rules.engine.runtime.EngineData engineData, final Collection<Object> collection, final  int index)
	{
		super(engineData, collection, index);
	}

	/**
	 * Returns false for every memory and index.
	 */
	public boolean checkAssignable(RunningEngineWithWorkingMemory memory, int index)
	{
		return false;
	}
}
