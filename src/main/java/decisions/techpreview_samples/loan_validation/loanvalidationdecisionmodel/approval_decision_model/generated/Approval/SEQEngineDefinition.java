/*
 * Describes the Approval node's compiled rule set: its signature, its nine rules and the factory
 * for engines that run them. The rule table is a static array built once and shared by every
 * engine. Each createEngine call makes a new SEQEngine bound to this definition, so engines can be
 * made per run without rebuilding the rules or the signature. The constructor passes the
 * definition itself as the services object when it builds its service handler.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.RuleProperties;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
	
	// the rules in the order that SEQEngine.callRules runs them
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
	
	public final EngineServiceHandler serviceHandler;
	
	public EngineSignature getSignature() {
		return EngineData.__signature;
	}
	
	public SEQEngineDefinition(EngineService[] services) {
		super(true, services);
		// Must follow the superclass call, which sets up the services that the handler wraps.
		serviceHandler = createServiceHandler(this);
	}
	
	public RuleEngine createEngine(EngineService[] services) {
		return new SEQEngine(this, services);
	}
	
	public RuleEngine createEngine() {
		// The runner uses this form, so its engines run with an empty service array.
		return createEngine(new EngineService[0]);
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		// An EngineServiceRuntimeException passes through unchanged, and any other exception is
		// wrapped in one. Callers therefore see a single exception type.
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	@SuppressWarnings("unchecked")
	static RuleImpl<RuleProperties>[] createRules() {
		// Generic arrays can't be created directly, hence the raw array and the unchecked warning.
		// The size 9 must equal the number of createRule calls below.
		RuleImpl<RuleProperties>[] rules = new RuleImpl[9];
		// Each rule's index matches its array slot, so rules[i] has index i.
		rules[0] = createRule("bad score", 0);
		rules[1] = createRule("risky grade", 1);
		rules[2] = createRule("too big Debt to Income ratio", 2);
		rules[3] = createRule("age not valid", 3);
		rules[4] = createRule("no name", 4);
		rules[5] = createRule("wrong SSN", 5);
		rules[6] = createRule("wrong SSN format", 6);
		rules[7] = createRule("wrong zip format ", 7);
		rules[8] = createRule("max amount exceeded", 8);
		// Each of the nine rules gets an action built with the same arguments.
		for (RuleImpl<RuleProperties> rule : rules) {
			new FastRuleAction<RuleProperties>(rule, "1", 0);
		}
		return rules;
	}
	
	private static RuleImpl<RuleProperties> createRule(String name, int index) {
		RuleProperties properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = name;
		properties.ilog$002erules$002epackage_name = "Approval";
		properties.packageExecutionName = "";
		// Spaces become "$0020", so "bad score" gives "bad$0020score". The trailing space in
		// "wrong zip format " gives a trailing "$0020".
		properties.ruleExecutionName = name.replace(" ", "$0020");
		properties.ruleExecutionShortName = properties.ruleExecutionName;
		properties.status = "new";
		return new RuleImpl<RuleProperties>(name, properties, "", 0, index);
	}
}
