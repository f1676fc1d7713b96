/*
 * Builds the single-rule definition for the Grade package and creates engines that run it. At
 * class load, createRules makes a one-element array, fills it with the "grade" rule and its
 * properties, and then attaches twelve FastRuleAction objects to that rule. Definitions must come
 * before actions, because the actions read element 0. Each instance indexes that shared static
 * array by rule name, wraps it in a DefaultRuleGroupFactory and a list view, and then builds its
 * service handler. createEngine returns SEQEngine instances bound to this definition, and
 * getSignature reuses the EngineData signature.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Grade;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SEQEngineDefinition extends AbstractEngineDefinition implements com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition, com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory {
  /**
  * Factory that creates the {@link RuleGroup}(s) for this engine.
  */
  private RuleGroupFactory _ruleGroupFactory;  
  public Map<String, Rule> rules = new HashMap<>();


  // Static and shared by all instances, so rule objects are created once per class load rather
  // than once per definition.
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();


  private List<Rule> rulesList;
  public final com.ibm.rules.engine.service.internal.EngineServiceHandler serviceHandler;

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }
  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
  
    // Keys each rule by its name; with the single definition the map ends up holding only "grade".
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      if (rulesArray[i] == null || rulesArray[i] instanceof Rule) {
        rule = (Rule)rulesArray[i];
        rules.put(rule.getName(), rule);
      }
    }
  
    this._ruleGroupFactory = new DefaultRuleGroupFactory<>(rulesArray, this.getClass());
  
    // Expose the rule array as a list
    rulesList = Arrays.asList(rulesArray);
    // Runs last, so rules, rulesList and the group factory are already set when
    // initServicesInDefinition receives this definition; serviceHandler is final and is assigned
    // only here.
    serviceHandler = this.createServiceHandler(this);
  }
  
  /**
   * Create action for rules.
   */
   private static void createRuleActions(Rule<RuleProperties>[] _ruleActions) {
      // All twelve actions hang off rule 0, with string ids "1" to "12" and indices 0 to 11, each
      // index one below its id. The objects are not kept in a variable, so whatever they
      // contribute happens inside their constructor.
      new FastRuleAction(_ruleActions[0], "1", 0);
      new FastRuleAction(_ruleActions[0], "2", 1);
      new FastRuleAction(_ruleActions[0], "3", 2);
      new FastRuleAction(_ruleActions[0], "4", 3);
      new FastRuleAction(_ruleActions[0], "5", 4);
      new FastRuleAction(_ruleActions[0], "6", 5);
      new FastRuleAction(_ruleActions[0], "7", 6);
      new FastRuleAction(_ruleActions[0], "8", 7);
      new FastRuleAction(_ruleActions[0], "9", 8);
      new FastRuleAction(_ruleActions[0], "10", 9);
      new FastRuleAction(_ruleActions[0], "11", 10);
      new FastRuleAction(_ruleActions[0], "12", 11);
   }
   
  // ---- Rule engine factory
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }
  
  public RuleEngine createEngine() {
    // Same as createEngine(services) with an empty service array.
    return createEngine(new EngineService[0]);
  }
  public Rule getRule(String ruleName){
    // Because rules is a HashMap, an unknown name returns null.
    return rules.get(ruleName);
  }
  // ---- rules properties
  /**
  * Create rules (non logic part).
  */
  static RuleImpl<RuleProperties>[] createRules() {
    // Size 1 matches the single definition that createRuleDefinitions writes at index 0.
    RuleImpl<RuleProperties>[] _rules = new RuleImpl[1];
    createRuleDefinitions(_rules);
    createRuleActions(_rules);
    return _rules;
  }
  
  public com.ibm.rules.engine.service.internal.EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch(EngineServiceRuntimeException servicesException) {
      // Rethrown unchanged so that it is not wrapped a second time by the generic catch below; any
      // other exception is wrapped with the message "Impossible to create engine services: ".
      throw servicesException;
    }
    catch(Exception exception) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
    }
  }
  
  /**
   * Create rule definitions for rules.
   */
  private static void createRuleDefinitions(RuleImpl<RuleProperties>[] _ruleDefs) {
    RuleProperties properties;
    
    properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "grade";
    properties.ilog$002erules$002edt = "grade";
    properties.ilog$002erules$002epackage_name = "Grade";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "grade";
    properties.ruleExecutionShortName = "grade";
    properties.status = "new";
    // The name "grade" given here becomes the key under which the constructor stores this rule and
    // getRule looks it up.
    _ruleDefs[0] = new RuleImpl<RuleProperties>("grade", properties, "", 0, 0);
  }
  
  
  public List<Rule> getRules() {
    // Arrays.asList gives a fixed-size view that writes through to the static rulesArray, so
    // calling set on it changes the rules seen by every instance.
    return rulesList;
  }

}
