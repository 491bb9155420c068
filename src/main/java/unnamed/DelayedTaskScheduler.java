/*
 * Keeps at most one pending runnable per key and hands it, with a fixed delay, to a handler
 * object. schedule replaces any earlier runnable for the key and cancel removes it. The map is
 * touched only while holding lock, and the handler calls happen after the lock is released.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler {


	public final Object callback;

	final long delayMillis;
	final Object handler;
	final Object lock;
	final Object pendingTasks;

	public DelayedTaskScheduler(String callbackPrefix, String handlerPrefix, String lockPrefix, long delayMillis, Object sharedPreferences) {
		dxr.checkNotEmpty(callbackPrefix);
		dxr.checkNotEmpty(lockPrefix);
		this.callback = callbackPrefix;
		this.pendingTasks = handlerPrefix;
		this.lock = lockPrefix;
		this.delayMillis = delayMillis;
		this.handler = sharedPreferences;
	}

	public DelayedTaskScheduler(baf handler, Locks locks) {
		// The default delay is 90 minutes, which is 5,400,000 ms.
		long millis = TimeUnit.MINUTES.toMillis(90L);
		this.handler = handler;
		this.callback = locks;
		this.delayMillis = millis;
		this.lock = new Object();
		this.pendingTasks = new LinkedHashMap();
	}



	public final void cancel(baf key) {
		// A null key throws from getClass before the lock is taken; an unknown key makes remove
		// return null, so nothing reaches the handler.
		key.getClass();
		Runnable runnable;
		synchronized (this.lock) {
			runnable = (Runnable) ((Map) this.pendingTasks).remove(key);
		}
		if (runnable != null) {
			((baf) this.handler).l(runnable);
		}
	}

	public final void schedule(baf key) {
		TaskRunnable taskRunnable;
		Runnable previous;
		taskRunnable = new TaskRunnable(this, key, 4);
		synchronized (this.lock) {
			// put returns the runnable this one replaces. A second schedule for the same key
			// therefore passes the old runnable to handler.l before the new one goes to handler.m
			// with delayMillis.
			previous = (Runnable) ((Map) this.pendingTasks).put(key, taskRunnable);
		}
		if (previous != null) {
			((baf) this.handler).l(previous);
		}
		((baf) this.handler).m(this.delayMillis, taskRunnable);
	}

}
