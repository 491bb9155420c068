/*
 * Pairs a value with a timestamp. The list and entry constructors take the time from the caller,
 * while the string constructor stamps elapsedRealtime, which counts from boot rather than
 * wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class TimedValue {
	public final long timestampMillis;

	/**
	 * The underlying item.
	 */
	public final Object value;

	public TimedValue(long timestampMillis, List value) {
		this.timestampMillis = timestampMillis;
		this.value = value;
	}

	public TimedValue(CachedEntry value, long timestampMillis) {
		this.value = value;
		this.timestampMillis = timestampMillis;
	}

	public TimedValue(UploadController owner, String value) {
		this.value = value;
		owner.getClock();
		this.timestampMillis = SystemClock.elapsedRealtime();
	}
}
