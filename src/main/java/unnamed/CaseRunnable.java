/*
 * Packs many unrelated small jobs into one Runnable that picks its work from caseId when it runs.
 * The jobs cover camera state and frame events, Flutter method-channel calls, notification groups,
 * fragment callbacks, referrer handling, module loading, flag storage, preference cleanup and
 * popup display. Each constructor fills one of three storage shapes and records it in layout: the
 * first, second and third slots, the owner and payload pair, or the single target. run() switches
 * on layout first and then on caseId inside the matching method. Cases 9 and 13 do not do the
 * channel work themselves; each builds a new CaseRunnable and posts it to the channel's
 * mainHandler, where case 10 or 11 makes the invokeMethod call.
 */
package unnamed;

import android.app.LocaleManager;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.InputEvent;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j$.time.Instant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One Runnable serves many unrelated tasks, chosen by caseId. The three untyped slots are filled
 * in a different order by each constructor, so every case casts its slots to the layout its own
 * constructor wrote. A case started through a constructor with a different layout fails with
 * ClassCastException only when run() executes.
 *
 * <p>The owner and payload constructors and the target constructors each keep their own cases.
 * One Runnable whose action is chosen by caseId. Owner and payload are typed only by the case that
 * reads them, so a mismatched pair fails with ClassCastException when run, not when constructed.
 */
public final class CaseRunnable implements Runnable {

    /**
     * Selects the action inside the switch for the current layout, and the same number means
     * different work in each switch. For example caseId 5 closes a camera image in layout 0 but
     * delivers a dispatcher result in layout 1.
     */
    private final int caseId;
    /**
     * Untyped slots for layout 0. Each constructor assigns them in its own parameter order, so the
     * slot an argument lands in depends on which overload Java picks, not on its position in the
     * call. Each case casts the slots back to the types it expects.
     */
    Object first;
    Object second;
    Object third;
    /**
     * Pair read only by runOwnerCase. The three layout-1 constructors differ only in which
     * argument they store as owner and which as payload.
     */
    public Object owner;
    public Object payload;
    /**
     * Single object used by every layout-2 case. It is cast to a fragment, context, list, queue,
     * holder or delegate depending on caseId.
     */
    public Object target;
    /** 0 for the first, second and third slots; 1 for owner and payload; 2 for target. */
    private int layout;

    /**
     * Layout 0 for case 5: first holds the camera, second the image and third the frame processor,
     * matching the casts there.
     */
    public CaseRunnable(Camera2Impl camera2Impl, FrameProcessor frameProcessor, Image image, int i) {
        caseId = i;
        this.first = camera2Impl;
        this.second = image;
        this.third = frameProcessor;
    }

    /**
     * Layout is checked before caseId because the three switches reuse the same case numbers. The
     * slot constructors never assign layout, so it keeps its default 0 and control falls through
     * to the switch below.
     */
    @Override
    public final void run() {
        if (layout == 1) {
            runOwnerCase();
            return;
        }
        if (layout == 2) {
            runTargetCase();
            return;
        }
        int i;
        String str;
        i = caseId;
        // bundle stays null unless case 17 finds saved state, so d is called with null when the
        // fragment has no saved Bundle or that Bundle lacks the key.
        Bundle bundle = null;
        switch (i) {
            // Builds an srp from the database, continuation and block and passes it to sil.v with
            // the continuation's context minus the sgb.b key. first is cast to both sli and slg,
            // so it must be both. The catch takes every Throwable, errors included, and hands it
            // to the first slot's e, so no failure from this setup is thrown out of run().
            case 0:
                try {
                    Object continuation = this.first;
                    sli cancellable = (sli) continuation;
                    sgf context = cancellable.d.minusKey(sgb.b);
                    Object database = this.second;
                    Object block = this.third;
                    erq transactionDatabase = (erq) database;
                    sil.v(context, new srp(transactionDatabase, (slg) continuation, (shw) block, null, 1));
                    return;
                } catch (Throwable failure) {
                    ((slg) this.first).e(failure);
                    return;
                }
            case 1:
                // getClass() is called only for its effect: a null source throws
                // NullPointerException here, before the event is built.
                den source = ((eee) this.third).a;
                source.getClass();
                Throwable cause = (Throwable) this.second;
                eev event = new eev(cause, source);
                ((eeu) this.first).a(event);
                return;
            // Cases 2 and 3 make the same call. first is the callback, second the target and third
            // the flag, and hbz.a takes them in flag, target, callback order.
            case 2:
                Object callback2 = this.first;
                Object target2 = this.second;
                hbz.a((AtomicBoolean) this.third, (bnx) target2, (shh) callback2);
                return;
            case 3:
                Object callback3 = this.first;
                Object target3 = this.second;
                hbz.a((AtomicBoolean) this.third, (bnx) target3, (shh) callback3);
                return;
            case 4:
                // Here the camera sits in second and the state in third, the reverse of case 6. A
                // constructor must store them that way, for example the byte[] marker overload
                // with parameters (third, second, first).
                Camera2Impl camera2Impl = (Camera2Impl) this.second;
                final EventChannel.EventSink eventSink = camera2Impl.eventSink;
                // Events are dropped, not queued, while the sink is null.
                if (eventSink != null) {
                    Object state = this.third; //CameraState
                    final HashMap hashMap = new HashMap();
                    hashMap.put("cameraState", ((CameraState) state).value);
                    // The error key is added only for CameraState.ERROR. In any other state the
                    // map holds just the cameraState entry, taken from the state's value field.
                    if (state == CameraState.ERROR) {
                        hashMap.put("error", this.first);
                    }
                    eventSink.success(hashMap);
                }
                return;
            case 5:
                final Camera2Impl camera = (Camera2Impl) this.first;
                // Frame handling runs under sessionLock, so it cannot interleave with other blocks
                // synchronized on that lock.
                synchronized (camera.sessionLock) {
                    Image image = (Image) this.second;
                    try {
                        try {
                            // Frames are processed only while cameraState is 1. In any other state
                            // the frame is skipped, but it still reaches the finally block.
                            if (camera.cameraState == 1) {
                                // The processor's result is passed to Format.awaitResult. An
                                // ExecutionException from it is logged and swallowed; any other
                                // exception propagates after the finally block has run.
                                Format.awaitResult(((FrameProcessor) this.third).process(image));
                            }
                        } catch (ExecutionException e) {
                            str = "com/google/android/flutter/plugins/camera/Camera2Impl";
                            nnl api = (nnl) ((nnl) Camera2Impl.LOGGER.b()).h(e);
                            ((nnl) api.i(str, "getImageStreamListener", 603, "Camera2Impl.java")).w("%s: %s", "flutterCamera", "Exception from image processing");
                        }
                    } finally {
                        // Runs on every path, including skipped frames and thrown exceptions.
                        // processingImage is set back to false before the image is closed.
                        camera.processingImage.set(false);
                        image.close();
                    }
                }
                return;
            case 6:
                // Unlike case 4, the error entry is always put, so the key is present in every
                // state; its value may be null, which HashMap allows.
                CameraXController cameraXController = (CameraXController) this.third;
                final EventChannel.EventSink controllerSink = cameraXController.eventSink;
                if (controllerSink != null) {
                    Object controllerState = this.second; //CameraState
                    Object error = this.first;
                    Map controllerEvent = new HashMap();
                    controllerEvent.put("cameraState", ((CameraState) controllerState).value);
                    controllerEvent.put("error", error);
                    controllerSink.success(controllerEvent);
                }
                return;
            case 7:
                Object groupName = this.first;
                // The group id comes from third and the display name from first, matching the
                // NotificationChannelGroup(id, name) parameter order.
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup((String) this.third, (CharSequence) groupName);
                ((NotificationChannelManager) this.second).notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                return;
            case 8:
                // Calls invokeMethod on whatever thread runs this task, without a result callback.
                // Case 10 makes the same call from the same slot layout.
                MethodChannel methodChannel = ((PushMessagingMethodChannel) this.second).channel;
                Object arguments = this.third;
                Object method = this.first;
                methodChannel.invokeMethod((String) method, arguments);
                return;
            // Does not call the channel itself. It repackages the name and payload into a case-10
            // task and posts that task to the channel's mainHandler, so invokeMethod runs on that
            // handler's thread. The typed constructor puts the channel in second, the name in
            // first and the payload in third, which is exactly what case 10 reads.
            case 9:
                Object payload = this.third;
                Object channelHolder = this.second;
                Object name = this.first;
                PushMessagingMethodChannel pushChannel = (PushMessagingMethodChannel) channelHolder;
                String methodName = (String) name;
                CaseRunnable invokeTask = new CaseRunnable(pushChannel, methodName, payload, 10);
                pushChannel.mainHandler.post(invokeTask);
                return;
            case 10:
                MethodChannel methodChannel2 = ((PushMessagingMethodChannel) this.second).channel;
                Object forwardedArguments = this.third;
                Object forwardedMethod = this.first;
                methodChannel2.invokeMethod((String) forwardedMethod, forwardedArguments);
                return;
            case 11:
                // Forwards the message to onMessage with the Result held in second. In cases 11
                // and 12 the channel is in third, whereas cases 8 to 10 keep it in second.
                MethodChannel methodChannel3 = ((PushMessagingMethodChannel) this.third).channel;
                Object messageResult = this.second;
                Object message = this.first;
                methodChannel3.invokeMethod("onMessage", message, (MethodChannel.Result) messageResult);
                return;
            case 12:
                MethodChannel methodChannel4 = ((PushMessagingMethodChannel) this.third).channel;
                Object pendingResult = this.second;
                Object pendingMessage = this.first;
                methodChannel4.invokeMethod("onMessage", pendingMessage, (MethodChannel.Result) pendingResult);
                return;
            // Posts a case-11 task to the channel's mainHandler. All three arguments are typed
            // Object, so the constructor with parameters (third, first, second) is chosen. Target
            // therefore becomes third, incoming becomes first and resultHolder becomes second, the
            // layout that case 11 reads.
            case 13:
                Object resultHolder = this.second;
                Object incoming = this.first;
                Object target = this.third;
                CaseRunnable deliverTask = new CaseRunnable(target, incoming, resultHolder, 11);
                ((PushMessagingMethodChannel) target).mainHandler.post(deliverTask);
                return;
            case 14:
                // Delegates an incoming method call to the plugin. first must hold the Result and
                // third the MethodCall.
                Object callResult = this.first; //MethodChannel.Result
                Object call = this.third; //MethodCall
                ((CameraStreamPlugin) this.second).handleMethodCall((MethodCall) call, (MethodChannel.Result) callResult);
                return;
            case 15:
                // The event is sent only while the plugin behind the handler has a camera;
                // otherwise it is dropped.
                final EventStreamHandler eventStreamHandler = (EventStreamHandler) this.second;
                if (((CameraStreamPlugin) eventStreamHandler.target).camera != null) {
                    Object streamEvent = this.first;
                    ((EventChannel.EventSink) this.third).success(streamEvent);
                }
                return;
            case 16:
                // Both Result parameters of PendingOperation receive the same Result from third.
                // The TaskCompleteCallback is attached to authManager.client.a() only after
                // runOperation has been called with the argument map.
                final SignInDelegate delegate = ((SignInCallback) this.second).delegate;
                Object signOutArguments = this.first;
                AuthManager authManager = delegate.authManager;
                final Object signOutResult = this.third; //MethodChannel.Result
                Map argumentMap = (Map) signOutArguments;
                authManager.runOperation("signOut", new PendingOperation((MethodChannel.Result) signOutResult, (MethodChannel.Result) signOutResult, argumentMap), null);
                final TaskCompleteCallback taskCompleteCallback = new TaskCompleteCallback(authManager, 7);
                ((Task) authManager.client.a()).addOnCompleteListener(taskCompleteCallback);
                return;
            case 17:
                // Replays callbacks up to the level held in a_2, in a fixed order. Above 0 it
                // calls d with the saved Bundle under the first slot's key; at least 2 adds i, at
                // least 3 adds h, and at least 4 adds j. For example, a_2 == 3 leads to d, i and h
                // but not j, and a_2 == 0 calls nothing.
                guf fragment = (guf) this.third;
                if (fragment.a_2 > 0) {
                    Object callback = this.second;
                    final Bundle savedState = fragment.b;
                    // Bundle.getBundle also returns null when the key is absent, so both a missing
                    // saved Bundle and a missing key end in d(null).
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.first);
                    }
                    ((guc) callback).d(bundle);
                }
                if (fragment.a_2 >= 2) {
                    ((guc) this.second).i();
                }
                if (fragment.a_2 >= 3) {
                    ((guc) this.second).h();
                }
                if (fragment.a_2 >= 4) {
                    ((guc) this.second).j();
                }
                return;
            case 18:
                // The request Bundle carries the package name from connection.a and is passed to
                // the service in the third slot. The handler comes from connection.b, and its hud
                // owner from the handler's a field.
                htx connection = (htx) this.first;
                frw referrerHandler = (frw) connection.b;
                Object owner = referrerHandler.a; //hud
                ((hud) owner).p();
                Bundle request = new Bundle();
                request.putString("package_name", (String) connection.a);
                fzi referrerService = (fzi) this.third;
                Bundle response = null;
                // Only exceptions from this call are caught. Both they and a null return leave
                // response null, which skips all the processing below and goes straight to the
                // final gyv call.
                try {
                    Bundle extras = referrerService.e(request);
                    if (extras == null) {
                        ((hud) owner).aM().c.a("Install Referrer Service returned a null response");
                        response = null;
                    } else {
                        response = extras;
                    }
                } catch (Exception e2) {
                    ((hud) referrerHandler.a).aM().c.b("Exception occurred while retrieving the Install Referrer", e2.getMessage());
                }
                hud service = (hud) referrerHandler.a;
                service.p();
                hud.z();
                if (response != null) {
                    // The seconds value is scaled to milliseconds: 1,650,000,000 s becomes
                    // 1,650,000,000,000 ms. A missing key gives 0, which the next check reports as
                    // a missing install timestamp.
                    long installBeginSeconds = response.getLong("install_begin_timestamp_seconds", 0L);
                    long installBeginMillis = installBeginSeconds * 1000;
                    if (installBeginMillis == 0) {
                        service.aM().f.a("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = response.getString("install_referrer");
                        if (referrer == null || referrer.isEmpty()) {
                            service.aM().c.a("No referrer defined in Install Referrer response");
                        } else {
                            service.aM().k.b("InstallReferrer API result", referrer);
                            // Prefixing "?" makes Uri.parse treat the referrer as a query string.
                            // For example, "a=1&b=2" becomes the Uri "?a=1&b=2", whose parameters
                            // can then be read.
                            Uri uri = Uri.parse("?".concat(referrer));
                            Bundle campaign = service.j().s(uri);
                            // Even with no campaign Bundle, a fallback Bundle is built from the
                            // Uri, tagged with _cis, and sent through referrerHandler.i. This
                            // happens only when all four conditions in the if hold.
                            if (campaign == null) {
                                service.aM().c.a("No campaign params defined in Install Referrer result");
                                rdc.b();
                                if (service.c.t(null, hsw.aH) && service.j().an(request.getString("package_name")) && service.u() && uri != null) {
                                    Bundle fallback = new Bundle();
                                    service.j().G(fallback, uri, false);
                                    fallback.putString("_cis", "referrer API v2");
                                    referrerHandler.i(request.getString("package_name"), fallback);
                                }
                            } else {
                                // hsw.aT.a(null) yields a comma-separated list, and split(",")
                                // turns "x,y" into [x, y]. Trailing empty strings are dropped, so
                                // "x," gives just [x].
                                List allowedKeys = Arrays.asList(((String) hsw.aT.a(null)).split(","));
                                // The click timestamp is added once if any campaign key is an allowed one.
                                for (String key : campaign.keySet()) {
                                    if (!allowedKeys.contains(key)) {
                                        continue;
                                    }
                                    // Seconds become milliseconds as above. A missing or zero
                                    // server click time leaves campaign without click_timestamp,
                                    // and the loop stops at the first allowed key either way.
                                    long clickMillis = 1000 * response.getLong("referrer_click_timestamp_server_seconds", 0L);
                                    if (clickMillis > 0) {
                                        campaign.putLong("click_timestamp", clickMillis);
                                    }
                                    break;
                                }

                                rdc.b();
                                if (service.c.t(null, hsw.aH) && service.j().an(request.getString("package_name"))) {
                                    service.j().G(campaign, uri, true);
                                }

                                // A match with the value held in service.f().e only logs a notice.
                                // It does not stop the campaign from being stored and sent.
                                if (installBeginMillis == service.f().e.a()) {
                                    service.aM().k.a("Logging Install Referrer campaign from module while it may have already been logged.");
                                }
                                // When service.u() is true, the stored value is set to
                                // installBeginMillis before the campaign goes to
                                // referrerHandler.i. When it is false, neither step happens.
                                if (service.u()) {
                                    service.f().e.b(installBeginMillis);
                                    referrerHandler.i(request.getString("package_name"), campaign);
                                }
                            }
                        }
                    }
                }
                // Reached after every response outcome, unless code above throws. The context
                // comes from the hud service and the connection from the second slot.
                ServiceConnection serviceConnection = (ServiceConnection) this.second;
                Context context = service.a;
                gyv tracker = gyv.a();
                tracker.b(context, serviceConnection);
                return;
            // Writes an empty typed list into the Parcel obtained from the listener's a() and
            // passes it to d with code 2. A RemoteException is logged together with the app from
            // the first slot and is not rethrown.
            case 19:
                Object callbackObject = this.second;
                hsy triggerCallback = (hsy) callbackObject;
                triggerCallback.a.F();
                final Object listener = this.third;
                try {
                    Parcel data = ((fyj) listener).a();
                    data.writeTypedList(Collections.EMPTY_LIST);
                    ((fyj) listener).d(2, data);
                } catch (RemoteException e4) {
                    hwk triggerService = triggerCallback.a;
                    final Object triggerApp = this.first;
                    triggerService.aM().c.c("Failed to return trigger URIs for app", triggerApp, e4);
                }
                return;
            // Every caseId not listed above lands here, not only 20. Metadata is handled only when
            // hwk.ag accepts it. When h is false the metadata goes to repository.f and no entries
            // are written, and an empty entry list also writes nothing.
            default:
                hwk repository = ((hsy) this.third).a;
                repository.F();
                repository.E();
                repository.G();
                Object metadataObject = this.second;
                rf.aS(metadataObject);
                Object entries = this.first;
                rf.aS(entries);
                hrs metadata = (hrs) metadataObject;
                final String appId = metadata.a;
                rf.aP(appId);
                if (hwk.ag(metadata)) {
                    if (!metadata.h) {
                        repository.f(metadata, false);
                    } else {
                        final List entryList = (List) entries;
                        if (!entryList.isEmpty()) {
                            repository.t().T();
                            // useStore is read once before the loop, so every entry in this batch
                            // goes the same way: either to the store in k or to t().ab.
                            final boolean useStore = repository.h().t(null, hsw.aU);
                            try {
                                Iterator it = entryList.iterator();
                                while (it.hasNext()) {
                                    hsg entry = (hsg) it.next();
                                    if (useStore) {
                                        hxo store = repository.k;
                                        final String entryName = entry.a;
                                        String entryValue = entry.b;
                                        int entryCode = entry.c;
                                        ((hxp) store).a(appId, entryName, entryValue, entryCode);
                                    } else {
                                        repository.t().ab(appId, entry.a, entry.b, entry.c, entry.d);
                                    }
                                }
                                // ag is reached only after every entry has been written. aa sits
                                // in finally and runs even if a write throws, so a failed batch
                                // skips ag but still reaches aa.
                                repository.t().ag();
                            } finally {
                                repository.t().aa();
                            }
                        }
                    }
                }
        }
    }

    /**
     * Layout 0 constructor for cases 8 to 10: the channel goes to second, the method name to first
     * and the arguments to third.
     */
    public CaseRunnable(PushMessagingMethodChannel channel, String method, Object arguments, int i) {
        caseId = i;
        this.second = channel;
        this.first = method;
        this.third = arguments;
    }

    /**
     * Layout 0 for case 17: the key goes to first, the callback to second and the fragment to
     * third.
     */
    public CaseRunnable(guf fragment, guc callback, String key, int i) {
        caseId = i;
        this.second = callback;
        this.first = key;
        this.third = fragment;
    }

    /**
     * Layout 0 for case 18: the connection goes to first, the ServiceConnection to second and the
     * referrer service to third.
     */
    public CaseRunnable(htx connection, fzi referrerService, ServiceConnection serviceConnection, int i) {
        caseId = i;
        this.third = referrerService;
        this.second = serviceConnection;
        this.first = connection;
    }

    /**
     * Generic layout 0 constructor whose parameters run third, first, second. Java picks it when
     * the arguments' static types fit no more specific four-argument overload, as with the three
     * Object values in case 13.
     */
    public CaseRunnable(Object thirdValue, Object firstValue, Object secondValue, int i) {
        caseId = i;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    // The marker parameter only selects this argument order.
    public CaseRunnable(Object thirdValue, Object secondValue, Object firstValue, int i, byte[] marker) {
        caseId = i;
        this.third = thirdValue;
        this.second = secondValue;
        this.first = firstValue;
    }

    // The marker parameter only selects this argument order.
    public CaseRunnable(Object secondValue, Object thirdValue, Object firstValue, int i, char[] marker) {
        caseId = i;
        this.second = secondValue;
        this.third = thirdValue;
        this.first = firstValue;
    }

    /**
     * Layout 0 for case 0: the continuation goes to first, the database to second and the block to
     * third.
     */
    public CaseRunnable(slg continuation, erq database, shw block, int i) {
        caseId = i;
        this.first = continuation;
        this.second = database;
        this.third = block;
    }


    /**
     * Layout 1 with payload first in the parameter list. Callers that need owner first use the
     * byte[] overload below.
     */
    public CaseRunnable(Object payload, Object owner, int caseId) {
        this.layout = 1;
        this.payload = payload;
        this.owner = owner;
        this.caseId = caseId;
    }

    /**
     * The unused array only separates this owner-first order from the payload-first constructor
     * above, since both otherwise take (Object, Object, int).
     */
    public CaseRunnable(Object owner, Object payload, int caseId, byte[] unused) {
        this.layout = 1;
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Typed layout 1 constructor: the Runnable becomes owner and the Context becomes payload, as
     * case 11 reads them.
     */
    public CaseRunnable(Runnable runnable, Context context, int caseId) {
        this.layout = 1;
        this.caseId = caseId;
        this.owner = runnable;
        this.payload = context;
    }

    /** The cases of the owner and payload layout. */
    private void runOwnerCase() {
        // Each case reads owner and payload with its own casts. No case here touches the first to
        // third slots or target.
        switch (this.caseId) {
            // Cases 0 and 1 do the same thing: the String in owner is handed to the StringConsumer
            // in payload.
            case 0: {
                Object stringConsumer_payload;
                stringConsumer_payload = this.payload;
                ((StringConsumer) stringConsumer_payload).accept((String) this.owner);
                return;
            }
            case 1: {
                Object o = this.payload;
                StringConsumer sc = (StringConsumer) o;
                Object str = this.owner;
                sc.accept((String) str);
                return;
            }
            // Cases 2, 3 and 10 all hand the Runnable in owner to the TaskExecutor in payload.
            case 2: {
                Object o = this.payload;
                TaskExecutor exec = (TaskExecutor) o;
                Object runnable = this.owner;
                exec.execute((Runnable) runnable);
                return;
            }
            case 3: {
                Object o = this.payload;
                TaskExecutor exec = (TaskExecutor) o;
                Object runnable = this.owner;
                exec.execute((Runnable) runnable);
                return;
            }
            // Handler.removeCallbacks matches the Runnable by identity, so owner must be the same
            // instance that was posted for anything to be removed.
            case 4: {
                Object o = this.payload;
                ((android.os.Handler) ((HandlerHolder) o).handler).removeCallbacks((Runnable) this.owner);
                return;
            }
            case 5: {
                Object result = this.payload;
                PendingDispatcher dispatcher = (PendingDispatcher) this.owner;
                // deliver runs while holding dispatcher.lock, so it is serialized with any other
                // code synchronized on that lock.
                synchronized (dispatcher.lock) {
                    dispatcher.deliver((DeliveryResult) result);
                }
                return;
            }
            case 6: {
                // Marks the current thread as busy for as long as the wrapped task runs
                long id = Thread.currentThread().getId();
                // onTaskEnd is in finally, so the tracker is told the task ended even when it
                // throws; the exception still propagates.
                ThreadTrackingExecutor trackingExecutor = (ThreadTrackingExecutor) this.payload;
                trackingExecutor.tracker.onTaskStart(id);
                Object task = this.owner;
                try {
                    ((Runnable) task).run();
                } finally {
                    trackingExecutor.tracker.onTaskEnd(id);
                }
                return;
            }
            case 7: {
                // Loads the module class, instantiates it and swaps it in as the current instance
                Object o = this.payload;
                ModuleSpec spec = (ModuleSpec) o;
                Object prov = this.owner;
                SdkBridgeImpl provider = (SdkBridgeImpl) prov;
                AssertionFixer handler = (AssertionFixer) provider.sessionProvider;
                // start is taken before loading, so both the success latency and the failure
                // durations include class loading, byte reading and construction.
                long start = System.currentTimeMillis();
                Class moduleClass = null;

                try {
                    moduleClass = handler.load(spec);
                    Object inst;
                    try {
                        // The module class must declare a constructor taking Context, String,
                        // byte[], Object, Bundle and int. Any exception from finding or calling
                        // that constructor, or from reading the bytes, is wrapped as LoadException
                        // with code 2004.
                        Constructor ctor = moduleClass.getDeclaredConstructor(new Class[]{Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE});
                        Context ctx = handler.context;
                        // Bytes are read from spec.file only while cachedBytes is null. A read
                        // that throws IOException stores null, so the next load tries the file
                        // again.
                        if (spec.cachedBytes == null) {
                            File f = spec.file;
                            FileInputStream fis = null;
                            byte[] bytes = null;
                            try {
                                fis = new FileInputStream(f);
                                ProtoBytes bs = ProtoBytes.read(fis);
                                bytes = bs.toByteArray();
                            } catch (IOException e) {
                                bytes = null;
                            } finally {
                                ByteType.closeQuietly(fis);
                            }
                            spec.cachedBytes = bytes;
                        }
                        byte[] assetBytes = spec.cachedBytes;
                        byte[] cpy = null;
                        // The module receives a copy, so changes it makes to the array do not
                        // reach spec.cachedBytes. With no bytes it receives null.
                        if (assetBytes != null) {
                            cpy = Arrays.copyOf(assetBytes, assetBytes.length);
                        }
                        inst = ctor.newInstance(ctx, "msa-r", cpy, null, new Bundle(), 2);
                    } catch (Exception e) {
                        throw new LoadException(2004, e);
                    }
                    // A new instance must report isReady and a status of 0 before it replaces the
                    // current one. Otherwise LoadException 4000 or 4001 is thrown and
                    // handler.current is left as it was.
                    ModuleInstance moduleInstance = new ModuleInstance(inst, handler.config, handler.logger, handler.clock);
                    if (!moduleInstance.isReady()) {
                        throw new LoadException(4000, "init failed");
                    }
                    int status = moduleInstance.status();
                    if (status != 0) {
                        throw new LoadException(4001, ActivityContextProvider.describe(status, "ci: "));
                    }
                    Object lockObj = handler.lock;
                    // Releasing the previous instance and swapping in the new one both happen
                    // under handler.lock. A LoadException from release is recorded with duration
                    // -1 and does not stop the swap.
                    synchronized (lockObj) {
                        ModuleInstance prev = handler.current;
                        if (prev != null) {
                            try {
                                prev.release();
                            } catch (LoadException e) {
                                TokenProvider logger = handler.logger;
                                long start2 = -1;
                                logger.recordFailure(e.code, start2, e);
                            }
                        }
                        handler.current = moduleInstance;
                    }
                    // Latency is recorded under code 3000 only after a successful swap. For
                    // example, a load that began 180 ms earlier records 180.
                    TokenProvider logger2 = handler.logger;
                    long elapsDur = System.currentTimeMillis() - start;
                    logger2.recordLatency(3000, elapsDur);
                } catch (LoadException e) {
                    // Both failure paths record a code and the elapsed time, then throw
                    // StateException(2), so sessionId below is set only on success. A
                    // LoadException uses its own code and any other Exception uses 4010; Errors
                    // are not caught here.
                    TokenProvider lLog = handler.logger;
                    long d1 = System.currentTimeMillis() - start;
                    lLog.recordFailure(e.code, d1, e);
                    throw new StateException(2);
                } catch (Exception e) {
                    TokenProvider eLog = handler.logger;
                    int sCode = 4010;
                    long d2 = System.currentTimeMillis() - start;
                    eLog.recordFailure(sCode, d2, e);
                    throw new StateException(2);
                }
                // The session id is a fixed prefix followed by spec.info.version, so version 7
                // gives a string ending in ".7".
                String sid = "2.1009080615.".concat(String.valueOf(spec.info.version));
                provider.sessionId.set(sid);
                return;
            }
            case 8: {
                // Passes the InputEvent from payload to the bridge held in owner.
                Object o = this.owner;
                ((SdkBridge) o).onInputEvent((InputEvent) this.payload);
                return;
            }
            case 9: {
                // Handles the tray intent at background priority, then restores the caller's priority
                Object o = this.owner;
                Intent intent = (Intent) o;
                Object ctx = this.payload;
                int threadTag = 0;
                // Thread id 0 means the calling thread, so the priority saved here is this
                // thread's own. The finally block restores it even when the method returns early.
                int currentPrio = android.os.Process.getThreadPriority(threadTag);
                try {
                    int backgroundPrio = 10;
                    android.os.Process.setThreadPriority(backgroundPrio);
                    Object key = "systemtray";
                    IntentHandlerProvider provider = (IntentHandlerProvider) ServiceRegistry.forContext((Context) ctx).services().get(key);
                    // provide() is called once for the null check and again to get the notifier. A
                    // missing provider or a null notifier ends the case without posting anything.
                    if (provider == null || provider.provide() == null) {
                        return;
                    }
                    Object trayNotifierObj = provider.provide();
                    TrayNotifier notifier = (TrayNotifier) trayNotifierObj;
                    SystemInfo sysInfo = SystemInfo.current();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long now = System.currentTimeMillis();
                    // The current wall-clock time is converted to microseconds, so 1,500 ms
                    // becomes 1,500,000 µs. That value is passed with the intent and
                    // SystemInfo.current().
                    long micros = unit.toMicros(now);
                    notifier.post(intent, sysInfo, micros);
                } finally {
                    android.os.Process.setThreadPriority(currentPrio);
                }
                return;
            }
            case 10: {
                Object o = this.payload;
                Object runnable = this.owner;
                ((TaskExecutor) o).execute((Runnable) runnable);
                return;
            }
            case 11: {
                // The task is added to GnpExecutorApiService.b before startService is called, so
                // it is already there when the ACTION_NEW_TASK intent is sent.
                Object task = this.owner;
                GnpExecutorApiService.b.add(task);
                Context ctx = (Context) this.payload;
                Intent intent = new Intent(ctx, GnpExecutorApiService.class);
                intent.setAction("ACTION_NEW_TASK");
                ctx.startService(intent);
                return;
            }
            case 12: {
                // The owners provider is read from cachedProvider when this task runs, and the
                // listener in payload is removed from it.
                Object dwOwnersProvider = this.owner;
                Object accountListener = this.payload;
                Object ownersProvider = ((DeferredOwnersProvider) dwOwnersProvider).cachedProvider.get();
                ((OwnersProvider) ownersProvider).removeListener((AccountListener) accountListener);
                return;
            }
            case 13: {
                // Records code 5 with the calling method's name in the guard's state log.
                Object o = this.payload;
                String callingMethod = ((MethodName) o).name;
                Object payloadGuard = this.owner;
                OpportunisticRejectGuard guard = (OpportunisticRejectGuard) payloadGuard;
                int someCode = 5;
                guard.state.log.record(someCode, callingMethod);
                return;
            }
            case 14: {
                // compareAndSet lets only the caller that flips the flag from false to true log
                // and finish the PendingResult; if the flag is already true, nothing happens. A
                // BroadcastReceiver.PendingResult may be finished only once.
                AtomicBoolean atomicBool = (AtomicBoolean) this.owner;
                Object finishedReceiver = this.payload;
                boolean wasTimedOut = atomicBool.compareAndSet(false, true);
                if (wasTimedOut) {
                    String tag = "PrimesLifeboatReceiver";
                    String msg = "LifeboatReceiver timed out waiting for transmitters.";
                    android.util.Log.w(tag, msg);
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) finishedReceiver;
                    pendingResult.finish();
                }
                return;
            }
            case 15: {
                // Removes every sticky account entry whose value matches the given one
                Context ctx = (Context) this.payload;
                String stickyPrefsName = "PhenotypeStickyAccount";
                // Opens the preferences file in private mode (0). The editor is created only on
                // the first match, so nothing is written when no value matches.
                SharedPreferences stickyPrefs = ctx.getSharedPreferences(stickyPrefsName, 0);
                SharedPreferences.Editor editor = null;
                Map all = stickyPrefs.getAll();
                Set entries = all.entrySet();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = entry.getValue();
                    // Non-String values are skipped. equals against owner is true only when owner
                    // is an equal String.
                    if (value instanceof String) {
                        String strValue = (String) value;
                        Object savedApp = this.owner;
                        if (strValue.equals(savedApp)) {
                            if (editor == null) {
                                editor = stickyPrefs.edit();
                            }
                            Object key = entry.getKey();
                            editor.remove((String) key);
                        }
                    }
                }
                if (editor != null) {
                    // commit writes synchronously on this thread and applies every removal in one
                    // step.
                    editor.commit();
                }
                return;
            }
            case 16: {
                // Any exception from awaiting the future is logged as a warning naming the reader
                // and then swallowed. Errors still propagate.
                Future future = (Future) this.owner;
                try {
                    ArrayUtils.await(future);
                } catch (Exception e) {
                    FlagReader flagReader = (FlagReader) this.payload;
                    String tag = "FlagStore";
                    Throwable throwable = e;
                    String message = "Failed to store account on flag read for: ";
                    Object account = flagReader.name;
                    String fullMessage = message + account + " which may lead to stale flags.";
                    android.util.Log.w(tag, fullMessage, (Throwable) throwable);
                }
                return;
            }
            case 17: {
                // Removal is synchronized on the tracker itself, so it cannot overlap any other
                // block synchronized on that tracker.
                ActiveRequestTracker tracker = (ActiveRequestTracker) this.payload;
                Object requestKey = this.owner;
                synchronized (tracker) {
                    tracker.activeRequests.remove(requestKey);
                }
                return;
            }
            case 18: {
                // Stores the flags, then trims the store once it grows beyond the configured limit
                IntegrityManagerImpl session = (IntegrityManagerImpl) this.payload;
                FlagSession flagSession = (FlagSession) session.session;
                List list = (List) this.owner;
                FlagStore store = flagSession.store();
                store.saveAll(list);
                Object resObj = flagSession.store();
                FlagStore flagStore = (FlagStore) resObj;
                // After saving, the row count is read inside DbTransactions.runInTransaction and
                // returned boxed as a Long.
                Long totalCount = (Long) DbTransactions.runInTransaction(((FlagDb) flagStore).database, true, false, () -> (long) flagStore.size());
                long countValue = totalCount.longValue();
                FlagConfig flagConfig = FlagConfigs.instance.config;
                AtomicReferenceArray refs = FlagConfig.cache;

                // Slot 3 of FlagConfig.cache holds the limit flag; if the slot is empty, the
                // factory is asked for it with 5000L. If the flag then reads 5000 and the count is
                // 5001, the store is trimmed.
                Object limitFlag = refs.get(3);
                if (limitFlag == null) {
                    String key = "45686933";
                    limitFlag = FlagConfig.factory.getOrCreate(3, key, 5000L);
                }
                long defaultLimit = ((LongFlag) limitFlag).get(null);
                if (countValue > defaultLimit) {
                    FlagStore fs2 = flagSession.store();
                    Object limitFlag2 = refs.get(2);
                    if (limitFlag2 == null) {
                        String path = "45686934";
                        limitFlag2 = FlagConfig.factory.getOrCreate(2, path, 1000L);
                    }
                    // Slot 2 gives the size to trim to; the factory is asked for it with 1000L
                    // when the slot is empty. Its value is converted by ArrayUtils.clampToInt
                    // before trimTo runs in a second transaction.
                    int flagVal = ArrayUtils.clampToInt(((LongFlag) limitFlag2).get(null));
                    Object result = DbTransactions.runInTransaction(((FlagDb) fs2).database, false, true, () -> fs2.trimTo(flagVal));
                    // The number of rows removed by trimTo is logged on the session as event 67.
                    int removed = ((Integer) result).intValue();

                    AutocompleteHelpers.logEvent(session, 67, 0, removed, Placeholder.EMPTY);
                }
                return;
            }
            case 19: {
                // Turns every in-app target spec of the proto payloads into flag entries and stores them
                FlagList flagList = (FlagList) this.owner;
                IntegrityManagerHolder integrityHolder = (IntegrityManagerHolder) this.payload;
                PairListBuilder builder = new PairListBuilder(4);
                Iterator itIter = flagList.items.iterator();
                while (itIter.hasNext()) {
                    Item item = (Item) itIter.next();
                    // Only items whose b is 1 are read, and within them only fields whose c is 4.
                    // One timestamp is taken per field and shared by every entry built from that
                    // field.
                    if (item.b == 1) {
                        FieldsPayload payloadProto = (FieldsPayload) item.c;
                        for (Field field : payloadProto.d) {
                            int fType = field.c;
                            if (fType == 4) {
                                Spec spec;
                                if (fType == 4) {
                                    spec = (Spec) field.d;
                                } else {
                                    spec = Spec.DEFAULT;
                                }

                                long epochMilli = Instant.now().toEpochMilli();

                                // Rebuild the item so that its payload carries only this field
                                FieldsPayload rebuiltPayload = payloadProto.withOnly(field);
                                ProtoBytes byteStrPayload = Item.of(1, rebuiltPayload).toProtoBytes();

                                // An index of 0 reaches throw null, which throws
                                // NullPointerException. Otherwise the index is reduced by one and
                                // chooses a branch: 1 gives email and target entries, 2 gives
                                // phone and target entries, and 3 gives a gaia entry only when
                                // flag bit 0 is set.
                                int specTypeIdx = EnumMapper.toIndex(spec.kind);
                                if (specTypeIdx == 0) {
                                    throw null;
                                }
                                if (--specTypeIdx != 0) {
                                    if (specTypeIdx != 1) {
                                        if (specTypeIdx == 2 && (spec.flags & 1) != 0) {
                                            ((FlagSession) integrityHolder.session).checkOpen();
                                            String gaiaEnumNameStr = InAppChannel.IN_APP_GAIA.name();
                                            FlagEntry gaiaEntry = new FlagEntry(gaiaEnumNameStr, spec.id, epochMilli, byteStrPayload);
                                            builder.add(gaiaEntry);
                                        }
                                    } else {
                                        Object mgr2 = integrityHolder.session;
                                        FlagSession flagSession2 = (FlagSession) mgr2;
                                        flagSession2.checkOpen();
                                        String enumName = InAppChannel.IN_APP_PHONE.name();
                                        // The value goes into the entry only when kind is 3. For
                                        // any other kind the entry is keyed by an empty string,
                                        // and the email branch below does the same with kind 2.
                                        String targetVal = spec.kind == 3 ? (String) spec.value : "";
                                        FlagEntry entry = new FlagEntry(enumName, targetVal, epochMilli, byteStrPayload);
                                        builder.add(entry);

                                        flagSession2.checkOpen();
                                        String targetEnumNameStr = InAppChannel.IN_APP_TARGET.name();
                                        String targetVal2 = spec.kind == 3 ? (String) spec.value : "";
                                        FlagEntry entry3 = new FlagEntry(targetEnumNameStr, targetVal2, epochMilli, byteStrPayload);
                                        builder.add(entry3);
                                    }
                                } else {
                                    Object mgr2 = integrityHolder.session;
                                    FlagSession flagSession2 = (FlagSession) mgr2;
                                    flagSession2.checkOpen();
                                    String emailEnumNameStr = InAppChannel.IN_APP_EMAIL.name();
                                    String targetVal3 = spec.kind == 2 ? (String) spec.value : "";
                                    FlagEntry entry4 = new FlagEntry(emailEnumNameStr, targetVal3, epochMilli, byteStrPayload);
                                    builder.add(entry4);

                                    flagSession2.checkOpen();
                                    String emailTargetNameStr = InAppChannel.IN_APP_TARGET.name();
                                    String targetVal4 = spec.kind == 2 ? (String) spec.value : "";
                                    FlagEntry entry5 = new FlagEntry(emailTargetNameStr, targetVal4, epochMilli, byteStrPayload);
                                    builder.add(entry5);
                                }

                                // Whatever branch ran, flag bit 0 adds one more target entry keyed
                                // by spec.id. For example, index 2 with kind 3, value "v" and bit
                                // 0 set yields PHONE "v", TARGET "v" and TARGET id.
                                if ((spec.flags & 1) != 0) {
                                    ((FlagSession) integrityHolder.session).checkOpen();
                                    String targetEnumNameStr3 = InAppChannel.IN_APP_TARGET.name();
                                    FlagEntry targetEntry = new FlagEntry(targetEnumNameStr3, spec.id, epochMilli, byteStrPayload);
                                    builder.add(targetEntry);
                                }
                            }
                        }
                    }
                }
                // Entries are saved in one call, and only when the builder produced any. A list
                // with no matching fields writes nothing.
                AidSetFactory entriesObj = builder.build();
                if (!entriesObj.isEmpty()) {
                    Object mgr = integrityHolder.session;
                    FlagSession flagSession = (FlagSession) mgr;
                    FlagStore store = flagSession.store();
                    store.saveAll(entriesObj);
                }
                return;
            }
            default: {
                // Any other caseId converts owner through the forwarder and passes the result to
                // its sink.
                Object dispatcher = this.payload;
                MessageForwarder reqDispatcher = (MessageForwarder) dispatcher;
                Object messageObj = this.owner;
                reqDispatcher.sink.accept(reqDispatcher.convert(messageObj));
                return;
            }
        }
    }


    /**
     * Layout 2: the single object goes to target, and runTargetCase decides its type from caseId.
     */
    public CaseRunnable(Object obj, int caseId) {
        this.layout = 2;
        this.caseId = caseId;
        this.target = obj;
    }

    /** The cases of the target layout. */
    private void runTargetCase() {
        // Case numbers are tested in the order 4, 18, 2, 3, 17, then 0 against the remaining
        // switch. Each number matches only one branch, so the order does not change the result.
        int i = this.caseId;
        if (i == 4) {
            ((BaseFragment) this.target)._lambda$performDestroyView$0$android_support_v4_app_Fragment();
            return;
        }
        int index = 0;
        // Below API level 33 nothing is synced, but localesSynced is still set to true at the end.
        if (i == 18) {
            int mode = AppDelegate.mode;
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = (Context) this.target;
                ComponentName componentName = new ComponentName(context, "android.support.v7.app.AppLocalesMetadataHolderService");
                // The work runs only while the holder component is not in the enabled state (1).
                // Enabling it at the end, with flag 1 so the app is not killed, makes later runs
                // skip straight to setting localesSynced.
                if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                    Locales locales = Locales.EMPTY;
                    if (Build.VERSION.SDK_INT >= 33) {
                        Object systemService = null;
                        // The first live delegate that has a context supplies the locale service.
                        Iterator iterator = new CompactSetIterator(AppDelegate.activeDelegates);
                        while (iterator.hasNext()) {
                            AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                            if (delegate == null) {
                                continue;
                            }
                            Context delegateContext = delegate.getContext();
                            if (delegateContext == null) {
                                continue;
                            }
                            systemService = delegateContext.getSystemService("locale");
                            break;
                        }
                        // With no live delegate that has a context, locales stay EMPTY, and the
                        // stored tags are then applied below.
                        if (systemService != null) {
                            locales = Locales.wrap(((LocaleManager) systemService).getApplicationLocales());
                        }
                    } else {
                        Locales requestedLocales = AppDelegate.requestedLocales;
                        if (requestedLocales != null) {
                            locales = requestedLocales;
                        }
                    }
                    // Stored tags are applied only when the app locales read above are empty;
                    // non-empty locales are left as they are.
                    if (locales.isEmpty()) {
                        String localeTags = LocaleStorage.readLocaleTags(context);
                        Object localeService = context.getSystemService("locale");
                        if (localeService != null) {
                            LocaleList forLanguageTags = LocaleList.forLanguageTags(localeTags);
                            ((LocaleManager) localeService).setApplicationLocales(forLanguageTags);
                        }
                    }
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                }
            }
            AppDelegate.localesSynced = true;
            return;
        } else if (i == 2) {
            // Nothing happens when the holder's value is null.
            Invokable callback = (Invokable) ((ObjectHolder) this.target).value;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        } else if (i == 3) {
            DialogHost host = (DialogHost) this.target;
            host.dismissListener.onDismiss(host.dialog);
            return;
        } else if (i == 17) {
            // size is read once, so actions appended while the loop runs are not executed in this
            // pass.
            List list = ((ActionOwner) this.target).actions;
            int size = list.size();
            while (index < size) {
                ((PendingAction) list.get(index)).execute();
                index++;
            }
            return;
        } else if (i != 0) {
            switch (i) {
                case 1:
                    // Each listener receives the target itself as the ChangeSource.
                    Iterator listenerIterator = ((ListenerOwner) this.target).entries.iterator();
                    while (listenerIterator.hasNext()) {
                        ((ChangeSource.Listener) ((ListenerEntry) listenerIterator.next()).listener).onChanged((ChangeSource) this.target);
                    }
                    return;
                case 5:
                    ((BaseFragment) this.target).onDestroyView();
                    return;
                case 6:
                    ((BaseFragment) this.target)._lambda$performStop$0$android_support_v4_app_Fragment();
                    return;
                case 7:
                    ((BaseFragment) this.target)._lambda$performStop$1$android_support_v4_app_Fragment();
                    return;
                case 8:
                    ((BaseFragment) this.target).onStop();
                    return;
                case 9:
                    ((BaseFragment) this.target).onDetach();
                    return;
                case 10:
                    ((BaseFragment) this.target)._lambda$performPause$0$android_support_v4_app_Fragment();
                    return;
                case 11:
                    ((BaseFragment) this.target)._lambda$performPause$1$android_support_v4_app_Fragment();
                    return;
                case 12:
                    ((BaseFragment) this.target).onPause();
                    return;
                case 13:
                    ((BaseFragment) this.target)._lambda$performDestroy$0$android_support_v4_app_Fragment();
                    return;
                case 14:
                    ((BaseFragment) this.target).onDestroy();
                    return;
                case 15:
                    ((BaseFragment) this.target).callStartTransitionListener(false);
                    return;
                // flush is called only when pending has entries.
                case 16:
                    PendingQueue queue = (PendingQueue) this.target;
                    if (!queue.pending.isEmpty()) {
                        queue.flush();
                        return;
                    }
                    return;
                case 19:
                    // Bit 1 of pendingFeatures invalidates feature 0 and bit 4096 invalidates
                    // feature 108. Any other bits are discarded when pendingFeatures is reset to 0
                    // together with invalidatePosted.
                    DelegateImpl delegate = (DelegateImpl) this.target;
                    if ((delegate.pendingFeatures & 1) != 0) {
                        delegate.invalidateFeature(0);
                    }
                    if ((delegate.pendingFeatures & 4096) != 0) {
                        delegate.invalidateFeature(108);
                    }
                    delegate.invalidatePosted = false;
                    delegate.pendingFeatures = 0;
                    return;
                default:
                    // Shows the popup and prepares it. When canAnimate is true, contentView fades
                    // from alpha 0 to 1 with a FadeInListener for this task; otherwise it is made
                    // fully opaque and visible at once.
                    DelegateImpl popupDelegate = (DelegateImpl) this.target;
                    popupDelegate.popup.showAtLocation(popupDelegate.contentView, 55, 0, 0);
                    popupDelegate.prepareShow();
                    if (popupDelegate.canAnimate()) {
                        popupDelegate.contentView.setAlpha(0.0f);
                        ViewAnimation animation = ViewAnimations.animate(popupDelegate.contentView);
                        animation.alpha(1.0f);
                        popupDelegate.fadeAnimation = animation;
                        popupDelegate.fadeAnimation.setListener(new FadeInListener(this));
                        return;
                    }
                    popupDelegate.contentView.setAlpha(1.0f);
                    popupDelegate.contentView.setVisibility(0);
                    return;
            }
        } else {
            // Case 0 applies state 4 to the list held in target.
            ListStates.apply((List) this.target, 4);
        }
    }

    /**
     * Does the same as the (Object, int) constructor; the marker only gives it a distinct
     * signature.
     */
    public CaseRunnable(Object obj, int i, byte[] marker) {
        this.layout = 2;
        this.caseId = i;
        this.target = obj;
    }
}
