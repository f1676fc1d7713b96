package com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model;

// Automatic exception handling: which exceptions the rules treat as a condition that is not met
public final class aeh {
	
	private aeh() {
	}
	
	/** True when the exception, or one in its cause chain, is a null met while navigating. */
	public static boolean hasSoftException(Exception exception) {
		for (Throwable t = exception; t != null; t = t.getCause()) {
			if (t instanceof NullPointerException) {
				return true;
			}
		}
		return false;
	}
}
