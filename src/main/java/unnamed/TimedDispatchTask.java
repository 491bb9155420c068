/*
 * Carries one of several deferred jobs as a Runnable. run() switches on caseId and casts target
 * and payload to the types that case expects, so each constructor call must pair its case number
 * with matching objects or a ClassCastException follows. The jobs relay onClose to a listener
 * entry, complete a camera capture sequence, time ad unit exposure, record fetch metrics, end an
 * exposure state, trim a database, start a dispatch thread, play a sound sample, and by default
 * fail a call as deadline-exceeded.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.media.SoundPool;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Runnable whose work is chosen by {@code caseId}; it carries a target, a payload and a long value. */
public final class TimedDispatchTask implements Runnable {
    /**
     * Any value other than 0 to 9 takes the default deadline branch.
     */
    private final int caseId;
    final Object payload;
    /**
     * A nanosecond time in most cases, but a capture frame number in case 1, a sample id in case 9
     * and a signed duration in the default case.
     */
    final long timestampNanos;
    final Object target;

    /**
     * Used for the default case; payload is fixed to the text CallOptions, which the deadline
     * message embeds.
     */
    public TimedDispatchTask(rtl target, long timestampNanos, int caseId) {
        this.caseId = caseId;
        this.timestampNanos = timestampNanos;
        this.payload = "CallOptions";
        this.target = target;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        boolean ok = true;
        switch (caseId) {
            case 0: {
                CallEventListener listener = (CallEventListener) ((ListenerEntry) this.target).listener;
                listener.onClose((CallContext) this.payload, this.timestampNanos);
                return;
            }
            case 1: {
                CameraCaptureSession.CaptureCallback callback = ((CaptureHolder) this.payload).callback;
                // Completion is reported with sequence id -1 and the long field as the last frame
                // number, through the callback the payload holds.
                callback.onCaptureSequenceCompleted((CameraCaptureSession) this.target, -1, this.timestampNanos);
                return;
            }
            case 2: {
                // target must be an AdsContext and an AdExposureTracker at once; checkReady runs
                // before any map is touched.
                AdsContext adsContext = (AdsContext) this.target;
                adsContext.checkReady();
                Object adUnitId = this.payload;
                rf.aP((String) adUnitId);
                AdExposureTracker tracker = (AdExposureTracker) this.target;
                Map counts = tracker.visibleCounts;
                long timestamp = this.timestampNanos;
                // An empty map means no ad is visible yet, so this call starts the total exposure
                // clock that case 3 reads when the last unit ends.
                if (counts.isEmpty()) {
                    tracker.firstExposureTime = timestamp;
                }
                Integer count = (Integer) counts.get(adUnitId);
                // A unit already visible only gains a count, e.g. 2 becomes 3, and keeps its
                // original start time.
                if (count != null) {
                    counts.put(adUnitId, Integer.valueOf(count.intValue() + 1));
                    return;
                } else if (((bdj) counts).f >= 100) {
                    adsContext.logger().warning.write("Too many ads visible");
                    return;
                } else {
                    counts.put(adUnitId, 1);
                    tracker.exposureStarts.put(adUnitId, timestamp);
                    return;
                }
            }
            case 3: {
                AdsContext adsContext = (AdsContext) this.target;
                adsContext.checkReady();
                Object payload = this.payload;
                String adUnitId = (String) payload;
                rf.aP(adUnitId);
                AdExposureTracker adExposureTracker = (AdExposureTracker) this.target;
                Map map = adExposureTracker.visibleCounts;
                Integer count = (Integer) map.get(payload);
                if (count != null) {
                    // target must also be an AdsSession; the exposure state is fetched before the
                    // count changes and goes to both reports.
                    ExposureState state = ((AdsSession) this.target).exposureSender().getState(false);
                    int remaining = count.intValue() - 1;
                    // Only the last matching end closes the unit; a count of 2 instead becomes 1
                    // and is stored back.
                    if (remaining == 0) {
                        long timestamp = this.timestampNanos;
                        map.remove(payload);
                        Map startTimes = adExposureTracker.exposureStarts;
                        Long start = (Long) startTimes.get(payload);
                        if (start == null) {
                            adsContext.logger().error.write("First ad unit exposure time was never set");
                        } else {
                            long startTime = start.longValue();
                            startTimes.remove(payload);
                            // Unit duration is end minus start, e.g. started at 1000 and ended at
                            // 4500 gives 3500.
                            adExposureTracker.reportUnitExposure(adUnitId, timestamp - startTime, state);
                        }
                        if (!map.isEmpty()) {
                            return;
                        }
                        long firstExposureTime = adExposureTracker.firstExposureTime;
                        // Zero marks an unset first exposure time; after the total is reported it
                        // is reset to zero, so the next first exposure in case 2 sets it again.
                        if (firstExposureTime == 0) {
                            adsContext.logger().error.write("First ad exposure time was never set");
                            return;
                        }
                        adExposureTracker.reportTotalExposure(timestamp - firstExposureTime, state);
                        adExposureTracker.firstExposureTime = 0;
                        return;
                    }
                    map.put(payload, remaining);
                    return;
                }
                // An id never started, or already fully ended, is logged and otherwise ignored.
                adsContext.logger().error.writeWithArg("Call to endAdUnitExposure for unknown ad unit id", payload);
                return;
            }
            case 4: {
                long timestamp = this.timestampNanos;
                FetchEventLogger fetchEventLogger = (FetchEventLogger) this.target;
                fetchEventLogger.recordTiming("sgtm_fetch", timestamp);
                Object result = this.payload;
                // A null payload counts as one failed fetch; an empty batch list adds nothing
                // beyond the timing, which is recorded either way.
                if (result == null) {
                    fetchEventLogger.incrementCount("failed_fetches", 1);
                    return;
                }
                List list = ((BatchResult) result).batches;
                if (!list.isEmpty()) {
                    fetchEventLogger.incrementCount("fetched_batches", list.size());
                    return;
                }
                return;
            }
            case 5: {
                long timestamp = this.timestampNanos;
                Object target = this.target;
                Object payload = this.payload;
                // payload must be both an ExposureSender and an AdsSession; the state is reported
                // with the timestamp before the active and stored states are cleared.
                ExposureSender exposureSender = (ExposureSender) payload;
                exposureSender.reportState((ExposureState) target, false, timestamp);
                exposureSender.activeState = null;
                ((AdsSession) payload).stateStore().setState(null);
                return;
            }
            case 6: {
                Object target2 = this.target;
                long timestamp = this.timestampNanos;
                // Exceptions from trim escape run() to the executor, unlike case 7.
                DatabaseFileDeleter.trim((FlagSession) this.payload, timestamp, (MetricsContext) target2);
                return;
            }
            case 7: {
                Object target2 = this.target;
                long timestamp = this.timestampNanos;
                try {
                    DatabaseFileDeleter.trim((FlagSession) this.payload, timestamp, (MetricsContext) target2);
                    return;
                } catch (RuntimeException e) {
                    ActivityContextProvider.logFailure(
                            DatabaseFileDeleter.logger.c(),
                            "Error trimming database.",
                            "com/google/android/libraries/social/populous/storage/DatabaseFileDeleter",
                            "trimDatabaseAsync",
                            '\u00c4',
                            "DatabaseFileDeleter.java",
                            e);
                    Placeholder placeholder = Placeholder.INSTANCE;
                    ErrorLogEntry helper = new ErrorLogEntry((MetricsContext) target2, placeholder);
                    helper.setKind(13);
                    helper.setStatus(25);
                    helper.setThrowable(e);
                    helper.commit();
                    return;
                }
            }
            case 8: {
                Object payload = this.payload;
                long timestamp = this.timestampNanos;
                Object target = this.target;
                // A new thread is started for each task, so run() returns before the dispatch
                // finishes.
                new DispatchThread((RequestDispatcher) target, timestamp, (DispatchRequest) payload).start();
                return;
            }
            case 9: {
                Object target = this.target;
                Object result;
                // Every path, a thrown error included, sets result and then passes it through a
                // new sdu to the payload's invoke, so the caller gets exactly one reply.
                try {
                    if (((SoundPoolPlugin) target).assetsInfo == null) {
                        ((nnl)
                                        SoundPoolPlugin.logger
                                                .c()
                                                .i(
                                                        "com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin",
                                                        "playOnExecutor",
                                                        191,
                                                        "SoundPoolPlugin.kt"))
                                .r("play() called while not attached to an engine.");
                        result = false;
                    } else {
                        ProtoWriter soundPool = ((SoundPoolPlugin) target).soundPool;
                        if (soundPool == null) {
                            ((nnl)
                                            SoundPoolPlugin.logger
                                                    .c()
                                                    .i(
                                                            "com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin",
                                                            "playOnExecutor",
                                                            196,
                                                            "SoundPoolPlugin.kt"))
                                    .r("play() called before a successful load().");
                            result = false;
                        } else {
                            // The long field holds the sample id here and is narrowed to int for
                            // SoundPool.play.
                            long sampleId = this.timestampNanos;
                            // Plays at full left and right volume, priority 1, no loop, normal
                            // rate; a returned stream id of 0 means SoundPool refused, which
                            // yields false.
                            if (((SoundPool) soundPool.delegate)
                                            .play((int) sampleId, 1.0f, 1.0f, 1, 0, 1.0f)
                                    == 0) {
                                ((nnl)
                                                SoundPoolPlugin.logger
                                                        .c()
                                                        .i(
                                                                "com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin",
                                                                "playOnExecutor",
                                                                200,
                                                                "SoundPoolPlugin.kt"))
                                        .t("SoundPool refused to play sample %s.", sampleId);
                                ok = false;
                            }
                            result = ok;
                        }
                    }
                } catch (Throwable t) {
                    result = ped.h(t);
                }
                sdu sdu = new sdu(result);
                ((shs) this.payload).invoke(sdu);
                return;
            }
            default: {
                // Splits the magnitude into whole seconds and a nanosecond remainder, e.g.
                // -1500000000 gives 1 and 500000000.
                long abs = Math.abs(this.timestampNanos);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                long timestamp = this.timestampNanos;
                long seconds = abs / 1000000000;
                long abs2 = Math.abs(timestamp);
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                long nanos = abs2 % 1000000000;
                StringBuilder sb = new StringBuilder();
                // A negative value selects the wording for a call started after its deadline, a
                // non-negative one the exceeded-after wording; both embed payload.
                if (timestamp < 0) {
                    sb.append("ClientCall started after ");
                    sb.append((String) this.payload);
                    sb.append(" deadline was exceeded. Deadline has been exceeded for ");
                } else {
                    sb.append("Deadline ");
                    sb.append((String) this.payload);
                    sb.append(" was exceeded after ");
                }
                StringBuilder sb2 = sb.append(seconds);
                Locale locale = Locale.US;
                // Locale.US and %09d keep the fraction at nine ASCII digits, e.g. 5000 prints as
                // .000005000, so the example above reads 1.500000000s.
                String waitingFor = String.format(locale, ".%09d", nanos);
                sb2.append(waitingFor);
                sb.append("s waiting for ");
                // target must be the rtl given to the first constructor; its b field ends the
                // text, which goes into a DEADLINE_EXCEEDED status passed to its l method with
                // true.
                rtl call = (rtl) this.target;
                sb.append(call.b);
                call.l(CallStatus.DEADLINE_EXCEEDED.withDescription(sb.toString()), true);
                return;
            }
        }
    }

    /**
     * Case 5 form: the state is the target and the sender is the payload.
     */
    public TimedDispatchTask(ExposureSender sender, ExposureState exposure, long timestampNanos, int caseId) {
        this.caseId = caseId;
        this.target = exposure;
        this.timestampNanos = timestampNanos;
        this.payload = sender;
    }

    /**
     * Takes target first while the next constructor takes payload first; both accept Object, so
     * swapped arguments compile but break the casts in run().
     */
    public TimedDispatchTask(Object target, long timestampNanos, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.timestampNanos = timestampNanos;
        this.payload = payload;
    }

    public TimedDispatchTask(Object payload, Object target, long timestampNanos, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
        this.timestampNanos = timestampNanos;
    }

    /**
     * Form for cases 6 and 7: the flag session is the payload and the metrics context is the
     * target.
     */
    public TimedDispatchTask(FlagSession payload, long timestampNanos, MetricsContext target, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.timestampNanos = timestampNanos;
        this.target = target;
    }

    public TimedDispatchTask(ListenerEntry target, CallContext payload, long timestampNanos, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.timestampNanos = timestampNanos;
    }

    /**
     * Form for cases 2 and 3: the ad unit id is the payload, and tracker must also pass the other
     * casts those cases make.
     */
    public TimedDispatchTask(AdExposureTracker tracker, String adUnitId, long timestampNanos, int caseId) {
        this.caseId = caseId;
        this.payload = adUnitId;
        this.timestampNanos = timestampNanos;
        this.target = tracker;
    }
}
