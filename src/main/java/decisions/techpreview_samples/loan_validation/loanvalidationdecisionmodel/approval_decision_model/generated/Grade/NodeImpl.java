/*
 * Describes the "Grade" decision node to the decision runtime: a Decision node with a sequence hit
 * policy, two inputs (repayment, corporateScore) and one output (grade), each with a display
 * label. The constructor builds a SEQEngineDefinition from the given services, then fills the
 * parameter arrays and label maps once through the init methods, and the getters return those
 * stored values. createNodeInstance hands the runtime a NodeInstanceImpl, which executes the rules
 * for one evaluation.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Grade;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
  
  /**
   * Static and never reassigned, so every Grade node reports the same kind and hit policy.
   */
  private static NodeKind _kind = NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  private String _name = "Grade";
  /**
   * Starts as null and changes only through setComments.
   */
  private String _comments;
  private EngineDefinition _definition;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeInputNamesMap;
  private Map<String, String> nodeOutputNamesMap;
    
  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String value) {
    _comments = value;
  }

  public NodeImpl(EngineService[] services) {
    // The rule definition is built first, but the init calls below do not read it, so the tables
    // would be the same in either order.
    this._definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // Arrays.asList gives a fixed-size view backed by the stored array: set on the list writes
    // into the node's own array, and add or remove throws.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    return new String[] { "repayment", "corporateScore" };
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> nodeOutputNamesMap = new HashMap<>();
    nodeOutputNamesMap.put("grade", "Grade");
    return nodeOutputNamesMap;
  }

  public String[] initOutputParameters() {
    return new String[] { "grade" };
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }

  public Map<String, String> initInputNamesMap() {
    // Keys match initInputParameters and values are display labels, e.g. corporateScore maps to
    // "Corporate Score".
    Map<String, String> nodeInputNamesMap = new HashMap<>();
    nodeInputNamesMap.put("repayment", "Repayment");
    nodeInputNamesMap.put("corporateScore", "Corporate Score");
    return nodeInputNamesMap;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

}
