/*
 * Wraps the loan amount as an Integer, null when missing.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

public class Loan {
	
	private final Integer amount;
	
	public Loan(Integer amount) {
		this.amount = amount;
	}
	
	public Integer getAmount() {
		return amount;
	}
}
