/*
 * Holds the per-run state of a sequential engine and the callbacks that rule code invokes around
 * statements, conditions and rules. priorExecute must run before any rule: it binds the input's
 * EngineData and resets the stop flag, rule counter, current rule and location. When the context
 * is a RunContextImpl, it also records that context's engine depth and then raises it. createInput
 * pairs a new EngineData with a new working memory, so each input carries its own values.
 * Exceptions from conditions and actions are rethrown as EngineException carrying the last
 * statement location.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.Location;

import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.EngineData;

// Base of the sequential engine of the Approval node: its run state, and the hooks that the rules call.
// The program has no observer, so the hooks keep only the state that the engine reads back.
public abstract class AbstractDeciaSeqEngine implements RuleEngine, RunningEngineWithWorkingMemory, EngineServiceHandlerFactory {
	
	protected final EngineServicesImpl services;
	protected final EngineServiceHandler serviceHandler;
	
	protected EngineData engineData;
	protected boolean stop;
	protected int ruleCounter;
	/**
	 * -1 means no RunContextImpl was seen, so there is no depth to record.
	 */
	protected int beforeEngineDepth = -1;
	protected Object _controller;
	protected RuleInstanceImpl currentRule;
	
	// index of the statement being evaluated, -1 before the first one
	private int locationIndex = -1;
	
	protected AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		this.services = new EngineServicesImpl(services);
		// The handler is built over this engine's own services, not the definition's.
		this.serviceHandler = createServiceHandler(this.services);
	}
	
	public RuleEngineInput createInput(RunContext context) {
		return new SeqEngineInputImpl(new EngineData(context, services), new StandardWorkingMemory());
	}
	
	protected void priorExecute(RuleEngineInput input) {
		engineData = (EngineData) input.getData();
		stop = false;
		ruleCounter = 0;
		currentRule = null;
		locationIndex = -1;
		beforeEngineDepth = -1;
		// instanceof is also false for a null context, as given by EngineData(services), so depth
		// tracking is skipped there.
		if (engineData.getRunContext() instanceof RunContextImpl) {
			RunContextImpl context = (RunContextImpl) engineData.getRunContext();
			// If the depth is 0 on entry, 0 is stored and the context moves to 1.
			beforeEngineDepth = context.getEngineDepth();
			context.incrementEngineDepth();
		}
	}
	
	// the run takes a level of the working memory, which execute gives back with decLevel
	protected void setWorkingMemory(StandardWorkingMemory wm) {
		wm.incLevel();
	}
	
	protected void afterExecute(RuleEngineInput input) {
	}
	
	protected RuleInstanceImpl getRuleInstance(Rule<?> rule, Object... objects) {
		return new RuleInstanceImpl(rule, objects);
	}
	
	/**
	 * Returns its argument, so the call can wrap an index inside an expression.
	 */
	protected int setLocationIndex(int index) {
		locationIndex = index;
		return index;
	}
	
	protected Location getLocation() {
		// After statement 3 this gives Location(3). Before any statement it gives null.
		return locationIndex < 0 ? null : new Location(locationIndex);
	}
	
	protected void notifyBeforeStatementExecution(int index) {
		setLocationIndex(index);
	}
	
	/**
	 * Returns the value unchanged, so wrapping a condition in it never alters the condition's
	 * outcome.
	 */
	protected boolean notifyEvaluation(int index, boolean value) {
		return value;
	}
	
	protected void notifyAfterStatementExecution(int index) {
	}
	
	protected void ruleExecutionStarted(RuleEngine engine, RuleInstanceImpl rule) {
	}
	
	protected void ruleExecutionEnded(RuleEngine engine, RuleInstanceImpl rule) {
	}
	
	protected void executionEnded(RuleEngine engine, RuleEngineInput input) {
	}
	
	protected void exceptionAutomaticallyHandledInCondition(RuleEngine engine, Exception e) {
	}
	
	/**
	 * The location is the one last set by notifyBeforeStatementExecution, which ties the error to
	 * a statement.
	 */
	protected void handleExceptionRaisedInAction(Exception e, Location location) {
		throw new EngineException(e, location);
	}
	
	protected void handleExceptionRaisedInCondition(Exception e, Location location) {
		throw new EngineException(e, location);
	}
}
