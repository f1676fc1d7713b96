// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.decision.run;

/** The context of one run of a decision. */
public interface RunContext {
}
