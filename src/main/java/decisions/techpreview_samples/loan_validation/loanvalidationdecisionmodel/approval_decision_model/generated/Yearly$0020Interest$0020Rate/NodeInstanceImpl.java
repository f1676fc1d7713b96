/*
 * Runs one execution of the "Yearly Interest Rate" node: it passes the loan and duration inputs to
 * the node's rule engine and returns the yearly interest rate as the single output. Observers on
 * the decision engine are told when the node starts and when it ends, around the rule run.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Node instance implementation for the decision node<br>
 */
public class NodeInstanceImpl implements NodeInstance {
    private EngineData engineData;

    private AbstractDeciaEngine deciaEngine;

    private Node node;

    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
        engineData = (EngineData) data;
        deciaEngine = (AbstractDeciaEngine) engine;
        // Looks up the node by the name NodeImpl gives itself, then builds one rule engine from
        // that node's definition, which every later run reuses.
        node = deciaEngine.getDefinition().getNode("Yearly Interest Rate");
        ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
    }
    
    protected void initialAction() {
        engineData.put("yearlyInterestRate", null);
    }

    public Map<String, Object> run(Map<String, Object> inputParameters, RunContext context) throws EngineException {
        Map<String, Object> outputParameters = new HashMap<String, Object>();
       
        // Execute the rule engine
        RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(context);
        // Replaces the data passed to the constructor with the fresh data of this run's input, so
        // the observers, initialAction and getEngineData all use it.
        engineData = (EngineData) ruleEngineInput.getData();
        ruleEngineInput.setParameters(inputParameters);
        // Notify the observers about entering the node
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        // nodeEnded sits in a finally block, so observers get the end notice even when
        // initialAction or the rule run throws. The exception then propagates and no map is
        // returned.
        try {
            // Clears the output variable on this run's data before the rules execute.
            initialAction();
            // Get output parameters of the node
            outputParameters.put("yearlyInterestRate",
                    ruleEngine.execute(ruleEngineInput).getData().get("yearlyInterestRate"));
        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }

        return outputParameters;
    }

    public Node getNode() {
        return node;
    }
    
    /**
     * Returns the node's data.
     *
     * @return node's data
     */
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
