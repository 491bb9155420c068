/*
 * Holds usage state for one controller and converts event timestamps to whole hours.
 */
package unnamed;

import java.util.List;

final class UsageTracker {


	EventBundle store;
	List openItems;
	final UploadController owner;
	List closedItems;
	long lastFlushMillis;


	public UsageTracker(UploadController owner) {
		this.owner = owner;
	}

	/**
	 * Each division truncates, so 7,199,999 ms gives 1 hour.
	 */
	public static final long elapsedHours(EventRecord eventRecord) {
		return (((eventRecord.timestampMillis / 1000) / 60) / 60);
	}

}
