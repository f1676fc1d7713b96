/*
 * Holds the values that one run of the Approval rules reads and writes: five inout parameters plus
 * the time of the run. Named access goes through nameIndex, which maps each name to a fixed index
 * that both get and put switch on. Reading and writing therefore resolve a name the same way. The
 * static signature lists only the five parameters, while currentTime also appears in the name
 * table and can be read or replaced by name.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Approval;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;

import java.time.ZonedDateTime;
import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
	
	/**
	 * Built once when the class loads. All instances share it, and
	 * SEQEngineDefinition.getSignature returns it too.
	 */
	public static final EngineSignature __signature = initSignature();
	
	// inout parameters
	public Borrower borrower = null;
	
	public Loan loan = null;
	
	public Grade grade = null;
	
	public Double repayment = null;
	
	public Approval approval = null;
	
	// the time of the run
	public ZonedDateTime currentTime = ZonedDateTime.now();
	
	public EngineSignature getSignature() {
		return __signature;
	}
	
	public EngineData(RunContext context, EngineServices services) {
		super(context, services);
	}
	
	/**
	 * Leaves the run context null. priorExecute's instanceof check then skips engine-depth
	 * tracking.
	 */
	public EngineData(EngineServices services) {
		this(null, services);
	}
	
	/* Maps a variable name to its index, or -1 if unknown */
	protected static int nameIndex(String name) {
		// Checked first because a switch on a null String throws NullPointerException.
		if (name == null) {
			return -1;
		}
		// These indices must stay in step with the cases in get and put: "repayment" maps to 3,
		// and case 3 in both reads or writes the repayment field.
		switch (name) {
			case "borrower": return 0;
			case "loan": return 1;
			case "grade": return 2;
			case "repayment": return 3;
			case "approval": return 4;
			case "currentTime": return 5;
			default: return -1;
		}
	}
	
	public Object get(String name) {
		Object result;
		switch (nameIndex(name)) {
			case 0:
				result = borrower;
				break;
			case 1:
				result = loan;
				break;
			case 2:
				result = grade;
				break;
			case 3:
				result = repayment;
				break;
			case 4:
				result = approval;
				break;
			case 5:
				result = currentTime;
				break;
			default:
				// An unknown name falls through to wrongRulesetParameter, and whatever that
				// returns becomes the result.
				result = wrongRulesetParameter(name);
		}
		return result;
	}
	
	public ArrayList<String> getAllVars() {
		// The capacity of 6 matches the six names that addAllVars appends, in index order.
		ArrayList<String> result = new ArrayList<String>(6);
		addAllVars(result);
		return result;
	}
	
	protected static void addAllVars(ArrayList<String> allNames) {
		allNames.add("borrower");
		allNames.add("loan");
		allNames.add("grade");
		allNames.add("repayment");
		allNames.add("approval");
		allNames.add("currentTime");
	}
	
	public void update() {
	}
	
	/**
	 * Clears every parameter to null and takes a new timestamp, so a reused object gets a fresh
	 * run time. It also re-enables the inherited allowUpdate flag.
	 */
	public void reset() {
		borrower = null;
		loan = null;
		grade = null;
		repayment = null;
		approval = null;
		currentTime = ZonedDateTime.now();
		allowUpdate = true;
	}
	
	public void put(String name, Object value) {
		switch (nameIndex(name)) {
			case 0:
				borrower = (Borrower) value;
				break;
			case 1:
				loan = (Loan) value;
				break;
			case 2:
				grade = (Grade) value;
				break;
			case 3:
				// The value is cast to the field's type, so putting an Integer under "repayment"
				// throws ClassCastException. The runner avoids this by passing Double.valueOf.
				repayment = (Double) value;
				break;
			case 4:
				approval = (Approval) value;
				break;
			case 5:
				currentTime = (ZonedDateTime) value;
				break;
			default:
				wrongRulesetParameter(name);
		}
	}
	
	private static EngineSignature initSignature() {
		// The five entries are all INOUT and use the same names and order as indices 0 to 4 of
		// nameIndex.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[5];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("borrower", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("loan", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("grade", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("repayment", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[4] = new EngineSignatureImpl.ParameterImpl("approval", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Approval", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}
}
