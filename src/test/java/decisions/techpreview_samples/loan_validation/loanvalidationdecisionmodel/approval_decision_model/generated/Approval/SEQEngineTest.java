/*
 * Runs the sequential loan approval ruleset from start to finish. Each test builds a parameter map
 * of borrower, loan, grade and repayment and runs it on a newly created engine. It then checks how
 * many rules fired and what the Approval in the engine data says. good() is the baseline that
 * breaks no rule, and the other requests change it so that chosen rules fire. The last test calls
 * aeh.hasSoftException directly, with no engine.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.aeh;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Approval;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.SSN;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class SEQEngineTest {
	
	/**
	 * A well-formed SSN has three, two and four characters and an area part that is neither 000
	 * nor 666, so no SSN rule fires.
	 */
	private static final SSN SSN_OK = new SSN("123", "45", "6789");
	/**
	 * A fixed UTC birth date, used wherever the age rule must not fire.
	 */
	private static final ZonedDateTime BIRTH = ZonedDateTime.of(1980, 5, 14, 0, 0, 0, 0, ZoneOffset.UTC);
	
	/**
	 * Returns a mutable map with no approval entry, so any Approval in the output was created by a
	 * rule. A null grade still becomes a Grade object that holds null.
	 */
	private static Map<String, Object> request(Borrower borrower, Integer amount, String grade, Double repayment) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("borrower", borrower);
		parameters.put("loan", new Loan(amount));
		parameters.put("grade", new Grade(grade));
		parameters.put("repayment", repayment);
		return parameters;
	}
	
	/**
	 * Breaks no rule: score 600, amount 150000 below the 1000000 cap, grade A, a five-digit zip,
	 * and repayment 1200.0 against income 80000.
	 */
	private static Map<String, Object> good() {
		return request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, BIRTH), 150000, "A", 1200.0);
	}
	
	// as the runner in examples/ joins them
	private static RuleEngineOutput run(Map<String, Object> parameters) {
		// Each call builds a new definition with no services, then an engine and its input on a
		// new run context.
		RuleEngine engine = new SEQEngineDefinition(new EngineService[0]).createEngine();
		RuleEngineInput input = engine.createInput(new RunContextImpl());
		input.setParameters(parameters);
		return engine.execute(input);
	}
	
	/**
	 * Expects the rules to have left an Approval in the data that is refused and carries the given
	 * message, after the given number of fired rules.
	 */
	private static void assertRefused(RuleEngineOutput output, int fired, String message) {
		Approval approval = (Approval) output.getData().get("approval");
		assertEquals(fired, output.getFiredRuleCount());
		assertFalse(approval.isApproved());
		assertEquals(message, approval.getMessage());
	}
	
	@Test
	void goodRequestFiresNoRuleAndBadRequestShowsTheLastRuleThatItBreaks() {
		// Nothing is broken, so no rule fires and no approval appears in the data: the rules add
		// one only when they refuse.
		RuleEngineOutput output = run(good());
		assertEquals(0, output.getFiredRuleCount());
		assertNull(output.getData().get("approval"));
		
		// bad score, risky grade, wrong SSN, wrong zip format and max amount exceeded
		assertRefused(run(request(new Borrower("Walker", new SSN("000", "45", "6789"), "9512", 100, 80000, BIRTH), 1500000, "E", 1200.0)),
				5, "The loan cannot exceed 1000000");
	}
	
	/**
	 * Each row changes one argument of good(). A null name, zip or grade gives the same message as
	 * an empty name, a short zip or grade D. A birth date 151 years earlier and one two years
	 * ahead both break the age rule.
	 */
	static Stream<Arguments> eachRuleAlone() {
		return Stream.of(
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 199, 80000, BIRTH), 150000, "A", 1200.0), "Credit score below 200"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, BIRTH), 150000, "D", 1200.0), "We are sorry. Your loan has not been approved"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, BIRTH), 150000, null, 1200.0), "We are sorry. Your loan has not been approved"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 1200, BIRTH), 150000, "A", 37.0), "Too big Debt/Income ratio: 0.37"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, BIRTH.minusYears(151)), 150000, "A", 1200.0), "The borrower's age is not valid."),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, ZonedDateTime.now().plusYears(2)), 150000, "A", 1200.0), "The borrower's age is not valid."),
				Arguments.of(request(new Borrower("", SSN_OK, "95123", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's name is empty"),
				Arguments.of(request(new Borrower(null, SSN_OK, "95123", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's name is empty"),
				Arguments.of(request(new Borrower("Smith", new SSN("000", "45", "6789"), "95123", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's SSN area number cannot be 000"),
				Arguments.of(request(new Borrower("Smith", new SSN("666", "45", "6789"), "95123", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's SSN area number cannot be 666"),
				Arguments.of(request(new Borrower("Smith", new SSN("1234", "5", "6789"), "95123", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's SSN should be formatted with 3-2-4 characters"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "951", 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's Zip Code should have 5 digits"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, null, 600, 80000, BIRTH), 150000, "A", 1200.0), "The borrower's Zip Code should have 5 digits"),
				Arguments.of(request(new Borrower("Smith", SSN_OK, "95123", 600, 80000, BIRTH), 1000001, "A", 1200.0), "The loan cannot exceed 1000000"));
	}
	
	@ParameterizedTest
	@MethodSource("eachRuleAlone")
	void eachRuleFiresAloneWithItsMessage(Map<String, Object> request, String message) {
		// A count of one shows that the changed argument breaks no other rule.
		assertRefused(run(request), 1, message);
	}
	
	@Test
	void approvalPassedInIsTheObjectThatTheRulesChange() {
		// When no rule fires, the passed-in Approval comes back as the same object, still approved
		// and still holding its own message.
		Approval approval = new Approval(true, "kept");
		Map<String, Object> request = good();
		request.put("approval", approval);
		RuleEngineOutput output = run(request);
		assertSame(approval, output.getData().get("approval"));
		assertTrue(approval.isApproved());
		assertEquals("kept", approval.getMessage());
		
		// The same map, approval included, runs again with an amount over the cap. The rule
		// refuses that very object instead of creating a new one.
		request.put("loan", new Loan(2000000));
		output = run(request);
		assertSame(approval, output.getData().get("approval"));
		assertRefused(output, 1, "The loan cannot exceed 1000000");
	}
	
	@Test
	void missingValuesSkipTheRulesThatNavigateThem() {
		// no SSN, credit score, birth date or repayment: only the rules that test for null themselves fire
		assertRefused(run(request(new Borrower(null, null, null, null, 80000, null), 150000, "A", null)), 2, "The borrower's Zip Code should have 5 digits");
		
		// An empty map runs without error, and with no borrower or loan no rule fires.
		RuleEngineOutput output = run(new HashMap<>());
		assertEquals(0, output.getFiredRuleCount());
		assertNull(output.getData().get("approval"));
	}
	
	@Test
	void softExceptionIsANullMetWhileNavigating() {
		// The cause chain is walked, so a NullPointerException two causes deep counts, while a
		// ClassCastException with no cause does not.
		assertTrue(aeh.hasSoftException(new NullPointerException()));
		assertTrue(aeh.hasSoftException(new RuntimeException(new IllegalStateException(new NullPointerException()))));
		assertFalse(aeh.hasSoftException(new ClassCastException()));
	}
}
