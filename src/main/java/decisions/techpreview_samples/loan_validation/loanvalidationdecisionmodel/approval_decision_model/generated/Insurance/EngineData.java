/*
 * Holds the three inout values exchanged with the rule engine (insurance, loan and grade) and lets
 * the engine read and write them by name. get and put both pass the name through
 * $smallStrSwitch$9, which maps grade to 0, insurance to 1 and loan to 2, and send any other name
 * to wrongRulesetParameter. The static signature lists the same three names as INOUT parameters in
 * the order loan, grade, insurance, while addAllVars lists insurance, loan, grade, so no position
 * is shared between these lists.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Insurance;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData
{
	/**
	 * Built once when the class loads and returned by getSignature for every instance.
	 */
	public final static EngineSignature __signature = initSignature();

	// inout parameters
	public decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance	insurance	= null;

	public decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan		loan	= null;

	public decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade		grade	= null;

	public EngineSignature getSignature()
	{
		return __signature;
	}

	public EngineData(com.ibm.decision.run.RunContext runContext, EngineServices engineServices)
	{
		super(runContext, engineServices);
	}

	public EngineData(EngineServices engineServices)
	{
		this(null, engineServices);
	}

	/////////////////////////////////////////////////////////////
	// EngineData methods
	/////////////////////////////////////////////////////////////

	protected static int $smallStrSwitch$9(String name)
	{
		// Switches on the hash first and then confirms with equals, so a different string with a
		// matching hash still gets -1; a null name also gets -1 without hashCode being called.
		int index;
		if (name != null)
		{
			switch (name.hashCode())
			{
			case 3327216:
				index = (name.equals("loan")) ? 2 : -1;
				break;
			case 73049818:
				index = (name.equals("insurance")) ? 1 : -1;
				break;
			case 98615255:
				index = (name.equals("grade")) ? 0 : -1;
				break;
			default:
				index = -1;
			}
		}
		else
		{
			index = -1;
		}
		return index;
	}

	public Object get(String name)
	{
		Object result;
		switch ($smallStrSwitch$9(name))
		{
		case 0:
			result = grade;
			break;
		case 1:
			result = insurance;
			break;

		case 2:
			result = loan;
			break;

		default:
			// An unknown or null name yields whatever wrongRulesetParameter returns for it.
			result = this.wrongRulesetParameter(name);
		}
		return result;
	}

	public ArrayList<String> getAllVars()
	{
		// The capacity of 3 matches the three names that addAllVars appends.
		ArrayList<String> vars = new ArrayList<String>(3);
		addAllVars(vars);
		return vars;
	}

	public void update()
	{
	}

	public void reset()
	{
		// Clears all three values and sets the inherited allowUpdate flag back to true.
		insurance = null;
		grade = null;
		loan = null;
		allowUpdate = true;
	}

	protected static void addAllVars(ArrayList<String> vars)
	{
		vars.add("insurance");
		vars.add("loan");
		vars.add("grade");
	}

	public void put(String name, Object value)
	{
		switch ($smallStrSwitch$9(name))
		{
		case 0:
			// The cast fails with ClassCastException if the value has another type; null is stored
			// as is.
			grade = (decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade) value;
			break;

		case 1:
			insurance = (decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance) value;
			break;

		case 2:
			loan = (decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan) value;
			break;

		default:
			this.wrongRulesetParameter(name);
			break;
		}
	}

	private static EngineSignature initSignature()
	{
		final EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
		int index = 0;
		parameters[index++] = new EngineSignatureImpl.ParameterImpl("loan", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan", InoutModifier.INOUT, null, null, 0);
		parameters[index++] = new EngineSignatureImpl.ParameterImpl("grade", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade", InoutModifier.INOUT, null, null, 0);
		parameters[index++] = new EngineSignatureImpl.ParameterImpl("insurance", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}
}
