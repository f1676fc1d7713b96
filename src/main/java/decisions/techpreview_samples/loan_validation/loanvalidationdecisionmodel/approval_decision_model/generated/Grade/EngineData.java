/*
 * Holds the three variables a Grade ruleset run reads and writes (repayment, corporateScore,
 * grade) and lets callers get and set them by string name. nameIndex turns a name into a slot
 * number, and get and put switch on that slot. A null or unknown name gives -1 and falls through
 * to wrongRulesetParameter. The static signature declares the same three names as INOUT
 * parameters, but in its own order. reset clears all three slots and re-enables the inherited
 * allowUpdate flag.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Grade;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EngineData extends AbstractEngineData {
  // Built once at class load and shared by every instance; SEQEngineDefinition.getSignature
  // returns this same object.
  public static final EngineSignature __signature = initSignature();

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(RunContext context, EngineServices services) {
    super(context, services);
  }

  public EngineData(EngineServices services) {
    this(null, services);
  }

  protected static void addAllVars(ArrayList<String> allNames) {
    allNames.add("grade");
    allNames.add("repayment");
    allNames.add("corporateScore");
  }

  /* Maps a variable name to its index, or -1 if unknown */

  protected static int nameIndex(String name) {
    if (name == null) {
      return -1;
    }
    // Slot numbers follow neither the signature order nor the addAllVars order: "repayment" is
    // slot 2 here but parameter 0 in the signature, so get, put and this switch must be changed
    // together.
    switch(name) {

      case "grade": return 1;
      case "repayment": return 2;
      case "corporateScore": return 0;
      default: return -1;
    }
  }

  @Override
  public Object get(String name) {
    int i = nameIndex(name);
    Object result;
    switch(i) {

      case 0:
        result = corporateScore;
        break;
      case 1:
        result = grade;
        break;
      case 2:
        result = repayment;
        break;
      default:
        // For a name such as "amount", nameIndex gives -1 and get returns whatever
        // wrongRulesetParameter returns.
        result = wrongRulesetParameter(name);
    }
    return result;
  }

  public ArrayList<String> getAllVars() {
    // The capacity of 3 matches the three names that addAllVars appends: grade, repayment and
    // corporateScore.
    ArrayList<String> result = new ArrayList<String>(3);
    addAllVars(result);
    return result;
  }

  

  @Override
  public void update() {}

  @Override
  public void reset() {
    grade = null;
    repayment = null;
    corporateScore = null;
    super.allowUpdate = true;
  }

  @Override
  public void put(String name, Object value) {
    int i = nameIndex(name);
    switch(i) {

      case 0:
        // The casts throw ClassCastException when the value has the wrong type, for example an
        // Integer for corporateScore; a null value passes the cast and clears the slot.
        corporateScore = (Double) value;
        break;
      case 1:
        grade = (Grade) value;
        break;
      case 2:
        repayment = (Double) value;
        break;
      default:
        wrongRulesetParameter(name);
    }
  }

  // Input Variables
  
  public Double repayment = null;
  public Double corporateScore = null;

  // Output Variables
  
  public Grade grade = null;

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("repayment", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("grade", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade", InoutModifier.INOUT, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("corporateScore", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }


}
