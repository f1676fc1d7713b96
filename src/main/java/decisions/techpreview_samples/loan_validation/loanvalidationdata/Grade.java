/*
 * Wraps a grade string, null when the CSV cell is empty.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

public class Grade {
	
	private final String grade;
	
	public Grade(String grade) {
		this.grade = grade;
	}
	
	public String getGrade() {
		return grade;
	}
}
