/*
 * Runs one evaluation of the "Grade" node: the constructor finds that node in the owning engine's
 * definition and builds a rule engine from it, and run feeds the parameters in and returns the
 * computed grade. Each call to run creates a fresh rule input, sets grade to null, executes the
 * rules and copies out the single grade value, all between observer start and end notifications.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Grade;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    engineData = (EngineData)data;
    deciaEngine = (AbstractDeciaEngine)engine;
    // The node is looked up by name, so this string must equal the name NodeImpl returns.
    this.node = deciaEngine.getDefinition().getNode("Grade");
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }

  protected void initialAction() {
    engineData.put("grade", null);
  }

  public Map<String, Object> run(Map<String, Object> parameters, RunContext context) throws EngineException {
    RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(context);
    // engineData is replaced on every run, so getEngineData returns the latest run's input data,
    // not the object given to the constructor.
    engineData = (EngineData) input.getData();
    input.setParameters(parameters);
    EngineOutput output;
    Map<String, Object> results = new HashMap<>();
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
          initialAction();
          output = ruleEngine.execute(input);
          // Only grade goes into results; if execute throws, nothing is returned, but the finally
          // block still reports nodeEnded.
          results.put("grade", output.getData().get("grade"));
        } finally {
          ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
    return results;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
