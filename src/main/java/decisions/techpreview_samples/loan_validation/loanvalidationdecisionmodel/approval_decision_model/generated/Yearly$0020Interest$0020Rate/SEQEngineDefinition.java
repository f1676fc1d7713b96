/*
 * Defines the rule engine behind the "Yearly Interest Rate" decision table. At class load it
 * builds a single rule with 24 numbered actions. Each instance indexes that rule by name, wraps
 * the shared array in a rule group factory and a fixed list, and sets up an engine service
 * handler. createEngine then produces an SEQEngine over this definition and the supplied services.
 * The signature it reports is the one EngineData declares for duration, yearlyInterestRate and
 * loan.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine definition for the decision table of this node<br/>
 */
public class SEQEngineDefinition extends AbstractEngineDefinition
 implements RuleEngineDefinition, EngineServiceHandlerFactory {
    private RuleGroupFactory _ruleGroupFactory;

    /**
     * Returns the factory in charge of creating the rule groups (rulesets and partitions) during execution.
     *
     * @return factory in charge of creating rule groups
     */
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    /**
     * Name-to-rule index filled in the constructor; with one rule it holds a single entry keyed
     * "yearly interest rate".
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();

    /**
     * Static final, so every instance shares the same rule objects and the actions attached to
     * them.
     */
    public final static RuleImpl<RuleProperties> [] rulesArray = createRules();
    private List<Rule> rulesList;
    public final EngineServiceHandler serviceHandler;

    public SEQEngineDefinition(EngineService[] services){
        super(true, services);
        // Rules are keyed by name, so if two rules had the same name only the later one would be
        // kept.
        for (int i = 0; i < rulesArray.length; i++) {
            Rule r = null;
            if (rulesArray[i] == null || rulesArray[i] instanceof Rule){
                r=(Rule)rulesArray[i];
                rules.put(r.getName(),r);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());
        // Initialize rules list
        rulesList = Arrays.asList(rulesArray);
        // Runs last, after the rule structures are in place; this object itself serves as the
        // services object passed to createServiceHandler.
        serviceHandler = this.createServiceHandler(this);

    }
    public RuleEngine createEngine(EngineService[] userServices) {
        return new SEQEngine(this, userServices);
    }

    public RuleEngine createEngine() {
        // Same as the other overload but with an empty service array, so the engine gets no user
        // services.
        return this.createEngine(new EngineService[0]);
    }

    public Rule getRule(String name) {
        // Returns null for a name with no rule, as HashMap does.
        return this.rules.get(name);
    }

    static RuleImpl<RuleProperties>[] createRules() {
        @SuppressWarnings("unchecked")
        RuleImpl<RuleProperties>[] result = new RuleImpl[1];
        createRuleDefinitions(result);
        createRuleActions(result);
        return result;
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try{
            // Engine service runtime exceptions are rethrown unchanged; any other exception is
            // wrapped in one with a message, so callers see a single exception type.
            EngineServiceHandlerImpl.initServicesInDefinition(services, this);
            return new EngineServiceHandlerImpl(services);
        }catch (EngineServiceRuntimeException e)
        {
            throw e;
        }catch (Exception e)
        {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    private static void createRuleDefinitions(RuleImpl<RuleProperties> [] rules) {
        RuleProperties props;
        props = new RuleProperties();
        props.ilog$002erules$002ebusiness_name = "yearly interest rate";
        props.ilog$002erules$002edt = "yearly interest rate";
        props.ilog$002erules$002epackage_name = "Yearly Interest Rate";
        props.packageExecutionName = "";
        props.ruleExecutionName = "yearly_interest_rate";
        props.ruleExecutionShortName = "yearly_interest_rate";
        props.status = "new";
        // The name given here is the key that the rules map and getRule use.
        rules[0] = new RuleImpl<RuleProperties>("yearly interest rate", props, "", 0, 0);

    }

    private static void createRuleActions(Rule<RuleProperties> [] rules) {
        // Each result is discarded, so whatever an action adds to rules[0] happens inside the
        // FastRuleAction constructor. The labels run from "1" to "24" with indices 0 to 23, each
        // index one less than its label.
        new FastRuleAction<RuleProperties>(rules[0], "1", 0);
        new FastRuleAction<RuleProperties>(rules[0], "2", 1);
        new FastRuleAction<RuleProperties>(rules[0], "3", 2);
        new FastRuleAction<RuleProperties>(rules[0], "4", 3);
        new FastRuleAction<RuleProperties>(rules[0], "5", 4);
        new FastRuleAction<RuleProperties>(rules[0], "6", 5);
        new FastRuleAction<RuleProperties>(rules[0], "7", 6);
        new FastRuleAction<RuleProperties>(rules[0], "8", 7);
        new FastRuleAction<RuleProperties>(rules[0], "9", 8);
        new FastRuleAction<RuleProperties>(rules[0], "10", 9);
        new FastRuleAction<RuleProperties>(rules[0], "11", 10);
        new FastRuleAction<RuleProperties>(rules[0], "12", 11);
        new FastRuleAction<RuleProperties>(rules[0], "13", 12);
        new FastRuleAction<RuleProperties>(rules[0], "14", 13);
        new FastRuleAction<RuleProperties>(rules[0], "15", 14);
        new FastRuleAction<RuleProperties>(rules[0], "16", 15);
        new FastRuleAction<RuleProperties>(rules[0], "17", 16);
        new FastRuleAction<RuleProperties>(rules[0], "18", 17);
        new FastRuleAction<RuleProperties>(rules[0], "19", 18);
        new FastRuleAction<RuleProperties>(rules[0], "20", 19);
        new FastRuleAction<RuleProperties>(rules[0], "21", 20);
        new FastRuleAction<RuleProperties>(rules[0], "22", 21);
        new FastRuleAction<RuleProperties>(rules[0], "23", 22);
        new FastRuleAction<RuleProperties>(rules[0], "24", 23);
    }


    public List<Rule> getRules() {
        // The list is a fixed-size view of the static array, so every instance's list shows the
        // same rules.
        return rulesList;
}
}
