/*
 * Reads a CSV file of loan requests, turns each data row into the borrower, loan, grade and
 * repayment inputs, runs the Approval rules on them and prints one line per row. One
 * SEQEngineDefinition is built once and shared. Each row gets a fresh engine, input and run
 * context, so nothing carries over between rows. The result is read back from the output's
 * "approval" entry, which stays null when no rule set it.
 */
package decisions.techpreview_samples.loan_validation;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.service.EngineService;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Approval;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Grade;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.SSN;
import decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model.generated.Approval.SEQEngineDefinition;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Does the host's part: runs the Approval node's rules over each loan request of a CSV file
public class ApprovalRunner {
	
	public static void main(String[] args) throws IOException {
		SEQEngineDefinition definition = new SEQEngineDefinition(new EngineService[0]);
		// The file path is the first program argument. The first line is a header and is skipped,
		// so the file needs at least that line.
		List<String> lines = Files.readAllLines(Path.of(args[0]));
		// columns: lastName, ssnArea, ssnGroup, ssnSerial, zipCode, creditScore, yearlyIncome, birthDate, amount, grade, repayment
		for (String line : lines.subList(1, lines.size())) {
			// Limit -1 keeps trailing empty cells: a row ending in ",," still yields all eleven
			// fields. Fewer than eleven fields makes f[10] throw.
			String[] f = line.split(",", -1);
			for (int i = 0; i < f.length; i++) {
				// An empty cell becomes null, so the parse calls below are skipped and the rules
				// see a missing value rather than "".
				f[i] = f[i].isEmpty() ? null : f[i];
			}
			Map<String, Object> parameters = new HashMap<>();
			// A non-numeric score or income throws NumberFormatException, which ends the whole
			// run. A birth date "1980-05-01" becomes 1980-05-01T00:00Z.
			parameters.put("borrower", new Borrower(f[0], new SSN(f[1], f[2], f[3]), f[4], f[5] == null ? null : Integer.valueOf(f[5]),
					f[6] == null ? null : Integer.valueOf(f[6]), f[7] == null ? null : LocalDate.parse(f[7]).atStartOfDay(ZoneOffset.UTC)));
			parameters.put("loan", new Loan(f[8] == null ? null : Integer.valueOf(f[8])));
			parameters.put("grade", new Grade(f[9]));
			parameters.put("repayment", f[10] == null ? null : Double.valueOf(f[10]));
			
			RuleEngine engine = definition.createEngine();
			RuleEngineInput input = engine.createInput(new RunContextImpl());
			input.setParameters(parameters);
			RuleEngineOutput output = engine.execute(input);
			Approval approval = (Approval) output.getData().get("approval");
			System.out.println(f[0] + ": " + output.getFiredRuleCount() + " rule(s) fired, "
					+ (approval == null ? "no rule set an approval" : "approved " + approval.isApproved() + ": " + approval.getMessage()));
		}
	}
}
