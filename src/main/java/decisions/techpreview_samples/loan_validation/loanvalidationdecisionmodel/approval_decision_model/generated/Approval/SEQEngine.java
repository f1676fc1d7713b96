/*
 * Runs nine loan-approval checks in a fixed order against the borrower, grade, loan, repayment and
 * current time held in the shared engine data, and counts how many rules fired. execute installs
 * the working memory and controller and makes this engine current in the engine data. It then
 * calls callRules once for each array the working-memory iterator yields, until stop is set or
 * next returns null. Each rule reads its inputs and tests its condition inside try blocks, so a
 * failing read or test makes that rule skip instead of aborting the run. A rule that fires marks
 * the shared Approval as not approved and sets its message, with action failures going to
 * handleExceptionRaisedInAction and EngineException rethrown to the caller.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.AEHTuple;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.BoolSupplier;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.aeh;
import com.ibm.rules.runtime.DateUtil;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Approval;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.fastpath.AbstractDeciaSeqEngine;
import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.fastpath.SeqEngineOutputImpl;
import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_modelutil.gen.CompileTimeConstantArrayContainsMethods;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-run state lives in the inherited engineData, ruleCounter, stop and currentRule fields. The
 * nine rule methods share one pattern, so a change to their exception or notification flow usually
 * has to be repeated in each of them.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
	
	/**
	 * Used only by exceptionLogger and only at FINE level, so AEH_LOG lines appear only when FINE
	 * is enabled for this logger name.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Approval.SEQEngine");
	
	/**
	 * Reports the exception to the inherited exceptionAutomaticallyHandledInCondition hook before
	 * logging. The log line uses the current location's message, or the fixed text EXCEPTION
	 * HANDLING when getLocation returns null.
	 */
	private void exceptionLogger(Exception e1) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e1);
			if (LOGGER.isLoggable(Level.FINE)) {
				if (super.getLocation() != null) {
					LOGGER.log(Level.FINE, "AEH_LOG: " + e1.toString() + ": " + super.getLocation().getMessage());
				} else {
					LOGGER.log(Level.FINE, "AEH_LOG: " + e1.toString() + ": " + "EXCEPTION HANDLING");
				}
			}
		} catch (Exception e) {
			// logging must not break the automatic exception handling
		}
	}
	
	/**
	 * Passes the definition and services to the superclass and sets nothing else; the working
	 * memory and controller are installed per run in execute.
	 */
	public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			// Services are initialised against this engine before the handler wrapping them is
			// built.
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			// An EngineServiceRuntimeException is rethrown unchanged so it is not wrapped twice;
			// any other exception is wrapped with the "Impossible to create engine services"
			// message.
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	/**
	 * The input must implement EngineWithWorkingMemoryInput and hold a StandardWorkingMemory,
	 * otherwise the casts below throw ClassCastException before any rule runs. The order is
	 * priorExecute, setup, rule loop, output, then afterExecute.
	 */
	public RuleEngineOutput execute(RuleEngineInput input) {
		priorExecute(input);
		StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
		setWorkingMemory(wm);
		// The controller from this input replaces any controller left from a previous run.
		super._controller = input.getExecutionController();
		// The iterator starts in state 0 over the input data and the working memory.
		WorkingMemoryIterator wmi = new SEQEngine.wmIterImpl_0(input.getData(), wm, 0);
		
		AbstractEngineData data = this.engineData;
		RunningEngine previousEngine = null;
		try {
			// The engine already recorded in the shared engine data is saved so the finally block
			// can restore it. This lets an enclosing engine that shares this data become current
			// again after this run, even when a rule throws.
			previousEngine = data.engine;
			data.engine = this;
			// callRules runs once per non-null array returned by next. The array t itself is never
			// read, because every rule takes its inputs from engineData fields.
			Object[] t = wmi.next(this);
			// stop is checked before every pass, including the first.
			while (!stop && t != null) {
				callRules();
				t = wmi.next(this);
			}
		} finally {
			data.engine = previousEngine;
			// The run-context depth is decremented only when beforeEngineDepth is 0 or more; -1
			// leaves it untouched.
			if (super.beforeEngineDepth > -1) {
				((RunContextImpl) data.getRunContext()).decrementEngineDepth();
			}
			// Being in the finally, executionEnded is reported whether or not a rule threw.
			executionEnded(this, input);
		}
		// These steps run only when no exception leaves the loop. The output carries the engine
		// data and ruleCounter, which also counts rules whose action started and then failed.
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData);
		out.setFiredRuleCount(ruleCounter);
		// decLevel is applied before the working memory is attached to the output.
		wm.decLevel();
		out.setWorkingMemory(wm);
		// afterExecute runs after the output is complete but before it is returned.
		afterExecute(input);
		return out;
	}
	
	/**
	 * There is no agenda here: all nine rules are tried in this fixed order on each pass. Every
	 * firing rule sets approved to false and calls setMessage on the same Approval in engineData,
	 * so this order decides which rule's setMessage call comes last. No rule in this class sets
	 * approved back to true.
	 */
	public void callRules() {
		rule_bad$0020score();
		rule_risky$0020grade();
		rule_too$0020big$0020Debt$0020to$0020Income$0020ratio();
		rule_age$0020not$0020valid();
		rule_no$0020name();
		rule_wrong$0020SSN();
		rule_wrong$0020SSN$0020format();
		rule_wrong$0020zip$0020format$0020();
		rule_max$0020amount$0020exceeded();
	}
	
	/**
	 * Fires when the borrower's credit score is below 200. A score of 180 gives 180 < 200, so
	 * approval becomes false with the message "Credit score below 200". A score of exactly 200
	 * does not fire.
	 */
	public final void rule_bad$0020score() {
		try {
			
			final int $aeh_0$min_score = 200;
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				// Only soft exceptions are logged. For any exception the found flag stays false,
				// so the rule returns at the check below.
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			// Without a borrower the condition is never evaluated and the rule does nothing,
			// without any notification.
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			boolean $aeh_2$test = false;
			try {
				super.notifyBeforeStatementExecution(138);
				// A null credit score throws inside this try, leaving the test false so the rule
				// does not fire. The test takes whatever notifyEvaluation returns for the
				// comparison.
				$aeh_2$test = super.notifyEvaluation(super.setLocationIndex(138),
						$aeh_1$borrower.getCreditScore().longValue() < $aeh_0$min_score);
				super.notifyAfterStatementExecution(138);
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			// getRuleInstance gets the rule's definition and the matched borrower. A null result
			// ends the rule before any event or counter is touched, although super.currentRule is
			// still overwritten with null.
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[0], $aeh_1$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			// The first action of the rule definition is attached to the instance before the start
			// event is raised.
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			// Paired with ruleExecutionEnded in the finally, so listeners always see a matching
			// end even if the action throws.
			ruleExecutionStarted(this, currentRule);
			try {
				// Incremented before the action body, so a rule whose action throws is still
				// counted.
				ruleCounter++;
				try {
					// Pushed for the duration of the action and popped in the finally, keeping the
					// execution-object stack balanced on failure.
					data.pushExecutionObject(currentRule);
					// The shared Approval is created on first use with approved false and a null
					// message. Every later rule reuses that same object.
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(139);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(139);
					// The approval is read and null-checked again before each statement, repeating
					// the lazy creation.
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(140);
					$aeh_3$entity2.setMessage("Credit score below " + $aeh_0$min_score);
					super.notifyAfterStatementExecution(140);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				// Any Exception from the action body is handled here with the current location, so
				// it does not reach the outer condition handler.
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			// EngineException from the condition part propagates to the caller unchanged. Any
			// other exception that escapes the local try blocks goes to
			// handleExceptionRaisedInCondition.
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when a grade is present and contains1 returns false for its grade value; the message
	 * is a fixed apology. A failing getGrade or contains1 call leaves the test false.
	 */
	public final void rule_risky$0020grade() {
		try {
			Grade $aeh_1$grade = null;
			boolean $aeh_1$grade_found = false;
			try {
				$aeh_1$grade = this.engineData.grade;
				$aeh_1$grade_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$grade_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$grade_found || $aeh_1$grade == null) {
				return;
			}
			boolean $aeh_2$test = false;
			try {
				super.notifyBeforeStatementExecution(144);
				$aeh_2$test = super.notifyEvaluation(super.setLocationIndex(144),
						!CompileTimeConstantArrayContainsMethods.contains1($aeh_1$grade.getGrade()));
				super.notifyAfterStatementExecution(144);
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			// The rule instance is keyed on the grade object rather than the borrower.
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[1], $aeh_1$grade);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[1].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(145);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(145);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(146);
					$aeh_3$entity2.setMessage("We are sorry. Your loan has not been approved");
					super.notifyAfterStatementExecution(146);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when twelve monthly repayments reach 37% of yearly income. With an income of 50000,
	 * max_debt is 0.37 * 50000 = 18500. A repayment of 1600 gives 19200 >= 18500, so the rule
	 * fires with 19200 / 50000 = 0.384 in the message, while 1500 gives 18000 and does not fire.
	 */
	public final void rule_too$0020big$0020Debt$0020to$0020Income$0020ratio() {
		try {
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			final double $aeh_2$ratio = 0.37;
			double $aeh_2$max_debt = 0.0;
			boolean $aeh_2$max_debt_found = false;
			try {
				// A null yearly income throws here, and the rule returns before the repayment is
				// read.
				$aeh_2$max_debt = $aeh_2$ratio * $aeh_1$borrower.getYearlyIncome().doubleValue();
				$aeh_2$max_debt_found = true;
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$max_debt_found = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$max_debt_found) {
				return;
			}
			double $aeh_2$yearly_repayment = 0.0;
			boolean $aeh_2$yearly_repayment_found = false;
			try {
				// The repayment comes from engineData rather than the borrower and is scaled by 12
				// to compare against the yearly limit.
				$aeh_2$yearly_repayment = this.engineData.repayment * 12;
				$aeh_2$yearly_repayment_found = true;
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$yearly_repayment_found = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$yearly_repayment_found) {
				return;
			}
			Borrower $aeh_2$borrower = null;
			boolean $aeh_2$borrower_found = false;
			try {
				// The borrower is read a second time into a separate variable, and both copies are
				// passed to getRuleInstance.
				$aeh_2$borrower = this.engineData.borrower;
				$aeh_2$borrower_found = true;
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$borrower_found = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$borrower_found || $aeh_2$borrower == null) {
				return;
			}
			boolean $aeh_2$test = false;
			try {
				super.notifyBeforeStatementExecution(135);
				// The comparison is >=, so a yearly repayment exactly equal to max_debt fires.
				$aeh_2$test = super.notifyEvaluation(super.setLocationIndex(135),
						$aeh_2$yearly_repayment >= $aeh_2$max_debt);
				super.notifyAfterStatementExecution(135);
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[2], $aeh_1$borrower, $aeh_2$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[2].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(136);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(136);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(137);
					// Income is read again through engineData.borrower. With zero income, max_debt
					// is 0.0, so any non-negative yearly repayment fires. The division in the
					// message then gives Infinity, or NaN when the repayment is also zero.
					$aeh_3$entity2.setMessage("Too big Debt/Income ratio: " + $aeh_2$yearly_repayment / this.engineData.borrower.getYearlyIncome().doubleValue());
					super.notifyAfterStatementExecution(137);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when the years between the birth date and engineData.currentTime fall outside 0 to 150
	 * inclusive. An age of 151 or -1 fires, while 0 and 150 do not. If yearsBetween or doubleValue
	 * throws, the test stays false.
	 */
	public final void rule_age$0020not$0020valid() {
		try {
			final int $aeh_0$min_age = 0;
			final int $aeh_0$max_age = 150;
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			boolean $aeh_2$test = false;
			try {
				super.notifyBeforeStatementExecution(129);
				final int $test$var0 = super.setLocationIndex(129);
				final double $test$var1 = DateUtil.yearsBetween($aeh_1$borrower.getBirthDate(), this.engineData.currentTime).doubleValue();
				// the rule fires when the age lies outside [min_age, max_age]
				$aeh_2$test = super.notifyEvaluation($test$var0,
						!($test$var1 >= $aeh_0$min_age && $test$var1 <= $aeh_0$max_age));
				super.notifyAfterStatementExecution(129);
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[3], $aeh_1$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[3].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(130);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(130);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(131);
					$aeh_3$entity2.setMessage("The borrower's age is not valid.");
					super.notifyAfterStatementExecution(131);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when the borrower's last name is null or has length 0. A null name makes the first
	 * projection true, so || skips the length check that would otherwise throw.
	 */
	public final void rule_no$0020name() {
		try {
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			// This test does not go through notifyEvaluation or setLocationIndex; only the before
			// and after statement notifications surround it.
			super.notifyBeforeStatementExecution(147);
			// Copied to a final local so the lambdas can capture it.
			final Borrower $aeh_2$borrower = $aeh_1$borrower;
			// Not inside a try, but aehProjF turns any Exception from a projection into false.
			boolean $aeh_2$test = aehProjF(() -> $aeh_2$borrower.getLastName() == null)
					|| aehProjF(() -> $aeh_2$borrower.getLastName().length() == 0);
			super.notifyAfterStatementExecution(147);
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[4], $aeh_1$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[4].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(148);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(148);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(149);
					$aeh_3$entity2.setMessage("The borrower's name" + " is empty");
					super.notifyAfterStatementExecution(149);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when contains0 returns true for the SSN area number, and the message reports that area
	 * number. A null SSN throws before contains0 is reached, leaving the test false.
	 */
	public final void rule_wrong$0020SSN() {
		try {
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			// The second borrower read exists so both values can be passed to getRuleInstance
			// below.
			Borrower $aeh_2$borrower = null;
			boolean $aeh_2$borrower_found = false;
			try {
				$aeh_2$borrower = this.engineData.borrower;
				$aeh_2$borrower_found = true;
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$borrower_found = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$borrower_found || $aeh_2$borrower == null) {
				return;
			}
			boolean $aeh_3$test = false;
			try {
				super.notifyBeforeStatementExecution(141);
				$aeh_3$test = super.notifyEvaluation(super.setLocationIndex(141),
						CompileTimeConstantArrayContainsMethods.contains0($aeh_1$borrower.getSSN().getAreaNumber()));
				super.notifyAfterStatementExecution(141);
			} catch (Exception $aeh_3$e) {
				if (aeh.hasSoftException($aeh_3$e)) {
					$aeh_3$test = false;
					exceptionLogger($aeh_3$e);
				}
			}
			if (!$aeh_3$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[5], $aeh_1$borrower, $aeh_2$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[5].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_4$entity1 = this.engineData.approval;
					if ($aeh_4$entity1 == null) {
						$aeh_4$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_4$entity1;
					}
					super.notifyBeforeStatementExecution(142);
					$aeh_4$entity1.setApproved(false);
					super.notifyAfterStatementExecution(142);
					Approval $aeh_4$entity2 = this.engineData.approval;
					if ($aeh_4$entity2 == null) {
						$aeh_4$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_4$entity2;
					}
					super.notifyBeforeStatementExecution(143);
					// The area number in the message is read again through engineData.borrower
					// rather than the captured variable.
					$aeh_4$entity2.setMessage("The borrower's SSN area number cannot be " + this.engineData.borrower.getSSN().getAreaNumber());
					super.notifyAfterStatementExecution(143);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when the SSN parts are not 3, 2 and 4 characters long or do not total 9. For "123",
	 * "45" and "6789" the lengths give 3 + 2 + 4 = 9 and every check is false, so the rule does
	 * not fire. For "1234", "5" and "6789" the total is still 9, but the first length is 4, not 3,
	 * so it fires.
	 */
	public final void rule_wrong$0020SSN$0020format() {
		try {
			final int $aeh_0$first_item_size = 3;
			final int $aeh_0$second_item_size = 2;
			final int $aeh_0$third_item_size = 4;
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			int $aeh_2$test_var0 = 0;
			boolean $aeh_2$test_var0_found = false;
			try {
				// A null SSN or part throws here, and the rule returns before any projection runs.
				// The first part is read through the captured borrower and the other two through
				// engineData.borrower.
				$aeh_2$test_var0 = $aeh_1$borrower.getSSN().getAreaNumber().length() + this.engineData.borrower.getSSN().getGroupCode().length()
						+ this.engineData.borrower.getSSN().getSerialNumber().length();
				$aeh_2$test_var0_found = true;
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test_var0_found = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test_var0_found) {
				return;
			}
			super.notifyBeforeStatementExecution(126);
			final int $aeh_2$total_size = $aeh_2$test_var0;
			// Projections run left to right and stop at the first true one. An exception in any
			// projection counts as false rather than aborting the whole test.
			boolean $aeh_2$test = aehProjF(() -> $aeh_2$total_size != 9)
					|| aehProjF(() -> this.engineData.borrower.getSSN().getAreaNumber().length() != $aeh_0$first_item_size)
					|| aehProjF(() -> this.engineData.borrower.getSSN().getGroupCode().length() != $aeh_0$second_item_size)
					|| aehProjF(() -> this.engineData.borrower.getSSN().getSerialNumber().length() != $aeh_0$third_item_size);
			super.notifyAfterStatementExecution(126);
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[6], $aeh_1$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[6].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(127);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(127);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(128);
					// Built only from the constants, giving "The borrower's SSN should be
					// formatted with 3-2-4 characters".
					$aeh_3$entity2.setMessage("The borrower's SSN" + " should be formatted with " + $aeh_0$first_item_size + "-" + $aeh_0$second_item_size
							+ "-" + $aeh_0$third_item_size + " characters");
					super.notifyAfterStatementExecution(128);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when the zip code is null or its length is not 5. "1234" has length 4 and fires with
	 * "The borrower's Zip Code should have 5 digits", while "12345" does not fire. Only the length
	 * is tested, so five non-digit characters also pass.
	 */
	public final void rule_wrong$0020zip$0020format$0020() {
		try {
			final int $aeh_0$zip_size = 5;
			Borrower $aeh_1$borrower = null;
			boolean $aeh_1$borrower_found = false;
			try {
				$aeh_1$borrower = this.engineData.borrower;
				$aeh_1$borrower_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$borrower_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			if (!$aeh_1$borrower_found || $aeh_1$borrower == null) {
				return;
			}
			super.notifyBeforeStatementExecution(123);
			final Borrower $aeh_2$borrower = $aeh_1$borrower;
			// A null zip code makes the first projection true, so the length projection never runs
			// on null.
			boolean $aeh_2$test = aehProjF(() -> $aeh_2$borrower.getZipCode() == null)
					|| aehProjF(() -> this.engineData.borrower.getZipCode().length() != $aeh_0$zip_size);
			super.notifyAfterStatementExecution(123);
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[7], $aeh_1$borrower);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[7].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(124);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(124);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(125);
					$aeh_3$entity2.setMessage("The borrower's Zip Code should have " + $aeh_0$zip_size + " digits");
					super.notifyAfterStatementExecution(125);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Fires when the loan amount, converted with longValue, is greater than 1000000. 1000001
	 * fires, while exactly 1000000 does not. If getAmount returns a Double, 1000000.5 becomes
	 * 1000000 and does not fire.
	 */
	public final void rule_max$0020amount$0020exceeded() {
		try {
			final int $aeh_0$max_amount = 1000000;
			Loan $aeh_1$loan = null;
			boolean $aeh_1$loan_found = false;
			try {
				$aeh_1$loan = this.engineData.loan;
				$aeh_1$loan_found = true;
			} catch (Exception $aeh_1$e) {
				if (aeh.hasSoftException($aeh_1$e)) {
					$aeh_1$loan_found = false;
					exceptionLogger($aeh_1$e);
				}
			}
			// A missing loan skips only this rule; the borrower-based rules above do not depend on
			// it.
			if (!$aeh_1$loan_found || $aeh_1$loan == null) {
				return;
			}
			boolean $aeh_2$test = false;
			try {
				super.notifyBeforeStatementExecution(132);
				$aeh_2$test = super.notifyEvaluation(super.setLocationIndex(132),
						$aeh_1$loan.getAmount().longValue() > $aeh_0$max_amount);
				super.notifyAfterStatementExecution(132);
			} catch (Exception $aeh_2$e) {
				if (aeh.hasSoftException($aeh_2$e)) {
					$aeh_2$test = false;
					exceptionLogger($aeh_2$e);
				}
			}
			if (!$aeh_2$test) {
				return;
			}
			
			RuleInstanceImpl currentRule = null;
			// The rule instance is keyed on the loan rather than the borrower or grade.
			currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[8], $aeh_1$loan);
			
			super.currentRule = currentRule;
			if (currentRule == null) {
				return;
			}
			
			currentRule.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[8].getRuleActions().get(0));
			
			AbstractEngineData data = this.engineData;
			ruleExecutionStarted(this, currentRule);
			try {
				ruleCounter++;
				try {
					data.pushExecutionObject(currentRule);
					Approval $aeh_3$entity1 = this.engineData.approval;
					if ($aeh_3$entity1 == null) {
						$aeh_3$entity1 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity1;
					}
					super.notifyBeforeStatementExecution(133);
					$aeh_3$entity1.setApproved(false);
					super.notifyAfterStatementExecution(133);
					Approval $aeh_3$entity2 = this.engineData.approval;
					if ($aeh_3$entity2 == null) {
						$aeh_3$entity2 = new Approval(false, null);
						
						this.engineData.approval = $aeh_3$entity2;
					}
					super.notifyBeforeStatementExecution(134);
					$aeh_3$entity2.setMessage("The loan cannot exceed " + $aeh_0$max_amount);
					super.notifyAfterStatementExecution(134);
				} finally {
					data.popExecutionObject();
				}
			} catch (Exception e) {
				handleExceptionRaisedInAction(e, super.getLocation());
			} finally {
				ruleExecutionEnded(this, currentRule);
			}
		} catch (EngineException e) {
			throw e;
		} catch (Exception e2) {
			handleExceptionRaisedInCondition(e2, super.getLocation());
		}
	}
	
	/**
	 * Evaluates the supplier once and packs the outcome into an AEHTuple. On success the tuple
	 * holds the value and null; on failure it holds false and the caught exception. The exception
	 * is recorded whether or not it is soft, but only soft ones are logged.
	 */
	public AEHTuple aehEval(BoolSupplier boolSupplier) throws Exception {
		boolean $aeh$test = false;
		Exception $aeh$e = null;
		try {
			$aeh$test = boolSupplier.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			$aeh$e = e;
		}
		return new AEHTuple($aeh$test, $aeh$e);
	}
	
	/**
	 * Evaluates one operand of a compound test and turns any Exception into false. This way a
	 * single failing operand of || cannot abort the whole condition, and soft exceptions are
	 * logged along the way.
	 */
	public boolean aehProjF(BoolSupplier boolSupplier) throws Exception {
		try {
			return boolSupplier.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			return false;
		}
	}
	
	// Working memory iterator
	public static class wmIterImpl_0 extends WorkingMemoryIterator {
		
		/**
		 * Passes the engine data, working-memory collection and starting state straight to
		 * WorkingMemoryIterator.
		 */
		public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wm, int state) {
			super(data, wm, state);
		}
		
		/**
		 * Reports no index as assignable, for any engine and any index.
		 */
		public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {
			return false;
		}
	}
}
