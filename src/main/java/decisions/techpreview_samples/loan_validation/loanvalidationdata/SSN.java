/*
 * Holds the three SSN parts as strings, so leading zeros are kept. Each part may be null.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

public class SSN {
	
	private final String areaNumber;
	private final String groupCode;
	private final String serialNumber;
	
	public SSN(String areaNumber, String groupCode, String serialNumber) {
		this.areaNumber = areaNumber;
		this.groupCode = groupCode;
		this.serialNumber = serialNumber;
	}
	
	public String getAreaNumber() {
		return areaNumber;
	}
	
	public String getGroupCode() {
		return groupCode;
	}
	
	public String getSerialNumber() {
		return serialNumber;
	}
}
