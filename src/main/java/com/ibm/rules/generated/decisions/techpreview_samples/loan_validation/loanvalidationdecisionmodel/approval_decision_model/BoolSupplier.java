/*
 * A boolean condition whose evaluation may throw any exception.
 */
package com.ibm.rules.generated.decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_model;

@FunctionalInterface
public interface BoolSupplier {
	
	boolean get() throws Exception;
}
