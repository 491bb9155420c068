/*
 * Reports the outcome of an asynchronous call and picks its behavior from the branch value given
 * at construction. a() handles failure: the contact-search branches log an error event unless the
 * failure is a cancellation, and the Cronet branch sends an error to the Flutter result. b()
 * handles success: the search branches log latency with the stored stopwatch, and the Cronet
 * branch opens a bidirectional stream, registers it under a new handle and returns that handle.
 * The four generic fields mean different things per branch, so each constructor's assignments must
 * match the casts in a() and b().
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;

public final class DeviceContactsCallback implements jhn {
    // Selects the caller this callback reports for: 0 device contacts, 1 Cronet stream creation, 2 and above other sources.
    private final int branch;
    final Object argument;
    final Object options;
    final Object target;
    final Object owner;

    /**
     * Cronet form: argument is the URL, options the header map, target the Flutter result and
     * owner the plugin.
     */
    public DeviceContactsCallback(CronetPlugin plugin, String url, Map options, MethodChannel.Result result, int type) {
        this.branch = type;
        this.argument = url;
        this.options = options;
        this.target = result;
        owner = plugin;
    }

    @Override
    public final void a(Throwable throwable) {
        switch (branch) {
            case 0:
                // Cancellation is not logged: a CancellationException or a cancelled stored future
                // suppresses the event, and any other failure is logged with the throwable
                // attached.
                if (!(throwable instanceof CancellationException) && !((jib)options).isCancelled()) {
                    LogContext logContext = ((SearchRequest) owner).logContext;
                    ContactDataBuilder errorLogger = ((DeviceContactsSource) target).logger;
                    LogEventBuilder eventBuilder = new LogEventBuilder(errorLogger, logContext);
                    eventBuilder.setEvent(26);
                    eventBuilder.setReason(4);
                    eventBuilder.setThrowable(throwable);
                    eventBuilder.log();
                }
                return;
            case 1:
                // These two error types have their own error codes. Any other throwable is
                // reported to the Flutter result with a generic code.
                if (throwable instanceof UnsatisfiedLinkError) {
                    MethodChannel.Result result = (MethodChannel.Result) target;
                    result.error("Unsupported", throwable.getMessage(), throwable);
                } else if (throwable instanceof IllegalStateException) {
                    MethodChannel.Result result = (MethodChannel.Result) target;
                    result.error("GMSCoreOutdated", throwable.getMessage(), throwable);
                } else {
                    MethodChannel.Result result = (MethodChannel.Result) target;
                    result.error("Error", throwable.getMessage(), throwable);
                }
                return;
            case 2:
                // Same cancellation rule, but the logger comes from a LookupClient and the event
                // and reason codes differ.
                if (!(throwable instanceof CancellationException) && !((jib)options).isCancelled()) {
                    LogContext logContext = ((SearchRequest) owner).logContext;
                    ContactDataBuilder errorLogger = (ContactDataBuilder) ((LookupClient) target).logger;
                    LogEventBuilder eventBuilder = new LogEventBuilder(errorLogger, logContext);
                    eventBuilder.setEvent(27);
                    eventBuilder.setReason(42);
                    eventBuilder.setThrowable(throwable);
                    eventBuilder.log();
                }
                return;
            default:
                // Any branch value above 2 takes the PeopleAutocompleteClient path.
                if (!(throwable instanceof CancellationException) && !((jib)options).isCancelled()) {
                    LogContext logContext = ((SearchRequest) owner).logContext;
                    ContactDataBuilder errorLogger = ((PeopleAutocompleteClient) target).logger;
                    LogEventBuilder eventBuilder = new LogEventBuilder(errorLogger, logContext);
                    eventBuilder.setEvent(29);
                    eventBuilder.setReason(30);
                    eventBuilder.setThrowable(throwable);
                    eventBuilder.log();
                }
                return;
        }
    }

    @Override
    public final void b(Object result) {
        switch (branch) {
            case 0: {
                SourceResponse response = (SourceResponse) result;
                // The event code is 9 when the request excludes any accounts and 7 when
                // excludedAccounts is empty; the response itself is not read.
                int eventCode = true != ((SearchRequest) this.owner).excludedAccounts.isEmpty() ? 9 : 7;
                ResultUtils.logLatency(((DeviceContactsSource) this.target).logger, eventCode, (irj) this.argument, ((SearchRequest) this.owner).logContext);
                break;
            }
            case 1: {
                CronetEngine cronetEngine = (CronetEngine) result;
                CronetPlugin plugin = (CronetPlugin) this.owner;
                // The counter is incremented before use, so a counter at 4 hands out 5; that value
                // is both the key in plugin.streams and the id given to the stream callback.
                plugin.nextHandle = plugin.nextHandle.intValue() + 1;
                Integer handle = plugin.nextHandle;
                BidirectionalStreamCallback streamCallback = new BidirectionalStreamCallback(handle, plugin.eventStreamHandler, new TaskRunnable(this.owner, (Object) handle, 14, (byte[]) null));
                ExperimentalBidirectionalStream.Builder builder = ((ExperimentalCronetEngine) cronetEngine).newBidirectionalStreamBuilder((String) this.argument, streamCallback, jgx.INSTANCE);
                // Each entry of the options map becomes a request header; keys and values must be
                // Strings or the casts fail.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) options).entrySet()) {
                    builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                ExperimentalBidirectionalStream stream = builder.build();
                // The stream is registered before success is sent, so the handle can already be
                // looked up when the Flutter side receives it.
                plugin.streams.put(handle, stream);
                ((iyj) ((iyj) CronetPlugin.logger2.c())
                        .i("com/google/android/flutter/plugins/cronet/AbstractCronetListener$1", "onSuccess", 145,
                        "AbstractCronetListener.java")).u("New bidirectional stream created with handle %s", handle);
                ((MethodChannel.Result) this.target).success(handle);
                break;
            }
            case 2: {
                SourceResponse response = (SourceResponse) result;
                // This branch logs event 71, where the default branch logs 46.
                ResultUtils.logLatency((ContactDataBuilder) ((LookupClient) target).logger, 71, (irj) this.argument, ((SearchRequest) owner).logContext);
                break;
            }
            default: {
                SourceResponse response = (SourceResponse) result;
                ResultUtils.logLatency(((PeopleAutocompleteClient) target).logger, 46, (irj) this.argument, ((SearchRequest) owner).logContext);
            }
        }
    }

    /**
     * Search form used by DeviceContactsSource: owner is the request, argument the stopwatch,
     * options the future whose cancellation is checked, and target the source.
     */
    public DeviceContactsCallback(DeviceContactsSource targetSource, SearchRequest request, irj clock, jib peopleFuture, int i) {
        this.branch = i;
        this.owner = request;
        this.argument = clock;
        this.options = peopleFuture;
        this.target = targetSource;
    }

    /**
     * Same layout with the target type left open; it must match the branch's cast, LookupClient
     * for 2 or PeopleAutocompleteClient above 2.
     */
    public DeviceContactsCallback(Object object, irj stopwatch, SearchRequest searchRequest, jib listenableFuture, int n) {
        this.branch = n;
        this.argument = stopwatch;
        this.owner = searchRequest;
        this.options = listenableFuture;
        this.target = object;
    }
}
