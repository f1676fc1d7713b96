package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;

import java.util.ArrayList;

/**
 * Engine data implementation for the decision node<br>
 * Nodes states are managed through this class.
 */
@SuppressWarnings("unchecked")
public class EngineData extends AbstractEngineData {
    
	public EngineData(final RunContext context, final EngineServices services) {
		super(context, services);
	}

	/**
	 * Builds the data without a run context by passing null.
	 */
	public EngineData(final EngineServices services) {
		this(null, services);
	}
	/**
	 * Built once when the class loads and shared by every instance. It declares three INOUT
	 * parameters, in the order duration, yearlyInterestRate, loan.
	 */
	public final static com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();
	private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
		final EngineSignature.Parameter [] inoutParams = new EngineSignature.Parameter[3];
		inoutParams[0] = new EngineSignatureImpl.ParameterImpl("duration", "java.lang.Long", InoutModifier.INOUT, null, null,0);
		inoutParams[1] = new EngineSignatureImpl.ParameterImpl("yearlyInterestRate", "java.lang.Double", InoutModifier.INOUT, null, null,0);
		inoutParams[2] = new EngineSignatureImpl.ParameterImpl("loan", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan", InoutModifier.INOUT, null, null,0);
		return new EngineSignatureImpl(inoutParams);
	}
	/**
	 * Returns the signature for this engine.
	 * @return engine signature
	 */
	public EngineSignature getSignature() {
		return __signature;
	}

	/**
	 * Maps a variable name to a slot number, or -1 for null or unknown names. The case labels are
	 * String.hashCode values, for example "loan" gives 3327216. The equals check stops another
	 * string with the same hash from matching.
	 */
	protected static int indexOfParameter(final java.lang.String name) {
		int i;
		if (name != null) { switch (name.hashCode()) {
		case -2054679852:
			i = "yearlyInterestRate".equals(name) ?  2 : -1;
			break;
		case -1992012396:
			i = "duration".equals(name) ?  0 : -1;
			break;
		case 3327216:
			i = "loan".equals(name) ?  1 : -1;
			break;
		default :
			i = -1;
		} } else {
			i = -1;
		}
		return i;
	}

  //fields used to host objects and variables contained inside this OM;
 /**
  * Context variable for:<br> EngineData.yearlyInterestRate
  */
  public Double yearlyInterestRate = null;
  /**
  * Context variable for:<br> EngineData.loan
  */
  public Loan loan = null;
  /**
  * Context variable for:<br> EngineData.duration
  */
  public Long duration = null;


  /**
   * Retrieves an engine data variable using its name:<br>
   * - {@code duration} : Long<br>
   * - {@code loan} : Loan<br>
   * - {@code yearlyInterestRate} : Double<br>
   * @param name the variable name
   */
  public Object get(java.lang.String name) {
	  Object result;
	  switch(indexOfParameter(name)) {
	  case 0:
		  result = duration;
		  break;
	  case 1:
		  result = loan;
		  break;
	  case 2:
		  result = yearlyInterestRate;
		  break;
	  // Unknown or null names go to wrongRulesetParameter instead of returning a value.
	  default: result = wrongRulesetParameter(name); break;
	  }
	  return result;
  }
  /**
   * Creates the list of engine data variable:<br>
   * - {@code duration}<br>
   * - {@code loan}<br>
   * - {@code yearlyInterestRate}<br>
   */
	public ArrayList<java.lang.String> getAllVars() {
		// Capacity 3 matches the three names that addAllVars adds.
		ArrayList<java.lang.String> all = new ArrayList<java.lang.String>(3);
		addAllVars(all);
		return all;
	}
	/**
	 * Add the list of engine data variables inside the parameter.<br>
	 * @param all
	 */
	protected static void addAllVars(final ArrayList<java.lang.String> all) {
		all.add("yearlyInterestRate");
		all.add("loan");
		all.add("duration");
	}
 /**
  * {@inheritDoc}.
  */  
  public void update() {
  } 
 /**
  * {@inheritDoc}.
  */  
  public void reset() {
    // Clears all three variables, so a reused instance holds nothing from an earlier run until
    // they are put again.
    this.loan = null;
    this.duration = null;
    this.yearlyInterestRate = null;
    allowUpdate = true;
  }
 
  /**
   * Sets a value into an engine data variable using its name.<br>
   * The value has to be a object with the correct type depending on the name of the variable:
   * - {@code duration} : Long<br>
   * - {@code loan} : Loan<br>
   * - {@code yearlyInterestRate} : Double<br>
   * @param name the variable name
   * @param value the value
   */
  public void put(String name, Object value) {
	  switch(indexOfParameter(name)) {
	  case 0:
		  // A value of the wrong type throws ClassCastException here. A null value passes the cast
		  // and clears the variable.
		  this.duration = (Long) value;
		  break;
	  case 1:
		  this.loan =  (Loan) value;
		  break;
	  case 2:
		  this.yearlyInterestRate =  (Double) value;
		  break;
	  default: wrongRulesetParameter(name); break;
	  }
	  
  }
}
