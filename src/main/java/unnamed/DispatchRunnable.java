/*
 * Packs many small actions into one Runnable: taskId picks the action, and target is cast to the
 * type that action needs, so the pair given to a constructor must match or run throws
 * ClassCastException. Case 0 builds the upload controller's components in a fixed order, prunes
 * stale trigger URIs and starts processing. Case 1 handles the app going to the background, and
 * case 5 decides whether startup jobs need scheduling. The remaining cases are short hand-offs
 * such as stopping or starting a worker, cancelling a future, or recording startup milestones.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class DispatchRunnable implements Runnable {
	/** Selects which action {@link #run()} performs on {@link #target}. */
	private final int taskId;

	/**
	 * Cast in run to the type the chosen taskId expects; a mismatch shows up only when run
	 * executes.
	 */
	final Object target;

	public DispatchRunnable(Object target, int taskId) {
		this.taskId = taskId;
		this.target = target;
	}

	public DispatchRunnable(Object target, int taskId, byte[] unused) {
		this.taskId = taskId;
		this.target = target;
	}


	@Override
	public final void run() {
		// There is no bounds check on taskId: any value other than 0 to 19 falls to default, which
		// treats target as StartupLifecycleCallbacks.
		switch (taskId) {
			case 0: {
				UploadController controller = (UploadController) target;
				controller.checkOnWorkerThread();
				controller.monitor = new UploadMonitor(controller);
				LocalDatabase database = new LocalDatabase(controller);
				database.initialize();
				controller.database = database;
				ServiceConfig config = controller.config;
				ConfigComponent configComponent = controller.getConfigComponent();
				dxr.checkNotNull(config);
				configComponent.config = config;
				PreferenceStore preferences = new PreferenceStore(controller);
				preferences.initialize();
				controller.preferences = preferences;
				UploadScheduler scheduler = new UploadScheduler(controller);
				scheduler.initialize();
				controller.scheduler = scheduler;
				UploadPolicy policy = new UploadPolicy(controller);
				policy.initialize();
				controller.policy = policy;
				UploadWorker worker = new UploadWorker(controller);
				worker.initialize();
				controller.worker = worker;
				controller.queue = new UploadQueue(controller);
				// A mismatch between the two counters is only logged; initialization continues and
				// initialized is still set to true.
				if (controller.startedComponents != controller.expectedComponents) {
					controller.getLogger().error.log("Not all upload components initialized", controller.startedComponents, controller.expectedComponents);
				}
				controller.initialized = true;
				controller.checkOnWorkerThread();
				controller.getDatabase().prepare();
				LocalDatabase database2 = controller.getDatabase();
				database2.assertOnWorkerThread();
				database2.ensureInitialized();
				// Drop trigger URIs whose timestamp is further from now than the configured maximum age.
				if (database2.canDeleteTriggerUris() && (Long) FeatureFlags.TRIGGER_URI_MAX_AGE.get() != 0L) {
					SQLiteDatabase sqlDatabase = database2.getWritableDatabase();
					database2.checkWritable();
					// The condition abs(now - timestamp) > maxAge removes both old rows and rows
					// dated too far in the future. With maxAge 86,400,000 and now 100,000,000,
					// rows stamped before 13,600,000 or after 186,400,000 are deleted. A max age
					// of 0 skips pruning entirely.
					int delete = sqlDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(FeatureFlags.TRIGGER_URI_MAX_AGE.get())});
					if (delete > 0) {
						database2.getLogger().verbose.log("Deleted stale trigger uris. rowsDeleted", delete);
					}
				}
				// The first-init timestamp is written only while it is still 0, so later runs keep
				// the original value.
				if (controller.preferences.initTimestamp.get() == 0L) {
					LongPreference initTimestamp = controller.preferences.initTimestamp;
					controller.getClock();
					initTimestamp.set(System.currentTimeMillis());
				}
				// Processing starts only after every component exists and stale trigger URIs have
				// been pruned.
				controller.startProcessing();
				return;
			}

			case 1: {
				BackgroundTransition transition = (BackgroundTransition) target;
				BackgroundHandler handler = transition.handler;
				// Runs on the worker thread and stores the background flag first. Outside the
				// service process it then records engagement for elapsedMillis, and
				// FLUSH_BEFORE_STOP decides whether recording comes before or after the engagement
				// timer stops.
				handler.owner.assertOnWorkerThread();
				handler.owner.getLogger().debug.log("Application going to the background");
				handler.owner.getPreferenceStore().inBackground.set(true);
				handler.owner.setBackgrounded(true);
				if (!handler.owner.getConfig().isServiceProcess()) {
					long elapsedMillis = transition.elapsedMillis;
					if (handler.owner.getConfig().isEnabled(FeatureFlags.FLUSH_BEFORE_STOP)) {
						handler.owner.recordEngagement(false, false, elapsedMillis);
						handler.owner.engagementTimer.stop();
					} else {
						handler.owner.engagementTimer.stop();
						handler.owner.recordEngagement(false, false, elapsedMillis);
					}
				}
				long timestampMillis = transition.timestampMillis;
				handler.owner.getLogger().info.log("Application backgrounded at: timestamp_millis", timestampMillis);
				// The flag is checked on both the owner's config and the recorder's config. The
				// call is made only when the client does not use the remote service, or when the
				// service reports version 242600 or later.
				if (handler.owner.getConfig().isEnabled(FeatureFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
					EventRecorder recorder = handler.owner.getEventRecorder();
					recorder.assertOnWorkerThread();
					recorder.checkInitialized();
					if (recorder.getConfig().isEnabled(FeatureFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
						RemoteServiceClient client = recorder.getServiceClient();
						client.assertOnWorkerThread();
						client.checkInitialized();
						if (!client.usesRemoteService() || client.getServiceInfo().getVersion() >= 242600) {
							RemoteServiceClient client2 = recorder.getServiceClient();
							client2.assertOnWorkerThread();
							client2.checkInitialized();
							AppInfo appInfo = client2.buildAppInfo(true);
							client2.runOnService(new ServiceTask(client2, appInfo, 12));
						}
					}
				}
				return;
			}

			case 2:
				// Reads and invokes the callback while holding the holder's lock; a null callback
				// does nothing.
				synchronized (((CallbackHolder) target).lock) {
					Object callback = ((CallbackHolder) target).callback;
					if (callback != null) {
						((PendingCallback) callback).invoke();
					}
					return;
				}


			case 3: {
				// Fails the runner with a new TimeoutException that carries no message.
				TimeoutException cause = new TimeoutException();
				((AsyncRunner) target).fail(cause);
				return;
			}


			case 4: {
				DeferredAction action = (DeferredAction) target;
				action.execute();
				return;
			}


			case 5: {
				GrowthKitStartup startup = (GrowthKitStartup) target;
				// When the enabled flag is false, the case logs and returns without reading or
				// writing preferences.
				if (!((ValueSupplier) startup.enabledFlag).getAsBoolean()) {
					((LogBuilder2) ((LogBuilder2) GrowthKitStartup.logger.atInfo()).atSite("com/google/android/libraries/internal/growth/growthkit/lifecycle/impl/GrowthKitStartupImpl", "autoScheduleWithGkApi", 111, "GrowthKitStartupImpl.java")).log("GrowthKit is disabled by Phenotype flag.");
					return;
				}

				SharedPreferences sharedPreferences;
				try {
					// The get can throw InterruptedException or ExecutionException; either is
					// logged as severe and stops scheduling.
					sharedPreferences = (SharedPreferences) ((jib) startup.preferencesProvider.get()).get();
				} catch (InterruptedException | ExecutionException e) {
					LoggingSupport.logFailure(GrowthKitStartup.logger.atSevere(), "Failed to retrieve GrowthKit shared preferences.", "com/google/android/libraries/internal/growth/growthkit/lifecycle/impl/GrowthKitStartupImpl", "autoScheduleWithGkApi", '\u008c', "GrowthKitStartupImpl.java", e);
					return;
				}
				try {
					// If jobs were not scheduled the other way and an earlier startup stored the
					// same sync period, nothing changes. With a stored SYNC_PERIOD of 3600000, a
					// flag of 3600000 returns here, while a flag of 7200000 reschedules.
					if (!sharedPreferences.getBoolean("GNP_JOBS_WERE_SCHEDULED", false)) {
						if (sharedPreferences.getBoolean("FIRST_STARTUP", false) && ((LongFlag) startup.syncPeriod).get().longValue() == sharedPreferences.getLong("SYNC_PERIOD", 0L)) {
							return;
						}
					} else {
						// Jobs scheduled through GNP are cancelled before rescheduling.
						try {
							// Job ids 12, 13 and 14 are cancelled; a failure here is only logged
							// as a warning, and scheduling still goes ahead.
							jib[] cancellations = {((SqlQueryBuilder) startup.schedulerProvider.get()).cancelJob(12, null), ((SqlQueryBuilder) startup.schedulerProvider.get()).cancelJob(13, null), ((SqlQueryBuilder) startup.schedulerProvider.get()).cancelJob(14, null)};
							jhu.b(new jgs(iup.p(cancellations), false), Exception.class);
						} catch (Exception e) {
							LoggingSupport.logFailure(GrowthKitStartup.logger.atWarning(), "Failed to cancel GNP jobs.", "com/google/android/libraries/internal/growth/growthkit/lifecycle/impl/GrowthKitStartupImpl", "cancelGnpJobs", '\u00a3', "GrowthKitStartupImpl.java", e);
						}
					}
					((JobRegistrar) startup.jobRegistrarProvider.get()).scheduleAll();
					// Written only after scheduleAll returns. It clears GNP_JOBS_WERE_SCHEDULED so
					// the next start takes the period comparison branch, and apply writes
					// asynchronously.
					sharedPreferences.edit().putBoolean("FIRST_STARTUP", true).putLong("SYNC_PERIOD", ((LongFlag) startup.syncPeriod).get().longValue()).putBoolean("GNP_JOBS_WERE_SCHEDULED", false).apply();
				} catch (RuntimeException e) {
					LoggingSupport.logFailure(GrowthKitStartup.logger.atSevere(), "GrowthKit failed to schedule jobs on first startup.", "com/google/android/libraries/internal/growth/growthkit/lifecycle/impl/GrowthKitStartupImpl", "autoScheduleWithGkApi", '\u0088', "GrowthKitStartupImpl.java", e);
				}
				return;
			}


			case 6: {
				PeriodicWorker periodicWorker = (PeriodicWorker) target;
				periodicWorker.stop();
				return;
			}


			case 7: {
				PeriodicWorker periodicWorker = (PeriodicWorker) target;
				periodicWorker.start();
				return;
			}


			case 8: {
				FutureHolder holder = (FutureHolder) target;
				// cancel(false) does not interrupt a task that is already running.
				holder.future.cancel(false);
				return;
			}


			case 9: {
				DelayedRunner runner = (DelayedRunner) target;
				runner.execute();
				return;
			}


			case 10: {
				GnpExecutorApiService gnpExecutorApiService = (GnpExecutorApiService) target;
				gnpExecutorApiService.c--;
				gnpExecutorApiService.a();
				return;
			}


			case 11: {
				ServiceSession session = (ServiceSession) target;
				ServiceMethodName serviceMethodName = session.methodName;
				// getClass throws NullPointerException on a null methodName before any listener is
				// notified.
				serviceMethodName.getClass();
				// The session is closed and each listener notified only when no calls are pending;
				// update runs in either case.
				if (session.pendingCount == 0) {
					session.closed = true;
					for (ServiceListener listener : (Set<ServiceListener>) session.listeners) {
						listener.onMethodCompleted(serviceMethodName);
					}
				}

				session.methodName.getClass();
				session.update();
				return;
			}


			case 12: {
				StartupTask startupTask = (StartupTask) target;
				startupTask.performStartup();
				return;
			}


			case 13: {
				StartupTracker tracker = (StartupTracker) target;
				// Cases 13 to 17 each record, for one startup stage, whether an activity was
				// current when that stage ran.
				tracker.createdWithActivity = tracker.activityTracker.currentActivity == null ? false : true;
				return;
			}


			case 14: {
				StartupTracker tracker = (StartupTracker) target;
				tracker.startedWithActivity = tracker.activityTracker.currentActivity == null ? false : true;
				return;
			}


			case 15: {
				StartupTracker tracker = (StartupTracker) target;
				tracker.resumedWithActivity = tracker.activityTracker.currentActivity == null ? false : true;
				return;
			}


			case 16: {
				StartupTracker tracker = (StartupTracker) target;
				tracker.drawnWithActivity = tracker.activityTracker.currentActivity == null ? false : true;
				return;
			}


			case 17: {
				StartupTracker tracker = (StartupTracker) target;
				tracker.finishedWithActivity = tracker.activityTracker.currentActivity == null ? false : true;
				return;
			}


			case 18: {
				StartupTracker tracker = (StartupTracker) target;
				tracker.onStage(0);
				return;
			}


			case 19: {
				int i = FirstDrawListener.INITIAL_STATE;
				ThreadAssert.check();
				StartupLifecycleCallbacks callbacks = (StartupLifecycleCallbacks) target;
				// Only the first call sets firstDrawTime; later calls keep the original capture.
				if (callbacks.tracker.firstDrawTime != null) {
					return;
				}
				callbacks.tracker.firstDrawTime = TimeCapture.now();
				return;
			}


			default: {
				int i2 = FirstDrawListener.INITIAL_STATE;
				ThreadAssert.check();
				Object target = this.target;
				StartupLifecycleCallbacks callbacks2 = (StartupLifecycleCallbacks) target;
				// fullyDrawnTime is set once. That same run records its millis under the timing
				// name and unregisters target, so target must also be an
				// ActivityLifecycleCallbacks.
				if (callbacks2.tracker.fullyDrawnTime == null) {
					callbacks2.tracker.fullyDrawnTime = TimeCapture.now();
					StartupTracker tracker = callbacks2.tracker;
					long fullyDrawnMillis = tracker.fullyDrawnTime.millis;
					StartupTracker.recordTiming("Primes-ttfdd-end-and-length-ms", fullyDrawnMillis);
					callbacks2.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
				}
			}

		}
	}
}
