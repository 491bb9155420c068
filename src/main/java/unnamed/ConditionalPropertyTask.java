/*
 * Runs one of several background jobs, picked by the kind passed to its constructor. Each job
 * reads its inputs from five untyped fields, whose meaning depends on which constructor filled
 * them. Kinds 0 and 1 ask the connected remote service for conditional properties. Kind 0 delivers
 * them to a result callback, while kind 1 stores them in a shared AtomicReference that a waiting
 * thread reads after notify. Kind 3 queries intents on a helper's executors, kind 2 fills a
 * parameter map, and any other kind processes a record and attaches a completion listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertyTask implements Runnable {
    /**
     * Selects the branch in run; the constructors only fix the field layout, so the caller must
     * pass a kind that matches the layout it used.
     */
    private final int kind;
    final Object name;
    final Object result;
    final Object context;
    final Object extra;
    final Object owner;

    /**
     * Layout read by kind 0: owner holds the service manager, name and result hold the two query
     * strings, context holds the request info and extra holds the callback. The extra argument
     * lands in result and the callback lands in extra.
     */
    public ConditionalPropertyTask(ServiceManager owner, String name, String extra, RequestInfo context, ResultCallback result, int i) {
        kind = i;
        this.name = name;
        this.result = extra;
        this.context = context;
        this.owner = owner;
        this.extra = result;
    }

    /**
     * Generic layout for kind 3 and the default branch, which cast each field to the type they
     * expect.
     */
    public ConditionalPropertyTask(Object context, Object extra, Object name, Object result, Object owner, int i) {
        kind = i;
        this.name = name;
        this.result = result;
        this.context = context;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Layout read by kind 2: the loader, the map to fill, and the context, activity and string
     * that are written into that map.
     */
    public ConditionalPropertyTask(LocalLoader loader, Map result, Context context, Activity activity, String category, int i) {
        kind = i;
        this.owner = loader;
        this.result = result;
        this.context = context;
        this.extra = activity;
        this.name = category;
    }

    /**
     * Layout read by kind 1: context holds the service manager, owner and name hold the two query
     * strings, extra holds the request info and result holds the reference that receives the list.
     */
    public ConditionalPropertyTask(ServiceManager owner, AtomicReference result, String name, String extra, RequestInfo info, int i) {
        kind = i;
        this.result = result;
        this.owner = name;
        this.name = extra;
        this.extra = info;
        this.context = owner;
    }

    public final void run() {
        switch (kind) {
            case 1: {
                // Holding the reference's monitor lets the final notify wake a thread waiting on
                // the same object; calling notify without it would throw
                // IllegalMonitorStateException.
                synchronized (result) {
                    try {
                        ServiceManager serviceManager = (ServiceManager) context;
                        RemoteService remoteService = serviceManager.service;
                        // A null service means no connection, so this branch logs and stores an
                        // empty list, and the waiter gets that instead of whatever the reference
                        // held before.
                        if (remoteService != null) {
                            ((AtomicReference) result).set(remoteService.getConditionalProperties(
                                    (String) owner,
                                    (String) name,
                                    (RequestInfo) extra
                            ));
                            serviceManager.flush();
                        } else {
                            ((AdsContext) context).getLogger().error.log(
                                    "(legacy) Failed to get conditional properties; not connected to service",
                                    null,
                                    owner,
                                    name
                            );
                            ((AtomicReference) result).set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        ((AdsContext) context).getLogger().error.log(
                                "(legacy) Failed to get conditional properties; remote exception",
                                null,
                                owner,
                                e
                        );
                        ((AtomicReference) result).set(Collections.emptyList());
                    } finally {
                        // Runs on every exit from the try, so a waiter is woken after the
                        // reference has been set, whether or not the call succeeded.
                        result.notify();
                    }
                }
                break;
            }
            case 0: {
                // Starts empty so that putResult in finally still delivers a list when the service
                // is missing or the call throws.
                List entryList = new ArrayList<>();
                try {
                    ServiceManager serviceManager = (ServiceManager) owner;
                    RemoteService remoteService = serviceManager.service;
                    if (remoteService != null) {
                        List list = remoteService.getConditionalProperties(
                                (String) name,
                                (String) result,
                                (RequestInfo) context
                        );
                        entryList = PropertyList.fromList(list);
                        serviceManager.flush();
                    } else {
                        ((AdsContext) owner).getLogger().error.log(
                                "Failed to get conditional properties; not connected to service",
                                name,
                                result
                        );
                    }
                } catch (RemoteException e) {
                    ((AdsContext) owner).getLogger().error.log(
                            "Failed to get conditional properties; remote exception",
                            name,
                            result,
                            e
                    );
                } finally {
                    ((AdsContext) owner).getPropertyList().putResult((ResultCallback) extra, entryList);
                }
                break;
            }
            case 3: {
                // When the feature is available, the same intent, strings and holder are handed to
                // an IntentTask on the helper's background executor, and this thread returns at
                // once.
                if (Features.isAvailable()) {
                    IntentHelper helper = (IntentHelper) context;
                    ConstructorMarker.runOn(
                            helper.backgroundExecutor,
                            new IntentTask(helper, (Intent) extra, (String) name, (String) result, (ResultHolder) owner, null, 4)
                    );
                    return;
                }
                // Saves the calling thread's priority (tid 0 selects the calling thread) so that
                // finally can restore it after the work runs at priority 10.
                int prio = android.os.Process.getThreadPriority(0);
                try {
                    android.os.Process.setThreadPriority(10);
                    IntentHelper helper = (IntentHelper) context;
                    TaskExecutor exec = helper.primaryExecutor;
                    // The query runs on the primary executor, and its return value is the query
                    // result; a null result skips building and posting the list.
                    var info = (QueryResult) ConstructorMarker.runOn(
                            exec, new QueryTask(helper, (Intent) extra, null, 6)
                    );
                    if (info != null) {
                        List list = helper.buildList(
                                info, (String) name, (String) result
                        );
                        // Hands the built list and the query result to the holder through a second
                        // task on the same executor.
                        ListTask task = new ListTask(helper, (ResultHolder) owner, info, list, null, 14);
                        ConstructorMarker.runOn(exec, task);
                    }
                } finally {
                    // Restoring the priority here means a pooled thread does not stay at the
                    // lowered priority if the query or list building throws.
                    android.os.Process.setThreadPriority(prio);
                }
                break;
            }
            case 2: {
                LocalLoader loader = (LocalLoader) owner;
                Map stats = (Map) result;
                // Collected stats go in first, then enrichParams runs, then the fixed keys below
                // are put, so each later put replaces the same key from earlier sources. For
                // example, a "view" entry from the stats ends up null.
                stats.putAll(loader.holder.collectStats());
                loader.enrichParams(stats);
                stats.put("f", "c");
                stats.put("ctx", context);
                stats.put("view", null);
                stats.put("act", extra);
                stats.put("bds", name);
                break;
            }
            default: {
                // The exported keys are passed to process as its list argument.
                var feedback = ((ExportedData) extra).keys;
                var recordProcessor = (RecordProcessor) context;
                var inputRecord = (InputRecord) name;
                var outputRecord = (OutputRecord) result;
                var recordContext = (RecordContext) owner;
                // process runs synchronously on this thread, and its result is wrapped in an
                // already completed future.
                ResultFuture fs = ArrayUtils.immediateFuture(
                        recordProcessor.process((List) feedback, inputRecord, outputRecord, recordContext)
                );
                FutureListener r = new FutureListener(recordProcessor, fs, outputRecord, recordContext, 4);
                // Registering with the direct executor runs the listener without handing it to
                // another thread.
                ArrayUtils.asListenable(fs).addListener(r, DirectExecutor.INSTANCE);
                break;
            }
        }
    }
}
