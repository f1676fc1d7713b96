/*
 * Describes the "Insurance" decision node, a sequence hit-policy node that takes "loan" and
 * "grade" and yields "insurance". The constructor fixes the name, kind and hit policy, builds the
 * engine definition from the supplied services, and fills the parameter arrays and name maps once
 * through the init methods. The getters then expose those stored values, and createNodeInstance
 * gives each evaluation its own NodeInstanceImpl.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Insurance;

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

public class NodeImpl extends AbstractNode
{
	/**
	 * These fields are static, so kind and hit policy are shared by every NodeImpl. Each
	 * constructor call reassigns them to the same Decision and sequence values.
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

	public HitPolicy getHitPolicy()
	{
		return _hitPolicy;
	}

	public String getName()
	{
		return _name;
	}

	public String getComments()
	{
		return _comments;
	}

	public void setComments(String comments)
	{
		_comments = comments;
	}

	public NodeKind getKind()
	{
		return _kind;
	}

	public NodeImpl(EngineService[] services)
	{
		super();
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Insurance";

		_definition = new SEQEngineDefinition(services);
		// The init methods run only here, and the getters return these stored results rather than
		// rebuilding them.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition()
	{
		return _definition;
	}

	public String[] initInputParameters()
	{
		String[] inputParameters = new String[2];
		inputParameters[0] = "loan";
		inputParameters[1] = "grade";
		return inputParameters;
	}

	public List<String> getInputParameters()
	{
		// Arrays.asList gives a fixed-size view backed by the stored array: add or remove throws,
		// while set changes the node's own parameters.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initOutputParameters()
	{
		String[] outputParameters = new String[1];
		outputParameters[0] = "insurance";

		return outputParameters;
	}

	public List<String> getOutputParameters()
	{
		return Arrays.asList(nodeOutputParameters);
	}

	public Map<String, String> initOutputNamesMap()
	{
		Map<String, String> outputNamesMap = new HashMap<String, String>();
		// The key matches the entry from initOutputParameters, and the value is its display name.
		outputNamesMap.put("insurance", "Insurance");
		return outputNamesMap;
	}

	public Map<String, String> initInputNamesMap()
	{
		Map<String, String> inputNamesMap = new HashMap<String, String>();
		inputNamesMap.put("loan", "Loan");
		inputNamesMap.put("grade", "Grade");
		return inputNamesMap;
	}

	public Map<String, String> getInputNamesMap()
	{
		// Returns the stored map itself, so a caller's changes persist in this node.
		return nodeInputNamesMap;
	}

	public Map<String, String> getOutputNamesMap()
	{
		return nodeOutputNamesMap;
	}

	/**
	 * Builds a fresh instance on each call, bound to the given engine data and engine.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
	{
		return new NodeInstanceImpl(engineData, deciaEngine);
	}
}
