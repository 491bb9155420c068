/*
 * Handles home-screen widget callbacks for the scan widget. Options change, deletion and update
 * each first pass a task to WidgetGuard.tryDeferred, and launch a coroutine on this receiver's
 * scope only when that returns false. A ScanWidgetController from a memoized holder then logs a
 * GPAY_SCAN_QR event. For deletion and update, each widget id gets a future chain on the pending
 * future of a ScanSource opened with a new executor from ScanExecutors. The chain transforms that
 * result through a consumer tied to the id, adds an async step over a per-id holder, and ends in a
 * per-id callback.
 */
package com.google.nbu.paisa.flutter.gpay.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

import unnamed.CallbackFunction;
import unnamed.ControllerSupplier;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineOwner;
import unnamed.CoroutineScopeProvider;
import unnamed.FlagUpdate;
import unnamed.FutureCallbacks;
import unnamed.FutureChains;
import unnamed.MemoizedStateHolder;
import unnamed.MessageBuilder;
import unnamed.OptionsChangedTask;
import unnamed.OptionsCoroutine;
import unnamed.ResultHolder;
import unnamed.ScanExecutors;
import unnamed.ScanResultCallback;
import unnamed.ScanSource;
import unnamed.ScanSourceImpl;
import unnamed.ScanTimestampTask;
import unnamed.ScanWidgetController;
import unnamed.ScanWidgetEvent;
import unnamed.ScanWidgetUpdater;
import unnamed.StateHolder;
import unnamed.TimestampHolder;
import unnamed.WidgetCoroutine;
import unnamed.WidgetGuard;
import unnamed.WidgetReceiverBase;
import unnamed.WidgetTapDetails;
import unnamed.WidgetTask;

/**
 * Receiver for handling the updates to Scan QR App Widget (AppWidgetProvider).
 */
public final class ScanQRAppWidgetReceiver extends WidgetReceiverBase {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created once per receiver instance and returned by getCoroutineScope.
     */
    private final CoroutineScopeProvider scope;

    /**
     * Wraps ControllerSupplier(2) in a MemoizedStateHolder; getState casts whatever it returns to
     * ScanWidgetController.
     */
    private final StateHolder stateHolder;

    public ScanQRAppWidgetReceiver() {
        scope = new CoroutineOwner();
        stateHolder = new MemoizedStateHolder(new ControllerSupplier(2));
    }

    private ScanWidgetController getState() {
        return (ScanWidgetController) stateHolder.get();
    }

    @Override
    public final CoroutineScopeProvider getCoroutineScope() {
        return scope;
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        // The guard either takes the OptionsChangedTask or returns false, and only then is the
        // work launched as a coroutine. The logging below runs in both cases.
        if (!WidgetGuard.tryDeferred(
                context,
                new OptionsChangedTask(this, appWidgetId, newOptions, 2))) {
            CoroutineLauncher.launch(
                    this, this.launchContext,
                    new OptionsCoroutine(this, context, appWidgetId, newOptions, null));
        }

        // Log the options change with tap details of kind 5.
        ScanWidgetController state = getState();
        ScanWidgetEvent event = ScanWidgetEvent.GPAY_SCAN_QR;
        int mode = ScanWidgetController.DEFAULT_MODE;
        ScanExecutors.create();
        // The builder is made mutable before its message is edited; setting kind is paired with
        // setting bit 1 of presenceBits.
        MessageBuilder builder = WidgetTapDetails.DEFAULT_INSTANCE.createBuilder();
        builder.ensureMutable();
        WidgetTapDetails details = (WidgetTapDetails) builder.message;
        details.kind = 5;
        details.presenceBits |= 1;
        state.logEvent(event, context, builder);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // Same guard-then-coroutine pattern as for an options change, here with a WidgetTask code
        // of 18.
        if (!WidgetGuard.tryDeferred(context, new WidgetTask(this, appWidgetIds, 18))) {
            CoroutineLauncher.launch(
                    this, this.launchContext,
                    new WidgetCoroutine(this, context, appWidgetIds, null, 1, null));
        }

        ScanWidgetController state = getState();
        ScanWidgetEvent event = ScanWidgetEvent.GPAY_SCAN_QR;
        int mode = ScanWidgetController.DEFAULT_MODE;
        ExecutorService executorService = ScanExecutors.create();
        // One timestamp, taken before the loop, is shared by every deleted id; onUpdate takes a
        // new one for each id.
        long requestTimestamp = System.currentTimeMillis();
        // The source is opened even for an empty id array, in which case the loop adds no
        // callbacks.
        ScanSource source = state.openSource(context, executorService);
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];

            // Each id gets its own holder, shared by the FlagUpdate consumer and the async step of
            // the same chain; for ids {7, 9} two separate chains are built on the same pending
            // future.
            ResultHolder processedResult = new ResultHolder<>(0);
            FlagUpdate consumer = new FlagUpdate(processedResult, appWidgetId, 1);

            CallbackFunction function = new CallbackFunction(consumer, 10);
            FutureCallbacks.addCallback(
                    FutureChains.transformAsync(
                            FutureChains.transform(((ScanSourceImpl) source).pending, function),
                            new CallbackFunction(processedResult, 11)),
                    new ScanResultCallback(appWidgetId, requestTimestamp, state, event, context));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Differs from onDeleted only in the task code 19 and the coroutine's trailing argument of
        // 0.
        if (!WidgetGuard.tryDeferred(context, new WidgetTask(this, appWidgetIds, 19))) {
            CoroutineLauncher.launch(
                    this, this.launchContext,
                    new WidgetCoroutine(this, context, appWidgetIds, null, 0));
        }

        ScanWidgetController state = getState();
        int appWidgetIdsLength = appWidgetIds.length;
        ScanWidgetEvent event = ScanWidgetEvent.GPAY_SCAN_QR;
        int mode = ScanWidgetController.DEFAULT_MODE;
        ExecutorService executorService = ScanExecutors.create();
        // An empty id array skips both the logging and the opening of a source; only the executor
        // is created.
        if (appWidgetIdsLength != 0) {
            // Log the update with tap details of kind 4.
            MessageBuilder builder = WidgetTapDetails.DEFAULT_INSTANCE.createBuilder();
            builder.ensureMutable();
            WidgetTapDetails details = (WidgetTapDetails) builder.message;
            details.kind = 4;
            details.presenceBits |= 1;
            state.logEvent(event, context, builder);

            ScanSource source = state.openSource(context, executorService);
            for (int j = 0; j < appWidgetIdsLength; j++) {
                int appWidgetId = appWidgetIds[j];
                // The timestamp is read each time round the loop, so each id's chain carries the
                // time its own chain was built.
                long requestTimestamp = System.currentTimeMillis();
                TimestampHolder processedResult = new TimestampHolder(0);
                ScanTimestampTask consumer =
                        new ScanTimestampTask(processedResult, appWidgetId, requestTimestamp);

                CallbackFunction function = new CallbackFunction(consumer, 8);
                // Completion goes to a ScanWidgetUpdater for that id, not to the
                // ScanResultCallback used on deletion.
                FutureCallbacks.addCallback(
                        FutureChains.transformAsync(
                                FutureChains.transform(((ScanSourceImpl) source).pending, function),
                                new CallbackFunction(processedResult, 9)),
                        new ScanWidgetUpdater(state, event, context, appWidgetId));
            }
        }
    }
}
