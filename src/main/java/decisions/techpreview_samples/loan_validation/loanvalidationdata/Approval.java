/*
 * Mutable result of the Approval rules: an approved flag and a message. The runner reads it back
 * from the engine output.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

public class Approval {
	
	private boolean approved;
	private String message;
	
	public Approval(boolean approved, String message) {
		this.approved = approved;
		this.message = message;
	}
	
	public boolean isApproved() {
		return approved;
	}
	
	public void setApproved(boolean approved) {
		this.approved = approved;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
