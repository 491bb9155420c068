/*
 * Runs one of eleven unrelated small jobs, chosen by caseId, on whatever thread executes it. The
 * jobs are delivering query results to listeners, finishing a broadcast once, forwarding calls
 * over a Flutter MethodChannel, reporting a channel error, shutting down streams, delivering
 * stream close events, and releasing a shared resource. Each constructor stores its arguments into
 * the four Object slots in a different order, and run() casts the slots back according to the
 * case. A task therefore works only when the constructor used matches its case. Case 4 builds a
 * case 5 task and posts it to the queue's main handler, so the channel call happens on that
 * handler's thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {
    // Selects which of the bundled tasks this instance runs.
    private final int caseId;
    /**
     * Untyped slots whose meaning depends on the constructor, e.g. the handler for case 1, the
     * SessionState for case 0, the StreamManager for case 7 and the SharedResource for the default
     * case.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Layout for case 1: the handler and runnable let run() remove the posted callback, and the
     * flag guards the single finish() of the pending result.
     */
    public DispatchTask2(Handler handler, Runnable runnable, AtomicBoolean finished, BroadcastReceiver.PendingResult pendingResult, int caseId) {
        this.caseId = caseId;
        this.fourth = handler;
        this.second = runnable;
        this.third = finished;
        this.first = pendingResult;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                {
                    // Case 0 expects first = ResultDispatcher, second = QueryInfo, third =
                    // ResultChunk[] and fourth = SessionState, matching the plain slot
                    // constructor.
                    Object first = this.first;
                    Object second = this.second;
                    Object chunks = this.third;
                    int length = ((ResultChunk[]) chunks).length;
                    SessionState state = (SessionState) this.fourth;
                    QueryInfo queryInfo = (QueryInfo) second;
                    ResultDispatcher dispatcher = (ResultDispatcher) first;
                    // Results are recorded with the chunk count before any listener sees them; for
                    // three chunks the dispatcher receives 3.
                    dispatcher.recordResults(queryInfo, length, state);
                    QueryInfo stateQuery = state.query;
                    // prepare() runs before primaryText, secondaryText and label are read from the
                    // query.
                    stateQuery.prepare();
                    int count = state.count;
                    FlagRegistry registry = FlagRegistryHolder.instance.registry;
                    Object cachedFlag = FlagRegistry.cache.get(8);
                    boolean complete = state.complete;
                    // The boolean flag under key 8 comes from the registry cache, or is loaded
                    // with a default of true when not cached; true selects primaryText, false
                    // selects secondaryText.
                    String text = ((BooleanFlag) (cachedFlag == null ? FlagRegistry.loader.load(8, "45686962", true) : cachedFlag)).get(null) ? stateQuery.primaryText : stateQuery.secondaryText;
                    QueryRequest request = state.request;
                    QueryConfig config = state.config;
                    int position = state.position;
                    ResultBatchInfo batchInfo = new ResultBatchInfo(complete, text, position);
                    String label = stateQuery.label;
                    List listeners = dispatcher.listeners;
                    // Listeners are notified while holding the list's monitor, so code
                    // synchronized on the same list waits until every listener has received the
                    // chunks; the break then leaves the switch.
                    synchronized (listeners) {
                        for (ResultListener listener : (List<ResultListener>) listeners) {
                            listener.onResults((ResultChunk[]) chunks, batchInfo);
                        }
                        break;
                    }
                }
            case 1:
                {
                    Object fourth = this.fourth;
                    Object second = this.second;
                    ((Handler) fourth).removeCallbacks((Runnable) second);
                    // Only the task that flips the shared flag from false to true calls finish(),
                    // so finish() runs at most once across tasks sharing the flag; the runnable's
                    // pending posts were removed from the handler first.
                    if (((AtomicBoolean) this.third).compareAndSet(false, true)) {
                        ((BroadcastReceiver.PendingResult) this.first).finish();
                        return;
                    }
                    break;
                }
            case 2:
                // Same slot layout as case 0, but results are only recorded, with no listener
                // notification, and only when PlatformCheck.isSupported() is true; otherwise
                // nothing happens.
                if (PlatformCheck.isSupported()) {
                    Object fourth = this.fourth;
                    Object third = this.third;
                    Object second = this.second;
                    Object first = this.first;
                    int length = ((ResultChunk[]) third).length;
                    ((ResultDispatcher) first).recordResults((QueryInfo) second, length, (SessionState) fourth);
                    return;
                }
                break;
            case 3:
                {
                    // Cases 3 and 5 call invokeMethod on the queue's channel with the method name,
                    // arguments and callback on the current thread.
                    MethodChannel channel = ((ChannelCallbackQueue) this.first).channel;
                    Object callback = this.fourth;
                    Object arguments = this.second;
                    channel.invokeMethod((String) this.third, arguments, (MethodChannel.Result) callback);
                    return;
                }
            case 4:
                {
                    Object fourth = this.fourth;
                    Object second = this.second;
                    Object third = this.third;
                    ChannelCallbackQueue queue = (ChannelCallbackQueue) this.first;
                    String method = (String) third;
                    // Repackages the same queue, method, arguments and callback as a case 5 task,
                    // so invokeMethod runs when the main handler executes it.
                    DispatchTask2 task = new DispatchTask2(queue, method, second, (MethodChannel.Result) fourth, 5);
                    queue.mainHandler.post(task);
                    return;
                }
            case 5:
                {
                    MethodChannel channel = ((ChannelCallbackQueue) this.first).channel;
                    Object callback = this.fourth;
                    Object arguments = this.second;
                    channel.invokeMethod((String) this.third, arguments, (MethodChannel.Result) callback);
                    return;
                }
            case 6:
                {
                    // Case 6 reports an error on the Result in first, with second as the code,
                    // third as the message and fourth as the details.
                    Object fourth = this.fourth;
                    Object third = this.third;
                    Object second = this.second;
                    ((MethodChannel.Result) this.first).error((String) second, (String) third, fourth);
                    return;
                }
            case 7:
                {
                    Object second = this.second;
                    Object first = this.first;
                    Object fourth = this.fourth;
                    // Each pending stream is closed under its own monitor, passing the same status
                    // twice and false.
                    int size = ((List) second).size();
                    int i = 0;
                    while (i < size) {
                        PendingStream stream = (PendingStream) ((List) second).get(i);
                        synchronized (stream) {
                            stream.close((CallStatus) first, (CallStatus) first, false);
                            i++;
                        }
                    }
                    Object third = this.third;
                    int futureCount = ((List) third).size();
                    // cancel(false) does not interrupt tasks that are already running.
                    for (int j = 0; j < futureCount; j++) {
                        ((Future) ((List) third).get(j)).cancel(false);
                    }
                    // Pending work is drained while holding the manager's monitor, and onShutdown
                    // runs afterwards outside it.
                    synchronized (fourth) {
                        ((StreamManager) fourth).drainPending();
                    }
                    ((StreamManager) fourth).onShutdown();
                    return;
                }
            case 8:
                {
                    // Case 8 hands status, progress and headers to the adapter held in second.
                    Object first = this.first;
                    Object third = this.third;
                    Object fourth = this.fourth;
                    ((StreamListenerAdapter) this.second).deliverClose((CallStatus) fourth, (StreamProgress) third, (CallHeaders) first);
                    return;
                }
            case 9:
                {
                    // Case 9 calls onClose on the listener held by the holder in third.
                    Object first = this.first;
                    Object second = this.second;
                    Object fourth = this.fourth;
                    ((ListenerHolder) this.third).listener.onClose((CallStatus) fourth, (StreamProgress) second, (CallHeaders) first);
                    return;
                }
            case 10:
                {
                    ClientStream stream = (ClientStream) this.third;
                    // prepareForCallback runs before the listener field is read and onClose is
                    // delivered.
                    ClientStream.prepareForCallback(stream);
                    Object first = this.first;
                    Object second = this.second;
                    Object fourth = this.fourth;
                    stream.listener.onClose((CallStatus) fourth, (StreamProgress) second, (CallHeaders) first);
                    return;
                }
            default:
                {
                    Object second = this.second;
                    Object fourth;
                    // Under the registry's monitor, a nonzero refcount on the instance leaves
                    // everything alone and the break skips the close. At zero, the resource is
                    // removed from the identity map, and if the map becomes empty the destroyer is
                    // shut down and cleared. close(value) then runs outside the lock.
                    synchronized (second) {
                        if (((ResourceInstance) this.first).refcount != 0) {
                            break;
                        }
                        IdentityHashMap instances = ((SharedResourceRegistry) second).instances;
                        fourth = this.fourth;
                        instances.remove(fourth);
                        if (instances.isEmpty()) {
                            ((SharedResourceRegistry) second).destroyer.shutdown();
                            ((SharedResourceRegistry) second).destroyer = null;
                        }
                    }
                    ((SharedResource) fourth).close(this.third);
                    break;
                }
        }
    }

    /**
     * Stores arguments in slot order, the layout that cases 0, 2 and 6 read.
     */
    public DispatchTask2(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Layout for cases 9 and 10: target goes to third, status to fourth, progress to second and
     * headers to first.
     */
    public DispatchTask2(Object target, CallStatus status, StreamProgress progress, CallHeaders headers, int caseId) {
        this.caseId = caseId;
        this.fourth = status;
        this.second = progress;
        this.first = headers;
        this.third = target;
    }

    /**
     * Layout for cases 3 to 5: queue in first, method in third, arguments in second, callback in
     * fourth.
     */
    public DispatchTask2(ChannelCallbackQueue queue, String method, Object arguments, MethodChannel.Result result, int caseId) {
        this.caseId = caseId;
        this.first = queue;
        this.third = method;
        this.second = arguments;
        this.fourth = result;
    }

    /**
     * Layout for case 7: manager in fourth, streams in second, status in first, futures in third.
     */
    public DispatchTask2(StreamManager manager, ArrayList streams, CallStatus status, ArrayList futures, int caseId) {
        this.caseId = caseId;
        this.fourth = manager;
        this.second = streams;
        this.first = status;
        this.third = futures;
    }

    /**
     * Layout for case 8: adapter in second, status in fourth, progress in third, headers in first.
     */
    public DispatchTask2(StreamListenerAdapter adapter, CallStatus status, StreamProgress progress, CallHeaders headers, int caseId) {
        this.caseId = caseId;
        this.fourth = status;
        this.third = progress;
        this.first = headers;
        this.second = adapter;
    }

    /**
     * Layout for the default case: registry in second, instance in first, resource in fourth,
     * close value in third.
     */
    public DispatchTask2(SharedResourceRegistry registry, ResourceInstance instance, SharedResource resource, Object value, int caseId) {
        this.caseId = caseId;
        this.first = instance;
        this.fourth = resource;
        this.third = value;
        this.second = registry;
    }
}
