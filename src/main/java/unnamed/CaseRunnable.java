package unnamed;

import android.app.NotificationChannelGroup;
import android.content.Context;
import android.content.ServiceConnection;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable serves many unrelated tasks, chosen by caseId. The three untyped slots are filled
 * in a different order by each constructor, so every case casts its slots to the layout its own
 * constructor wrote. A case started through a constructor with a different layout fails with
 * ClassCastException only when run() executes.
 */
public final class CaseRunnable implements Runnable {

    private final int caseId;
    final Object first;
    final Object second;
    final Object third;

    /**
     * Slot layout for case 5: camera in first, image in second, processor in third.
     */
    public CaseRunnable(Camera2Impl camera2Impl, FrameProcessor frameProcessor, Image image, int i) {
        caseId = i;
        this.first = camera2Impl;
        this.second = image;
        this.third = frameProcessor;
    }

    @Override
    public final void run() {
        int i;
        String str;
        i = caseId;
        Bundle bundle = null;
        switch (i) {
            // Any failure while launching is passed to e(...) on the continuation in first instead
            // of escaping run().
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
                den source = ((eee) this.third).a;
                // Throws NullPointerException if the source is null, before any event is built.
                source.getClass();
                Throwable cause = (Throwable) this.second;
                eev event = new eev(cause, source);
                ((eeu) this.first).a(event);
                return;
            // Cases 2 and 3 run the same call with the same slot layout.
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
                Camera2Impl camera2Impl = (Camera2Impl) this.second;
                final EventChannel.EventSink eventSink = camera2Impl.eventSink;
                // With no listener attached, the state change is dropped.
                if (eventSink != null) {
                    Object state = this.third; //CameraState
                    final HashMap hashMap = new HashMap();
                    hashMap.put("cameraState", ((CameraState) state).value);
                    // Only the ERROR state carries an "error" entry. Case 6 always puts one, even
                    // when it is null.
                    if (state == CameraState.ERROR) {
                        hashMap.put("error", this.first);
                    }
                    eventSink.success(hashMap);
                }
                return;
            case 5:
                final Camera2Impl camera = (Camera2Impl) this.first;
                // Holding sessionLock for the whole frame means this work never overlaps other
                // code that takes the same lock.
                synchronized (camera.sessionLock) {
                    Image image = (Image) this.second;
                    try {
                        try {
                            // Frames that arrive while cameraState is not 1 are not processed, but
                            // the finally block below still runs for them.
                            if (camera.cameraState == 1) {
                                // Blocks this thread, still holding the lock, until processing
                                // finishes.
                                Format.awaitResult(((FrameProcessor) this.third).process(image));
                            }
                        } catch (ExecutionException e) {
                            // Only ExecutionException is logged and swallowed. Other exceptions
                            // leave run(), but only after the finally block has run.
                            str = "com/google/android/flutter/plugins/camera/Camera2Impl";
                            nnl api = (nnl) ((nnl) Camera2Impl.LOGGER.b()).h(e);
                            ((nnl) api.i(str, "getImageStreamListener", 603, "Camera2Impl.java")).w("%s: %s", "flutterCamera", "Exception from image processing");
                        }
                    } finally {
                        // The flag is cleared and the image closed on every exit: processed,
                        // skipped or failed. Closing returns the buffer to its reader, so the
                        // image must not be used after this.
                        camera.processingImage.set(false);
                        image.close();
                    }
                }
                return;
            case 6:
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
                // The group id comes from third and the display name from first.
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup((String) this.third, (CharSequence) groupName);
                ((NotificationChannelManager) this.second).notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                return;
            case 8:
                MethodChannel methodChannel = ((PushMessagingMethodChannel) this.second).channel;
                Object arguments = this.third;
                Object method = this.first;
                methodChannel.invokeMethod((String) method, arguments);
                return;
            case 9:
                Object payload = this.third;
                Object channelHolder = this.second;
                Object name = this.first;
                PushMessagingMethodChannel pushChannel = (PushMessagingMethodChannel) channelHolder;
                String methodName = (String) name;
                // The channel and name types select the constructor that puts the channel in
                // second, the method in first and the payload in third, which is the layout case
                // 10 reads.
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
            case 13:
                Object resultHolder = this.second;
                Object incoming = this.first;
                Object target = this.third;
                // All arguments are typed Object, so this call uses the (third, first, second)
                // constructor. The channel goes to third, the message to first and the result to
                // second, as case 11 expects.
                CaseRunnable deliverTask = new CaseRunnable(target, incoming, resultHolder, 11);
                ((PushMessagingMethodChannel) target).mainHandler.post(deliverTask);
                return;
            case 14:
                Object callResult = this.first; //MethodChannel.Result
                Object call = this.third; //MethodCall
                ((CameraStreamPlugin) this.second).handleMethod((MethodCall) call, (MethodChannel.Result) callResult);
                return;
            case 15:
                final EventStreamHandler eventStreamHandler = (EventStreamHandler) this.second;
                // Events are forwarded only while the plugin holds a camera. Otherwise they are
                // dropped.
                if (((CameraStreamPlugin) eventStreamHandler.target).camera != null) {
                    Object streamEvent = this.first;
                    ((EventChannel.EventSink) this.third).success(streamEvent);
                }
                return;
            case 16:
                final SignInDelegate delegate = ((SignInCallback) this.second).delegate;
                Object signOutArguments = this.first;
                AuthManager authManager = delegate.authManager;
                final Object signOutResult = this.third; //MethodChannel.Result
                Map argumentMap = (Map) signOutArguments;
                // The same result object fills both result parameters. The operation is registered
                // before the client call below starts.
                authManager.runOperation("signOut", new PendingOperation((MethodChannel.Result) signOutResult, (MethodChannel.Result) signOutResult, argumentMap), null);
                final TaskCompleteCallback taskCompleteCallback = new TaskCompleteCallback(authManager, 7);
                authManager.client.a().m(taskCompleteCallback);
                return;
            case 17:
                guf fragment = (guf) this.third;
                // Replays stages in ascending order up to the level in a_2. For example, a_2 = 3
                // calls d, i and h but not j. The bundle given to d is null if there is no saved
                // state or no entry under the key.
                if (fragment.a_2 > 0) {
                    Object callback = this.second;
                    final Bundle savedState = fragment.b;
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
                htx connection = (htx) this.first;
                frw referrerHandler = (frw) connection.b;
                Object owner = referrerHandler.a; //hud
                ((hud) owner).p();
                Bundle request = new Bundle();
                request.putString("package_name", (String) connection.a);
                fzi referrerService = (fzi) this.third;
                Bundle response = null;
                // A null reply or an exception is only logged. Both leave response null, and the
                // connection below is still passed on.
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
                    long installBeginSeconds = response.getLong("install_begin_timestamp_seconds", 0L);
                    // Converts seconds to milliseconds. For example, 1,700,000,000 s becomes
                    // 1,700,000,000,000 ms. A missing key defaults to 0 and is reported as absent.
                    long installBeginMillis = installBeginSeconds * 1000;
                    if (installBeginMillis == 0) {
                        service.aM().f.a("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = response.getString("install_referrer");
                        if (referrer == null || referrer.isEmpty()) {
                            service.aM().c.a("No referrer defined in Install Referrer response");
                        } else {
                            service.aM().k.b("InstallReferrer API result", referrer);
                            // The referrer is a bare query string, so prefixing "?" lets Uri parse
                            // its parameters.
                            Uri uri = Uri.parse("?".concat(referrer));
                            Bundle campaign = service.j().s(uri);
                            if (campaign == null) {
                                service.aM().c.a("No campaign params defined in Install Referrer result");
                                rdc.b();
                                // With no campaign parameters, a fallback bundle tagged "_cis" is
                                // still forwarded, but only when all four conditions hold.
                                if (service.c.t(null, hsw.aH) && service.j().an(request.getString("package_name")) && service.u() && uri != null) {
                                    Bundle fallback = new Bundle();
                                    service.j().G(fallback, uri, false);
                                    fallback.putString("_cis", "referrer API v2");
                                    referrerHandler.i(request.getString("package_name"), fallback);
                                }
                            } else {
                                // Allowed keys come from a comma-separated config value.
                                List allowedKeys = Arrays.asList(((String) hsw.aT.a(null)).split(","));
                                // The click timestamp is added once if any campaign key is an allowed one.
                                for (String key : campaign.keySet()) {
                                    if (!allowedKeys.contains(key)) {
                                        continue;
                                    }
                                    long clickMillis = 1000 * response.getLong("referrer_click_timestamp_server_seconds", 0L);
                                    if (clickMillis > 0) {
                                        campaign.putLong("click_timestamp", clickMillis);
                                    }
                                    // Stops at the first allowed key, even when no positive click
                                    // timestamp was added.
                                    break;
                                }

                                rdc.b();
                                if (service.c.t(null, hsw.aH) && service.j().an(request.getString("package_name"))) {
                                    service.j().G(campaign, uri, true);
                                }

                                // A match with the stored install time is only logged. Processing
                                // goes on.
                                if (installBeginMillis == service.f().e.a()) {
                                    service.aM().k.a("Logging Install Referrer campaign from module while it may have already been logged.");
                                }
                                if (service.u()) {
                                    // The stored install time is updated before the campaign is
                                    // forwarded, and both happen only when u() is true.
                                    service.f().e.b(installBeginMillis);
                                    referrerHandler.i(request.getString("package_name"), campaign);
                                }
                            }
                        }
                    }
                }
                // Every path that gets past the response handling hands the connection to gyv,
                // whether or not the response was usable.
                ServiceConnection serviceConnection = (ServiceConnection) this.second;
                Context context = service.a;
                gyv tracker = gyv.a();
                tracker.b(context, serviceConnection);
                return;
            case 19:
                Object callbackObject = this.second;
                hsy triggerCallback = (hsy) callbackObject;
                triggerCallback.a.F();
                final Object listener = this.third;
                try {
                    Parcel data = ((fyj) listener).a();
                    // Always replies with an empty list.
                    data.writeTypedList(Collections.EMPTY_LIST);
                    ((fyj) listener).d(2, data);
                } catch (RemoteException e4) {
                    hwk triggerService = triggerCallback.a;
                    final Object triggerApp = this.first;
                    triggerService.aM().c.c("Failed to return trigger URIs for app", triggerApp, e4);
                }
                return;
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
                    // When h is false, the entries are ignored and only f(metadata, false) runs.
                    if (!metadata.h) {
                        repository.f(metadata, false);
                    } else {
                        final List entryList = (List) entries;
                        // An empty list skips the T/ag/aa sequence entirely.
                        if (!entryList.isEmpty()) {
                            repository.t().T();
                            // Read once, so every entry in this batch takes the same branch.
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
                                // Reached only if every entry was written. aa() in the finally
                                // block runs on every exit, including when an entry throws.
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
     * Layout used by cases 8 to 10: method in first, channel in second, arguments in third.
     */
    public CaseRunnable(PushMessagingMethodChannel channel, String method, Object arguments, int i) {
        caseId = i;
        this.second = channel;
        this.first = method;
        this.third = arguments;
    }

    /**
     * Layout for case 17: key in first, callback in second, fragment in third.
     */
    public CaseRunnable(guf fragment, guc callback, String key, int i) {
        caseId = i;
        this.second = callback;
        this.first = key;
        this.third = fragment;
    }

    /**
     * Layout for case 18: connection in first, ServiceConnection in second, referrer service in
     * third.
     */
    public CaseRunnable(htx connection, fzi referrerService, ServiceConnection serviceConnection, int i) {
        caseId = i;
        this.third = referrerService;
        this.second = serviceConnection;
        this.first = connection;
    }

    /**
     * Argument order is (third, first, second). Case 13 depends on this when it builds case 11.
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
     * Layout for case 0: continuation in first, database in second, block in third.
     */
    public CaseRunnable(slg continuation, erq database, shw block, int i) {
        caseId = i;
        this.first = continuation;
        this.second = database;
        this.third = block;
    }
}
