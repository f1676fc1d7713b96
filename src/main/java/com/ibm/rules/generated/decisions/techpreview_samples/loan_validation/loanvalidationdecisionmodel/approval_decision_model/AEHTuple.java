package com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model;

// The value of a condition, and the exception that its evaluation raised, if any
public class AEHTuple {
	
	public final boolean test;
	public final Exception exception;
	
	public AEHTuple(boolean test, Exception exception) {
		this.test = test;
		this.exception = exception;
	}
}
