/*
 * Runs the rule task for the Insurance node and supplies a default insurance when the rules leave
 * none. The constructor finds the node named "Insurance" in the decision engine's definition and
 * creates a rule engine from it. Each call to run then builds fresh input, swaps in that input's
 * EngineData, clears insurance, executes the rules, applies the default, and returns the insurance
 * value from the engine output. Observer callbacks bracket the whole run and the default step.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Insurance;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance
{
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private RuleEngine ruleEngine;
	private Node node;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
	{
		super();
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The rule engine is created once here with the decision engine's services and is reused
		// by every run.
		node = this.deciaEngine.getDefinition().getNode("Insurance");
		ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
	}

	protected void finalAction()
	{
		// The default runs only when insurance is still null after the rules. In that case it
		// becomes an Insurance built with 0.0 and false, which is then marked required and given a
		// rate of .02.
		if (engineData.insurance == null)
		{
			((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
			try
			{
				decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance insurance = engineData.insurance;
				if (insurance == null)
				{
					engineData.insurance = insurance = new decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance(0.0d, false);
				}
				insurance.setRequired(true);
				decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance insurance1 = engineData.insurance;
				if (insurance1 == null)
				{
					engineData.insurance = insurance1 = new decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance(0.0d, false);
				}
				insurance1.setRate(.02d);
			}
			catch (EngineException exc)
			{
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, exc, false);
				// An EngineException is passed on unchanged after the observer is told; any other
				// exception is wrapped below with an empty location list.
				throw exc;
			}
			catch (Exception exc)
			{
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, exc, false);
				// Any exceptions are transformed into EngineException.
				throw new EngineExecutionException(exc, new  Location[] {});
			} finally
			{
				((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}

	protected void initialAction()
	{
		// Runs after setParameters in run, so any insurance passed in the input map is cleared
		// before the rules execute.
		engineData.put("insurance", null);
	}

	@Override
	public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException
	{
		RuleEngineInput engineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
		// Replaces the field so that initialAction, finalAction and getEngineData all work on this
		// run's data.
		engineData = (EngineData) engineInput.getData();
		engineInput.setParameters(inputParameters);

		Map<String, Object> result = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
		try
		{
			initialAction();
			EngineOutput engineOutput = ruleEngine.execute(engineInput);
			finalAction();
			result.put("insurance", engineOutput.getData().get("insurance"));
		} finally
		{
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
		}
		return result;
	}

	public Node getNode()
	{
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData()
	{
		return engineData;
	}

}
