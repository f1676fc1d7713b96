package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Working memory iterator for this node.<br>
 * Supports the ability to iterate over objects of a given type from working memory.
 */
public class wmIterImpl_0
  extends WorkingMemoryIterator {    
    public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wm, int state) {
       super(data, wm, state);
    }
    public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {
        // Returns false for every index, so no working-memory object is treated as assignable by
        // this iterator.
        return false;
    }
}
