/*
 * Describes the decision node named "Yearly Interest Rate" to the decision engine: its kind, its
 * sequence hit policy, the engine definition that holds its rule, the parameters it reads and
 * writes, and the display label of each. The constructor builds every piece once, and the getters
 * then hand out those same objects. createNodeInstance pairs this description with one run's
 * engine data and decision engine to make a NodeInstanceImpl.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Yearly$0020Interest$0020Rate;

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
	
    public NodeKind getKind() {
        return _kind;
    }

    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }

    public String getName() {
        return _name;
    }

    /**
     * Returns the node's comments.
     *
     * @return node's comments; null if there is no comment
     */
    public String getComments() {
        return _comments;
    }

    /**
     * Update node's comments.
     *
     * @param comments New comments
     */
    public void setComments(String comments) {
        _comments = comments;
    }

    /**
     * These two fields are static, so every NodeImpl shares one kind and one hit policy, and each
     * constructor call writes the same two values again.
     */
    private static NodeKind _kind;

    private static HitPolicy _hitPolicy;

    private String _name;

    private String _comments;

    private EngineDefinition _definition;

    private String[] nodeInputParameters;

    private String[] nodeOutputParameters;


    private Map<String, String> nodeInputNamesMap;

    private Map<String, String> nodeOutputNamesMap;


    public NodeImpl(EngineService[] services) {
        // Initialize node meta data
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence ;
        // NodeInstanceImpl finds this node by looking up this exact string in the engine
        // definition, so the two strings must stay identical.
        _name = "Yearly Interest Rate";
        // The definition gets the same services array the node was built with. It builds the
        // table's rule, and each node instance later asks it for a rule engine.
        _definition = new SEQEngineDefinition(services);
        // Initialize node input/output parameters data
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        // Initialize node input/output names map
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view over the array built in the constructor, so
        // callers cannot add or remove entries, and a set on the list writes into the node's own
        // array.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters(){
        String [] resArray = new String[2];
        resArray[0] = "loan";
        resArray[1] = "duration";
        return resArray;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> result = new HashMap<String, String>();
        // Keys are the engine data variable names used in EngineData; values are the labels shown
        // for them.
        result.put("yearlyInterestRate","Yearly Interest Rate");
        return result;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

    public String[] initOutputParameters(){
        String [] resArray = new String[1];
        resArray[0] = "yearlyInterestRate";
        return resArray;
    }

    public Map<String, String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engData, DeciaEngine engine) {
         return new NodeInstanceImpl(engData, engine);
    }

    public Map<String, String> initInputNamesMap(){
        Map<String, String> result = new HashMap<String, String>();
        result.put("loan", "Loan");
        result.put("duration", "Duration");
        return result;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }
}
