/*
 * Immutable holder of a borrower's data: last name, SSN parts, zip code, credit score, yearly
 * income and birth date. Any field may be null, because the runner passes null for each empty CSV
 * cell. The numbers are boxed Integers, so a missing value stays distinct from zero.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import java.time.ZonedDateTime;

public class Borrower {
	
	private final String lastName;
	private final SSN ssn;
	private final String zipCode;
	private final Integer creditScore;
	private final Integer yearlyIncome;
	private final ZonedDateTime birthDate;
	
	public Borrower(String lastName, SSN ssn, String zipCode, Integer creditScore, Integer yearlyIncome, ZonedDateTime birthDate) {
		this.lastName = lastName;
		this.ssn = ssn;
		this.zipCode = zipCode;
		this.creditScore = creditScore;
		this.yearlyIncome = yearlyIncome;
		this.birthDate = birthDate;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public SSN getSSN() {
		return ssn;
	}
	
	public String getZipCode() {
		return zipCode;
	}
	
	public Integer getCreditScore() {
		return creditScore;
	}
	
	public Integer getYearlyIncome() {
		return yearlyIncome;
	}
	
	public ZonedDateTime getBirthDate() {
		return birthDate;
	}
}
