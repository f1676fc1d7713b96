/*
 * Defines the rule set for the Insurance node, which is one rule named "insurance" carrying twelve
 * actions, plus the factory methods that build engines and service handlers for it. The rules are
 * created once in a static array when the class loads. Each instance then indexes them by name,
 * wraps them in a rule group factory and a list, and finally creates its service handler.
 * createEngine returns a SEQEngine bound to this definition, and getSignature reuses the signature
 * held by EngineData.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Insurance;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
	private RuleGroupFactory _ruleGroupFactory;

	public Map<String, Rule> rules;

	/**
	 * Filled by createRules, where fillRules must run first because createRuleActions attaches its
	 * actions to the rule that fillRules puts in rules[0].
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

	private List<Rule> rulesList;

	public RuleGroupFactory getRuleGroupFactory()
	{
		return _ruleGroupFactory;
	}

	public EngineSignature getSignature()
	{
		return EngineData.__signature;
	}

	public final EngineServiceHandler serviceHandler;

	public SEQEngineDefinition(EngineService[] services)
	{
		super(true, services);
		rules = new HashMap<String, Rule>();
		Rule<RuleProperties> rule;
		// Indexes every rule by getName; a later rule with the same name would replace an earlier
		// one in the map.
		for (int i = 0; i < rulesArray.length; i++)
		{
			rule = rulesArray[i];
			if (rule == null || rule instanceof Rule)
			{
				rules.put(rule.getName(), rule);
			}
		}
		_ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());
		// Arrays.asList gives a fixed-size list backed by rulesArray, so getRules shares the
		// static array rather than a copy.
		rulesList = Arrays.asList(rulesArray);
		// Created last, after the rules, group factory and list are set, and passes this
		// definition as the services object.
		serviceHandler = createServiceHandler(this);
	}

	private static void createRuleActions(Rule<RuleProperties>[] rules)
	{
		int actionIndex = -1;
		// actionIndex starts at -1 and is pre-incremented, so the twelve actions named "1" to "12"
		// get indices 0 to 11 in order.
		new FastRuleAction<RuleProperties>(rules[0], "1", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "2", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "3", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "4", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "5", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "6", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "7", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "8", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "9", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "10", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "11", ++actionIndex);
		new FastRuleAction<RuleProperties>(rules[0], "12", ++actionIndex);
	}

	public RuleEngine createEngine(EngineService[] services)
	{
		return new SEQEngine(this, services);
	}

	public RuleEngine createEngine()
	{
		// Convenience form that creates the engine with no extra services.
		return createEngine(new EngineService[0]);
	}

	public Rule getRule(String ruleName)
	{
		// Returns null for a name that is not in the map.
		return rules.get(ruleName);
	}

	static RuleImpl<RuleProperties>[] createRules()
	{
		RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
		fillRules(rules);
		createRuleActions(rules);
		return rules;
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
	{
		try
		{
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException ex1)
		{
			// A service runtime exception passes through unchanged; any other exception is wrapped
			// in one with the message "Impossible to create engine services: ".
			throw ex1;
		} catch (Exception ex2)
		{
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex2);
		}
	}

	// Creates the rule instances with their properties
	private static void fillRules(RuleImpl<RuleProperties>[] rules)
	{
		RuleProperties properties;
		properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = "insurance";
		properties.ilog$002erules$002edt = "insurance";
		properties.ilog$002erules$002epackage_name = "Insurance";
		properties.packageExecutionName = "";
		properties.ruleExecutionName = "insurance";
		properties.ruleExecutionShortName = "insurance";
		properties.status = "new";
		// The single rule takes the properties set above, and its name "insurance" is the key that
		// getRule uses.
		rules[0] = new RuleImpl<RuleProperties>("insurance", properties, "", 0, 0);
	}

	public List<Rule> getRules()
	{
		return rulesList;
	}
}
