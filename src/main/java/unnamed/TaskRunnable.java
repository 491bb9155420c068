/*
 * Wraps one of twenty-one actions as a Runnable selected by caseId, with firstArg and secondArg as
 * the operands each branch casts as it needs. The early branches deliver a credential result or
 * error to a callback, and two of them replace a null error with a CredentialProviderException.
 * The rest cover a strict-mode rethrow, pending-operation completion, countdowns and audio
 * routing. Others handle listener changes, connectivity receiver registration and network-type
 * detection, wake-lock release on a separate thread, and timeline changes applied only once no
 * updates remain pending.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import j$.util.Objects;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    private final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the value in firstArg and the operation in secondArg, the slots case 8 reads them
     * from.
     */
    public TaskRunnable(PendingOperation operation, Object value, int tag) {
        this.caseId = tag;
        firstArg = value;
        secondArg = operation;
    }

    /**
     * Reverses its arguments: the first goes to secondArg and the second to firstArg.
     */
    public TaskRunnable(Object state, Object delegate, int tag) {
        this.caseId = tag;
        firstArg = delegate;
        secondArg = state;
    }

    /**
     * Keeps argument order; the trailing array only selects this overload.
     */
    public TaskRunnable(Object delegate, Object state, int tag, byte[] unused) {
        this.caseId = tag;
        firstArg = delegate;
        secondArg = state;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((CredentialCallback) firstArg).onResult(secondArg);
                return;
            case 1:
                ((CredentialCallback) secondArg).onError(firstArg);
                return;
            case 2: {
                // A null error becomes a CredentialProviderException with a fixed message, so this
                // case and case 5 never pass null to onError.
                Object error = firstArg == null ? new CredentialProviderException("Unexpected configuration error") : firstArg;
                ((CredentialCallback) secondArg).onError(error);
                return;
            }
            case 3:
                ((CredentialCallback) firstArg).onResult(secondArg);
                return;
            case 4:
                ((CredentialCallback) secondArg).onError(firstArg);
                return;
            case 5: {
                Object error = firstArg == null ? new CredentialProviderException("No provider data returned") : firstArg;
                ((CredentialCallback) secondArg).onError(error);
                return;
            }
            case 6:
                ((CredentialCallback) secondArg).onError(firstArg);
                return;
            case 7: {
                int level = StrictModeHelper.level;
                String message = "Policy violation with PENALTY_DEATH in ".concat(String.valueOf(firstArg));
                Throwable violation = (Throwable) secondArg;
                Log.e("FragmentStrictMode", message, violation);
                // sneakyThrow never returns; the throw here only satisfies the compiler, and the
                // logged violation itself propagates even if it is a checked exception.
                throw sneakyThrow(violation);
            }
            case 8: {
                PendingOperation operation = (PendingOperation) secondArg;
                // A cancelled operation gets onCancelled instead of the value; state is set to 3
                // on both paths.
                if (operation.isCancelled()) {
                    operation.onCancelled();
                } else {
                    operation.complete(firstArg);
                }
                operation.state = 3;
                return;
            }
            case 9:
                // The AudioManager cache is filled before refresh is called.
                AudioManagerCache.audioManager = (AudioManager) ((Context) secondArg).getSystemService("audio");
                ((AudioRouteHolder) firstArg).refresh();
                return;
            case 10: {
                Countdown countdown = (Countdown) secondArg;
                // Decrements before testing, so only the run that takes remaining from 1 to 0
                // completes; with remaining 2, the first run leaves 1 and does nothing.
                if (--countdown.remaining == 0) {
                    countdown.complete(firstArg);
                    return;
                }
                return;
            }
            case 11: {
                Countdown countdown = (Countdown) secondArg;
                // Unlike case 10 this does not decrement; it completes only if the count is
                // already zero.
                if (countdown.remaining == 0) {
                    countdown.complete(firstArg);
                    return;
                }
                return;
            }
            case 12:
                try {
                    ((Runnable) firstArg).run();
                } catch (RuntimeException e) {
                    WrappedException wrapped = new WrappedException(e);
                    for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) ((ListenerHolder) secondArg).delegate.registry).listeners) {
                        ListenerKey key = entry.key;
                        entry.executor.execute(new EventTask(entry, key, wrapped, 1));
                    }
                }
                return;
            case 13: {
                // Registers a receiver wrapping the listener for CONNECTIVITY_CHANGE broadcasts on
                // the given context.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver((ConnectivityListener) firstArg);
                ((Context) secondArg).registerReceiver(connectivityReceiver, filter);
                return;
            }
            case 14: {
                if (firstArg instanceof CronetPlugin) {
                    // A Cronet stream ended: its handle (secondArg) is forgotten.
                    ((CronetPlugin) firstArg).streams.remove(secondArg);
                    return;
                }
                Context context = (Context) secondArg;
                // Map the active network to a network type code.
                int networkType = 0;
                // A missing ConnectivityManager or a SecurityException leaves the code at 0; no
                // active network, or one not connected, gives 1.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = networkInfo.getType();
                            // Types 0, 4 and 5 are TYPE_MOBILE, TYPE_MOBILE_DUN and
                            // TYPE_MOBILE_HIPRI, so the subtype decides: e.g. NETWORK_TYPE_LTE
                            // (13) gives 5, NETWORK_TYPE_NR (20) gives 9 from SDK 29 and 0 below
                            // it, and an unlisted subtype gives 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        } else {
                                            networkType = 0;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                }
                            } else if (type == 1) {
                                // Other types map directly: TYPE_WIFI (1) to 2, TYPE_WIMAX (6) to
                                // 5, TYPE_ETHERNET (9) to 7, anything else to 8.
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type == 9) {
                                networkType = 7;
                            } else {
                                networkType = 8;
                            }
                        }
                    } catch (SecurityException e) {
                        networkType = 0;
                    }
                }
                ConnectivityReceiver receiver = (ConnectivityReceiver) firstArg;
                int sdkInt = Build.VERSION.SDK_INT;
                ConnectivityListener listener = receiver.listener;
                // From SDK 31 a code of 5 is not reported directly: an adapter is registered on
                // the listener's executor and then unregistered, and this path returns without
                // calling notifyStatus itself; if either call throws a RuntimeException, 5 is
                // reported.
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                        TelephonyCallbackAdapter adapter = new TelephonyCallbackAdapter(listener);
                        telephony.registerTelephonyCallback((Executor) listener.executor, adapter);
                        telephony.unregisterTelephonyCallback(adapter);
                        return;
                    } catch (RuntimeException e) {
                        listener.notifyStatus(5);
                        return;
                    }
                }
                listener.notifyStatus(networkType);
                return;
            }
            case 15:
                if (((AtomicBoolean) firstArg).get()) {
                    // Only a set flag starts the thread running case 16, so the wake lock is
                    // released off the calling thread; whichever constructor matches puts the flag
                    // in firstArg and the operation in secondArg.
                    new Thread(new TaskRunnable(((WakeLockOwner) secondArg).operation, firstArg, 16), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 16:
                ((PlaybackResourceManager) secondArg).releaseWakeLock((AtomicBoolean) firstArg);
                return;
            case 17: {
                TimelineUpdater updater = (TimelineUpdater) secondArg;
                TimelineChange change = (TimelineChange) firstArg;
                // Each change subtracts its count from the pending total, and a seek position is
                // kept even while updates remain: 3 pending minus a change of 2 leaves 1, so only
                // the seek is stored.
                int remaining = updater.pendingUpdates - change.count;
                updater.pendingUpdates = remaining;
                if (change.hasSeekPosition) {
                    updater.pendingSeekPosition = change.seekPosition;
                    updater.hasPendingSeek = true;
                }
                if (remaining == 0) {
                    MediaTimeline newTimeline = change.state.timeline;
                    // Going from a non-empty to an empty timeline resets the window index to -1
                    // and the position to 0.
                    if (!updater.currentState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        updater.currentWindowIndex = -1;
                        updater.currentPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List windows = Arrays.asList(((TimelineWithWindows) newTimeline).windows);
                        int windowCount = windows.size();
                        List holders = updater.mediaSourceHolders;
                        // Each window of the new timeline goes to the holder at the same index, so
                        // the counts must match or checkArgument fails.
                        Preconditions2.checkArgument(windowCount == holders.size());
                        for (int j = 0; j < windows.size(); j++) {
                            ((MediaSourceHolder) holders.get(j)).timeline = (MediaTimeline) windows.get(j);
                        }
                    }
                    boolean isInitialDiscontinuity = false;
                    int newWindowIndex = -1;
                    // Unset position.
                    long newPosition = -9223372036854775807L;
                    if (updater.hasPendingSeek) {
                        boolean timelinesEmpty = change.state.timeline.isEmpty() && updater.currentState.timeline.isEmpty();
                        boolean periodsEqual = change.state.periodId.isSameAs(updater.currentState.periodId);
                        long newPositionUs = change.state.discontinuityPositionUs;
                        long currentPositionUs = updater.currentState.positionUs;
                        // A discontinuity needs a pending seek and timelines that are not both
                        // empty. It also needs a different period, or a new position that differs
                        // from currentState.positionUs.
                        boolean isInitialTimelineUpdate = !timelinesEmpty && (!periodsEqual || newPositionUs != currentPositionUs);
                        if (isInitialTimelineUpdate) {
                            isInitialDiscontinuity = true;
                            newWindowIndex = updater.resolveWindowIndex();
                            // An empty timeline or an ad period keeps the raw discontinuity
                            // position; otherwise resolvePosition maps it into the new timeline.
                            newPosition = newTimeline.isEmpty() || change.state.periodId.isAdPeriod() ? change.state.discontinuityPositionUs : updater.resolvePosition(newTimeline, change.state.periodId, change.state.discontinuityPositionUs);
                        }
                    }
                    // The pending-seek flag is cleared before the state update is applied, whether
                    // or not a discontinuity was found.
                    updater.hasPendingSeek = false;
                    updater.updatePlaybackState(change.state, 1, isInitialDiscontinuity, updater.pendingSeekPosition, newPosition, newWindowIndex);
                    return;
                }
                return;
            }
            case 18: {
                Pair pair = (Pair) secondArg;
                int index = (Integer) pair.first;
                ListenerCallback callback = (ListenerCallback) pair.second;
                ((PlayerHolder) firstArg).player.listeners.add(index, callback);
                return;
            }
            case 19: {
                Pair pair = (Pair) secondArg;
                int index = (Integer) pair.first;
                ListenerCallback callback = (ListenerCallback) pair.second;
                ((PlayerHolder) firstArg).player.listeners.remove(index, callback);
                return;
            }
            default: {
                AudioDeviceInfo selected = ((AudioDeviceHolder) secondArg).router.selectedDevice;
                String tag = AudioLog.tag;
                AudioDeviceInfo[] removed = (AudioDeviceInfo[]) firstArg;
                boolean wasSelected = false;
                for (AudioDeviceInfo d : removed) {
                    // Objects.equals lets a null selected device compare without error; a removed
                    // selected device clears the selection, and the route is updated either way.
                    if (Objects.equals(d, selected)) {
                        wasSelected = true;
                        break;
                    }
                }
                if (wasSelected) {
                    ((AudioDeviceHolder) secondArg).router.selectedDevice = null;
                }
                ((AudioDeviceHolder) secondArg).router.updateRoute();
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw on the call.
        throw (T) thrown;
    }
}
