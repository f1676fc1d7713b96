// Stand-in for IBM's decision runtime, which is not to be had: only the members that this project calls.
package com.ibm.rules.runtime;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class DateUtil {
	
	private DateUtil() {
	}
	
	/** The whole years from one date-time to another, negative when the second comes first. */
	public static Long yearsBetween(ZonedDateTime from, ZonedDateTime to) {
		return ChronoUnit.YEARS.between(from, to);
	}
}
