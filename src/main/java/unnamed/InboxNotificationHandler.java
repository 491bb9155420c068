/*
 * Keeps a per-account store of inbox threads in step with incoming threads and thread-state
 * updates, and reports each change as a dispatched event and, when one is registered, to a weakly
 * held callback. applyUpdates removes threads that are marked deleted or have expired, drops those
 * a configured filter rejects, and inserts or replaces the rest, then notifies the callback once
 * per batch. dispatchEvents either rewrites the state of the listed threads or deletes them. The
 * bulk removal methods read an account's threads before deleting them so the REMOVED event can
 * carry them. The read-side methods wrap their arguments in task objects handed to
 * BlockingExecutor.n.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class InboxNotificationHandler implements ChimeThreadStore, ThreadStateSink {
	public static final Logger3 logger = Logger3.n("GnpSdk");
	public final InboxEventFactory eventFactory;
	public final TaskExecutor backgroundContext;
	public final ThreadStateUpdater threadMessenger;
	public final AccountStore accountStore;
	public final ThreadDataStore threadStorage;
	public final ContextHolder accountTaskQueue;
	/**
	 * Used only in applyUpdates. A ThreadFilter is taken from the value its a() returns, and only
	 * when that value's f() is true, so with no filter every incoming thread goes on to storage.
	 */
	private final ljz threadFilterProvider;
	/**
	 * Null until registerListener is called. Every notification path checks both the reference and
	 * its referent, so a missing or cleared callback only skips the callback step, and events are
	 * still dispatched.
	 */
	private WeakReference listener;

	public InboxNotificationHandler(ThreadStateUpdater threadMessenger, AccountStore accountStore, ThreadDataStore threadStorage, ContextHolder accountTaskQueue, ljz threadFilterProvider, InboxEventFactory eventFactory, Clock systemClock, TaskExecutor clock) {
		this.threadMessenger = threadMessenger;
		this.accountStore = accountStore;
		this.threadStorage = threadStorage;
		this.accountTaskQueue = accountTaskQueue;
		this.threadFilterProvider = threadFilterProvider;
		this.eventFactory = eventFactory;
		this.backgroundContext = clock;
	}

	@Override
	public final void setLastUpdated(Account2 account, long maxAge) {
		this.threadStorage.deleteOlderThan(account, maxAge);
	}

	@Override
	public final void removeThread(Account2 account) {
		ThreadDataStore threadStorage = this.threadStorage;
		AidList threads = threadStorage.listThreads(account);
		threadStorage.deleteAll(account);
		EventBuilder event = this.eventFactory.createEvent(InboxEventType.REMOVED);
		event.withAccount(account);
		event.withThreads(threads);
		((InboxEvent) event).eventSource = 3;
		((InboxEvent) event).removalReason = DismissReason.ACCOUNT_DATA_CLEANED;
		event.dispatch();
	}

	@Override
	public final void markSynced(Account2 account) {
		ThreadDataStore threadStorage = this.threadStorage;
		AidList threads = threadStorage.listThreads(account);
		threadStorage.deleteAll(account);
		EventBuilder event = this.eventFactory.createEvent(InboxEventType.REMOVED);
		event.withAccount(account);
		event.withThreads(threads);
		((InboxEvent) event).eventSource = 3;
		((InboxEvent) event).removalReason = DismissReason.DISMISSED_REMOTE;
		event.dispatch();
		WeakReference listenerRef = this.listener;
		if (listenerRef != null) {
			UpiCallback callback = (UpiCallback) listenerRef.get();
			if (callback != null) {
				ArrayList threadIds = new ArrayList(CollectionUtil.u(threads));
				// Ids are collected in the order the store listed them, which is highest
				// notification version first.
				Iterator iterator = threads.listIterator();

				while (iterator.hasNext()) {
					InboxThread thread = (InboxThread) iterator.next();
					threadIds.add(thread.threadId);
				}

				callback.onThreadsRemoved(account, threadIds, 5);
			}
		}
	}

	@Override
	public final void applyUpdates(Account2 account, List threads, ThreadUpdateBatch settings) {
		ArrayList storedThreadIds = new ArrayList();
		Iterator iterator = threads.iterator();

		while (iterator.hasNext()) {
			InboxThread thread = (InboxThread) iterator.next();
			CallingApp removalReason;
			// A deletion status of 3 wins over any expiry time and gives the reason
			// DISMISSED_REMOTE.
			if (thread.deletionStatus == 3) {
				removalReason = CallingApp.of(DismissReason.DISMISSED_REMOTE);
			} else {
				// The expiration is in microseconds and is converted to milliseconds before it is
				// compared with the clock. For example, 5_000_000 becomes 5_000 ms, which is long
				// past, so the thread is EXPIRED. A value equal to now also counts as expired,
				// while zero or less never expires.
				long expiration = thread.expirationTimestamp;
				if (expiration <= 0L) {
					removalReason = ipt.a;
				} else if (TimeUnit.MILLISECONDS.convert(expiration, TimeUnit.MICROSECONDS) <= Clock.now().toEpochMilli()) {
					removalReason = CallingApp.of(DismissReason.EXPIRED);
				} else {
					removalReason = ipt.a;
				}
			}

			// Deleted or expired threads are removed instead of stored.
			if (removalReason.f()) {
				// deleteByIds deletes the stored row for this id and is true only if one existed, so a
				// thread that was never stored is dropped with no event. The listener hears of it
				// before the event is dispatched.
				if (this.threadStorage.deleteByIds(account, Arrays.copyOf(new String[]{thread.threadId}, 1))) {
					WeakReference listenerRef = this.listener;
					if (listenerRef != null) {
						UpiCallback callback = (UpiCallback) listenerRef.get();
						if (callback != null) {
							callback.onThreadsRemoved(account, CollectionUtil.c(thread.threadId), 5);
						}
					}

					// The event's removal reason is the one chosen above, either DISMISSED_REMOTE
					// or EXPIRED.
					EventBuilder event = this.eventFactory.createEvent(InboxEventType.REMOVED);
					event.withAccount(account);
					event.withThread(thread);
					((InboxEvent) event).eventSource = 3;
					((InboxEvent) event).removalReason = (DismissReason) removalReason.b();
					event.dispatch();
				}
				continue;
			}

			if (((CallingApp) this.threadFilterProvider.a()).f()) {
				ThreadFilter threadFilter = (ThreadFilter) ((CallingApp) this.threadFilterProvider.a()).b();
				ChimeThread chimeThread = ThreadConverter.toChimeThread(thread);
				NotificationUtils.convertContext(settings);
				// A dropped thread gets a DROPPED_BY_CLIENT failure event and is neither stored
				// nor reported to the callback.
				if (threadFilter.filter(account, chimeThread).dropped) {
					EventBuilder event = this.eventFactory.createFailureEvent(EventReason.DROPPED_BY_CLIENT);
					event.withAccount(account);
					event.withThread(thread);
					((InboxEvent) event).eventSource = 3;
					event.dispatch();
					continue;
				}
			}

			// A null result ends the batch with an exception, and threads earlier in the list have
			// already been stored and announced.
			StoreResult result = this.threadStorage.insertOrReplaceThread(account, thread);
			if (result == null) {
				throw new UnmatchedBranchException();
			}

			// Ordinals 0 and 1 dispatch ADDED_TO_STORAGE and REPLACED_IN_STORAGE, 2 and 3 dispatch
			// nothing, and any other ordinal throws.
			switch (result.ordinal()) {
				case 0: {
					EventBuilder event = this.eventFactory.createEvent(InboxEventType.ADDED_TO_STORAGE);
					event.withAccount(account);
					event.withThread(thread);
					((InboxEvent) event).eventSource = 3;
					event.dispatch();
					break;
				}
				case 1: {
					EventBuilder event = this.eventFactory.createEvent(InboxEventType.REPLACED_IN_STORAGE);
					event.withAccount(account);
					event.withThread(thread);
					((InboxEvent) event).eventSource = 3;
					event.dispatch();
					break;
				}
				case 2:
				case 3:
					break;
				default:
					throw new UnmatchedBranchException();
			}

			// Rejected threads, whether from an equal or lower version or from a database error,
			// are kept off the callback list.
			if (result == StoreResult.INSERTED || result == StoreResult.REPLACED) {
				storedThreadIds.add(thread.threadId);
			}
		}

		// The callback is reached by method name through its delegate, with source 5, and only
		// when at least one thread was inserted or replaced.
		if (!storedThreadIds.isEmpty()) {
			WeakReference listenerRef = this.listener;
			if (listenerRef != null) {
				UpiCallback callback = (UpiCallback) listenerRef.get();
				if (callback != null) {
					((ChannelInvoker) callback.delegate).invoke("onInboxNotificationsReceived", account, storedThreadIds, 5);
				}
			}
		}
	}

	@Override
	public final int resolveAction(Account2 account, InboxThread thread) {
		return 1;
	}

	@Override
	public final void dispatchEvents(Account2 account, List threadIds, ThreadStateUpdateProto settings, int source, DismissReason dismissReason) {
		// Source 0 is refused: throw null raises a NullPointerException before anything is
		// touched.
		if (source == 0) {
			throw null;
		}
		String[] ids = (String[]) threadIds.toArray(new String[0]);
		int deletionStatus = ObjectUtils.enumFromNumber(settings.deletionStatus);
		// Only deletion status 3 removes the threads; any other state updates them in place.
		if (deletionStatus != 3) {
			// Only read state, tray behavior and count behavior are rewritten, and ids not in the
			// store are ignored. No event is dispatched, and the callback gets the caller's
			// source.
			this.threadStorage.updateWithTags(account, settings, Arrays.copyOf(ids, ids.length));
			WeakReference listenerRef = this.listener;
			if (listenerRef != null) {
				UpiCallback callback = (UpiCallback) listenerRef.get();
				if (callback != null) {
					((ChannelInvoker) callback.delegate).invoke("onInboxNotificationsUpdated", account, threadIds, source);
				}
			}
			return;
		}

		ThreadDataStore threadStorage = this.threadStorage;
		int length = ids.length;
		// The rows are read before deletion so the REMOVED event can carry them. The callback,
		// though, gets the ids exactly as passed in, including any that were never stored.
		AidList removed = threadStorage.queryByTags(account, Arrays.copyOf(ids, length));
		this.threadStorage.deleteByIds(account, Arrays.copyOf(ids, length));
		WeakReference listenerRef = this.listener;
		if (listenerRef != null) {
			UpiCallback callback = (UpiCallback) listenerRef.get();
			if (callback != null) {
				callback.onThreadsRemoved(account, threadIds, source);
			}
		}

		// The event's source is always 3 whatever source was passed in, and its reason is the
		// caller's dismissReason.
		EventBuilder event = this.eventFactory.createEvent(InboxEventType.REMOVED);
		event.withAccount(account);
		event.withThreads(removed);
		((InboxEvent) event).eventSource = 3;
		((InboxEvent) event).removalReason = dismissReason;
		event.dispatch();
	}

	@Override
	public final void flush() {
	}

	@Override
	public final AidList getThreadGroup(AccountBase account) {
		return (AidList) BlockingExecutor.n(new NotificationCoroutine(this, account, null, 1, null));
	}

	@Override
	public final AidList lookupThreads(AccountBase account, List threadIdList) {
		return (AidList) BlockingExecutor.n(new PreferenceTask(this, account, threadIdList, null, 15));
	}

	@Override
	public final void setTargetState(AccountBase account, ChimeThread chimeThread) {
		BlockingExecutor.n(new PreferenceTask(this, account, chimeThread, null, 16));
	}

	@Override
	public final void clearThread(AccountBase account) {
		BlockingExecutor.n(new NotificationCoroutine(this, account, null, 0));
	}

	@Override
	public final void registerListener(WeakReference listenerRef) {
		this.listener = listenerRef;
	}
}
