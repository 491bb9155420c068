/*
 * A Runnable whose integer kind selects one of many deferred jobs. Most kinds serve sqflite
 * Flutter method-channel calls: they either hand a DispatchTask to the database's task runner, or
 * run a batch, a locale change or a database deletion inline. Other kinds answer Gservices lookups
 * through an ExecutorResult, deliver events or messages, update a load-balancer picker, close a
 * stream, or follow a Cronet redirect or failure. The three Object slots mean different things per
 * kind; each constructor fills them in a fixed layout that run() casts back, so the constructor
 * and kind must match.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

// Deferred task; the kind picks which piece of work run() performs.
public final class SqfliteTask implements Runnable {
    /**
     * Picks the branch in run(); values 0 to 13 have their own branch, and any other value falls
     * through to the Cronet failure branch.
     */
    private final int kind;
    /**
     * Untyped slot whose meaning depends on kind, like owner and extra below; run() casts each
     * slot back to the type its branch expects.
     */
    public final Object data;
    public final Object owner;
    public final Object extra;

    @Override
    public final void run() {
        // A kind paired with the wrong slot layout fails here with a ClassCastException when the
        // branch casts its slots.
        switch (this.kind) {
            // Wraps the call and result in a SqfliteCall and lets the database's runTask run a
            // DispatchTask with code 14; cases 2, 3, 5 and 6 do the same with codes 17, 15, 18 and
            // 16.
            case 0: {
                MethodCall call = (MethodCall) this.data;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteCall sqfliteCall = new SqfliteCall(call, result);
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                DispatchTask task = new DispatchTask(db, sqfliteCall, 14);
                db.runTask(sqfliteCall, task);
                return;
            }

            case 1: {
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                GservicesPlugin plugin = (GservicesPlugin) this.extra;
                ExecutorResult executorResult = new ExecutorResult(plugin, result);
                String method = ((MethodCall) this.data).method;
                int methodIndex = -1;
                // Maps the method name to an index for the switch below; a name not listed leaves
                // -1, which reaches the default branch and replies notImplemented.
                switch (method) {
                    case "getAndroidId":
                        methodIndex = 0;
                        break;
                    case "getTapAndPayEnvironment":
                        methodIndex = 1;
                        break;
                    case "getWalletClientId":
                        methodIndex = 2;
                        break;
                    case "getSearchClientId":
                        methodIndex = 3;
                        break;
                }

                switch (methodIndex) {
                    case 0: {
                        long androidId = 0L;
                        // Stays 0 when no usable id is stored.
                        long storedId = 0L;
                        // The cursor is closed by try-with-resources; a null cursor or one with no
                        // rows leaves storedId at 0.
                        try (Cursor cursor = plugin.context.getContentResolver().query(GservicesPlugin.GSF_URI,
                                GservicesPlugin.VALUE_COLUMNS, "name=?", GservicesPlugin.ANDROID_ID_COLUMNS, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                String value = cursor.getString(cursor.getColumnIndex(GservicesPlugin.VALUE_COLUMNS[0]));
                                if (value != null) {
                                    try {
                                        // For example, "123" gives 123, while "abc" throws
                                        // NumberFormatException and resets the value to 0.
                                        storedId = Long.parseLong(value);
                                    } catch (NumberFormatException e) {
                                        storedId = 0L;
                                    }
                                }
                            }
                        } catch (SecurityException e) {
                            LogHelpers.logException(GservicesPlugin.LOGGER.newEntry(),
                                    "Failed to get Android Id due to security exception.",
                                    "com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin", "getAndroidId",
                                    '\u008f', "GservicesPlugin.java", e);
                        }
                        // A missing id, an unparsable id and a stored "0" all end here; each is
                        // logged, and the reply is still success(0) rather than an error.
                        if (storedId == 0L) {
                            GservicesPlugin.LOGGER.newEntry()
                                    .withSource("com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin",
                                            "getAndroidId", 147, "GservicesPlugin.java")
                                    .emit("Unable to get Android Id.");
                        } else {
                            androidId = storedId;
                        }
                        executorResult.success(androidId);
                        break;
                    }
                    case 1: {
                        Context context = plugin.context;
                        // Stays "PROD" unless a row is found with a non-null value; a null value
                        // or a SecurityException also keeps "PROD".
                        String environment = "PROD";
                        try (Cursor cursor = context.getContentResolver().query(GservicesPlugin.GSF_URI,
                                GservicesPlugin.VALUE_COLUMNS, "name=?", GservicesPlugin.CLOUD_CONFIG_KEYS, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                String value = cursor.getString(cursor.getColumnIndex(GservicesPlugin.VALUE_COLUMNS[0]));
                                environment = value == null ? "PROD" : value;
                            }
                        } catch (SecurityException e) {
                            LogHelpers.logException(GservicesPlugin.LOGGER.newEntry(),
                                    "Failed to get tap and pay environment due to security exception.",
                                    "com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin",
                                    "getTapAndPayEnvironment", '\u00a9', "GservicesPlugin.java", e);
                        }
                        executorResult.success(environment);
                        break;
                    }
                    case 2: {
                        // Whatever GservicesSettings.getString returns for the key is passed to
                        // the caller unchanged; case 3 does the same for the search key.
                        executorResult.success(
                                GservicesSettings.getString(plugin.context.getContentResolver(), "wallet_client_id"));
                        break;
                    }
                    case 3: {
                        executorResult.success(
                                GservicesSettings.getString(plugin.context.getContentResolver(), "search_client_id"));
                        break;
                    }
                    default: {
                        executorResult.notImplemented();
                        break;
                    }
                }
                return;
            }

            case 2: {
                MethodCall call = (MethodCall) this.data;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteCall sqfliteCall = new SqfliteCall(call, result);
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                DispatchTask task = new DispatchTask(db, sqfliteCall, 17);
                db.runTask(sqfliteCall, task);
                return;
            }

            case 3: {
                MethodCall call = (MethodCall) this.data;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteCall sqfliteCall = new SqfliteCall(call, result);
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                DispatchTask task = new DispatchTask(db, sqfliteCall, 15);
                db.runTask(sqfliteCall, task);
                return;
            }

            case 4: {
                Object registry = SqfliteRegistry.instances;
                String localeTag = (String) ((MethodCall) this.data).argument("locale");
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                try {
                    // If the "locale" argument is absent, Locale.forLanguageTag throws a
                    // NullPointerException; that exception, like any failure in setLocale, is
                    // caught and reported as "sqlite_error".
                    db.localeHolder.setLocale(Locale.forLanguageTag(localeTag));
                    result.success(null);
                } catch (Exception e) {
                    result.error("sqlite_error", "Error calling setLocale: " + e.getMessage(), null);
                }
                return;
            }

            case 5: {
                MethodCall call = (MethodCall) this.data;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteCall sqfliteCall = new SqfliteCall(call, result);
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                DispatchTask task = new DispatchTask(db, sqfliteCall, 18);
                db.runTask(sqfliteCall, task);
                return;
            }

            case 6: {
                MethodCall call = (MethodCall) this.data;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                SqfliteCall sqfliteCall = new SqfliteCall(call, result);
                SqfliteDatabase db = (SqfliteDatabase) this.extra;
                DispatchTask task = new DispatchTask(db, sqfliteCall, 16);
                db.runTask(sqfliteCall, task);
                return;
            }

            case 7: {
                Object registry = SqfliteRegistry.instances;
                MethodChannel.Result result = (MethodChannel.Result) this.owner;
                MethodCall methodCall = (MethodCall) this.data;
                SqfliteCall call = new SqfliteCall(methodCall, result);
                // noResult is read once and passed to every SqfliteOperation. continueOnError is
                // true only when the argument is Boolean.TRUE, so null or any other value means
                // stop at the first failure.
                boolean noResult = call.isNoResult();
                boolean continueOnError = Boolean.TRUE.equals(call.getArgument("continueOnError"));
                List<Map<String, Object>> operationsArg = (List) call.getArgument("operations");
                ArrayList<Object> results = new ArrayList();
                Iterator iterator = operationsArg.iterator();
                // Operations run in list order against the same database, so each operation sees
                // the effects of the ones before it.
                while (iterator.hasNext()) {
                    SqfliteDatabase db = (SqfliteDatabase) this.extra;
                    Map<String, Object> operationMap = (Map) iterator.next();
                    SqfliteOperation operation = new SqfliteOperation(operationMap, noResult);
                    String method = operation.getMethod();
                    int methodIndex = -1;
                    // Maps the batch method name to an index; an unknown name reaches the default
                    // branch, which ends the whole batch with "bad_param" even when
                    // continueOnError is set.
                    switch (method) {
                        case "query": {
                            methodIndex = 2;
                            break;
                        }
                        case "update": {
                            methodIndex = 3;
                            break;
                        }
                        case "execute": {
                            methodIndex = 0;
                            break;
                        }
                        case "insert": {
                            methodIndex = 1;
                            break;
                        }
                    }

                    switch (methodIndex) {
                        case 0: {
                            if (db.execute(operation)) {
                                // A plain execute yields no value, so the result is set to null
                                // before it is added, keeping one entry per operation.
                                operation.setResult(null);
                                operation.addResultTo(results);
                            } else {
                                // With continueOnError, the failure becomes an error entry at this
                                // operation's position and the loop goes on; otherwise the error
                                // is reported, later operations are skipped and earlier results
                                // are never sent.
                                if (continueOnError) {
                                    operation.addErrorTo(results);
                                } else {
                                    operation.reportError(result);
                                    return;
                                }
                            }
                            break;
                        }
                        case 1: {
                            if (db.insert(operation)) {
                                operation.addResultTo(results);
                            } else {
                                if (continueOnError) {
                                    operation.addErrorTo(results);
                                } else {
                                    operation.reportError(result);
                                    return;
                                }
                            }
                            break;
                        }
                        case 2: {
                            if (db.query(operation)) {
                                operation.addResultTo(results);
                            } else {
                                if (continueOnError) {
                                    operation.addErrorTo(results);
                                } else {
                                    operation.reportError(result);
                                    return;
                                }
                            }
                            break;
                        }
                        case 3: {
                            if (db.update(operation)) {
                                operation.addResultTo(results);
                            } else {
                                if (continueOnError) {
                                    operation.addErrorTo(results);
                                } else {
                                    operation.reportError(result);
                                    return;
                                }
                            }
                            break;
                        }
                        default: {
                            // Operations earlier in the list have already run on the database by
                            // the time this error is sent.
                            result.error("bad_param", "Batch method \'" + method + "\' not supported", null);
                            return;
                        }
                    }
                }
                // With noResult, the caller gets null even though results was still filled for
                // each operation.
                if (noResult) {
                    result.success(null);
                } else {
                    result.success(results);
                }
                return;
            }

            case 8: {
                // Closing and deleting under the registry lock keeps other registry users from
                // acting on this database between the two steps; a null extra means there is no
                // open instance to close first.
                synchronized (SqfliteRegistry.lock) {
                    if (this.extra != null) {
                        SqfliteRegistry.closeDatabase((SqfliteDatabase) this.extra);
                    }
                    // owner holds the file path. A failed delete is only logged, and the caller is
                    // still answered with success(null) after the lock is released.
                    try {
                        SQLiteDatabase.deleteDatabase(new File((String) this.owner));
                    } catch (Exception e) {
                        Log.e("Sqflite", "error " + e.toString() + " while closing database " + SqfliteRegistry.databasePath);
                    }
                }

                ((MethodChannel.Result) this.data).success(null);
                return;
            }

            case 9: {
                // Hands the event and listener to the dispatcher's sink on whichever thread runs
                // this task.
                Event event = (Event) this.extra;
                Listener listener = (Listener) this.data;
                ((EventDispatcher) this.owner).sink.deliver(event, listener);
                return;
            }

            case 10: {
                // Passes the message and listener on to the broadcaster's relay on whichever
                // thread runs this task.
                Listener listener = (Listener) this.extra;
                Message message = (Message) this.data;
                ((Broadcaster) this.owner).relay.forward(message, listener);
                return;
            }

            case 11: {
                // Acts only when owner is the same object as the channel's currentState. The
                // picker is installed even for lza.SHUTDOWN, but the log line and the listener
                // callback are skipped in that state.
                if (this.owner == ((BalancerHelper) this.owner).channel.currentState) {
                    ((BalancerHelper) this.owner).channel.setPicker((Picker) this.data);

                    if (this.extra != lza.SHUTDOWN) {
                        Object[] args = new Object[]{this.extra, this.data};
                        ((BalancerHelper) this.owner).channel.logger.log(2, "Entering {0} state with picker: {1}", args);
                        ((BalancerHelper) this.owner).channel.stateListener.onStateChange((lza) this.extra);
                    }
                }
                return;
            }

            case 12: {
                // The check and markClosed happen under the processor's lock, so only the first
                // run gets past this block; any later run returns early.
                synchronized (((StreamProcessor) this.extra).lock) {
                    if (((StreamProcessor) this.extra).closed) {
                        return;
                    }
                    ((StreamProcessor) this.extra).markClosed();
                }
                // The continuation (code 4) is queued on the transport's executor after the lock
                // is released, so it does not run while the lock is held.
                StreamOwner owner = (StreamOwner) this.data;
                Object transport = this.owner;
                ContinuationTask task = new ContinuationTask(this, transport, 4);
                owner.transport.executor.execute(task);
                return;
            }

            case 13: {
                RequestState state = (RequestState) this.owner;
                // Resolves the redirect location against the current url; for example, a base of
                // "/a/b" with location "c" gives "/a/c". That value is recorded as resolvedUrl and
                // appended to redirectUrls.
                state.resolvedUrl = URI.create(state.url).resolve((String) this.extra).toString();
                state.redirectUrls.add(state.resolvedUrl);
                // A continuation with code 9 carrying the response info is passed to
                // transitionState together with the values 2 and 3.
                ContinuationTask task = new ContinuationTask(this.owner, (UrlResponseInfo) this.data, 9);
                state.transitionState(2, 3, task);
                return;
            }

            default: {
                // Reached by every kind not handled above, including 14 and negative values.
                CronetException error = (CronetException) this.extra;
                UrlResponseInfo info = (UrlResponseInfo) this.data;
                ResponseFailure failure = (ResponseFailure) this.owner;

                // An exception thrown by the user's onFailed callback is reported through
                // reportCallbackError instead of propagating, so release and the completion signal
                // below still run.
                try {
                    failure.callback.onFailed(failure.request, info, error);
                } catch (Exception e) {
                    failure.request.reportCallbackError("onFailed", e);
                }

                // Casts the same owner object again; release comes before signal, so anything
                // waiting on completion is woken only after release has run.
                ResponseFailure fail = (ResponseFailure) this.owner;
                fail.release();
                fail.request.completion.signal();
                return;
            }
        }
    }

    /**
     * Fills data with the call, owner with the result and extra with the database, the layout read
     * by cases 0, 2, 3, 4, 5, 6 and 7.
     */
    public SqfliteTask(MethodCall call, MethodChannel.Result result, SqfliteDatabase db, int i) {
        this.kind = i;
        this.data = call;
        this.owner = result;
        this.extra = db;
    }

    /**
     * Produces the same slot layout as the first constructor; only the parameter order differs.
     */
    public SqfliteTask(MethodCall call, SqfliteDatabase db, MethodChannel.Result result, int i) {
        this.kind = i;
        this.data = call;
        this.extra = db;
        this.owner = result;
    }

    /**
     * Same call and result layout, but extra takes any object; case 1 reads extra as a
     * GservicesPlugin.
     */
    public SqfliteTask(Object list, MethodCall call, MethodChannel.Result result, int i) {
        this.kind = i;
        this.extra = list;
        this.data = call;
        this.owner = result;
    }

    /**
     * General form that takes the three slots directly; it is used where the slots hold types no
     * other constructor names, such as the broadcaster, message and listener that case 10 reads.
     */
    public SqfliteTask(Object owner, Object data, Object extra, int i) {
        this.kind = i;
        this.data = data;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Puts the database path in owner and the result in data, the layout case 8 reads; db may be
     * null when there is nothing to close.
     */
    public SqfliteTask(SqfliteDatabase db, String paths, MethodChannel.Result result, int i) {
        this.kind = i;
        this.extra = db;
        this.owner = paths;
        this.data = result;
    }

    /**
     * Dispatcher goes to owner, listener to data and event to extra, matching case 9.
     */
    public SqfliteTask(EventDispatcher dispatcher, Event event, Listener listener, int i) {
        this.kind = i;
        this.extra = event;
        this.data = listener;
        this.owner = dispatcher;
    }

    /**
     * Stream owner goes to data, transport to owner and processor to extra, matching case 12.
     */
    public SqfliteTask(StreamOwner owner, StreamProcessor processor, Transport transport, int i) {
        this.kind = i;
        this.extra = processor;
        this.owner = transport;
        this.data = owner;
    }

    /**
     * Failure holder goes to owner, response info to data and exception to extra, matching the
     * default branch.
     */
    public SqfliteTask(ResponseFailure failure, UrlResponseInfo info, CronetException error, int i) {
        this.kind = i;
        this.owner = failure;
        this.data = info;
        this.extra = error;
    }

    /**
     * Request state goes to owner, redirect location to extra and response info to data, matching
     * case 13.
     */
    public SqfliteTask(RequestState state, String url, UrlResponseInfo info, int i) {
        this.kind = i;
        this.owner = state;
        this.extra = url;
        this.data = info;
    }
}
