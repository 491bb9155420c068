/*
 * Packs one deferred unit of work into a Runnable; the kind picks the behaviour and the three
 * fields carry that kind's inputs. The behaviours include forwarding push-messaging calls to a
 * method channel, reporting camera state, replaying lifecycle callbacks, querying a remote proxy
 * and reading an install referrer. Others fetch an app instance id, unregister a receiver once,
 * and run a task under a wake lock. Several kinds only post a follow-up task to a handler or
 * main-thread runner rather than finishing the work themselves. The overloaded constructors differ
 * only in which argument lands in which field.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable whose work is selected by {@code kind}; the three captured values mean different things per kind. */
public final class DeferredTask implements Runnable {
  public final Object subject;
  public final Object argument;
  public final Object receiver;
  private final int kind;

  /**
   * Chosen when the third argument is an OutcomeResult, as for kind 4. The channel goes to
   * subject, the call arguments to argument, and the result holder to receiver.
   */
  public DeferredTask(PushMessagingChannel subject, Object argument, OutcomeResult receiver, int kind) {
    this.kind = kind;
    this.subject = subject;
    this.argument = argument;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    // Each case casts the fields as its constructing call expects, so a kind paired with the wrong
    // overload fails with ClassCastException.
    switch (kind) {
      case 0:
        ((PushMessagingChannel) this.receiver).methodChannel.invokeMethod((String) this.argument, this.subject);
        return;
      case 1: {
        CameraController cameraController = (CameraController) subject;
        // Camera events are dropped while no event sink is attached. Otherwise the sink gets a map
        // holding the event type's value and the error object.
        if (cameraController.eventSink != null) {
          Object error = argument;
          CameraEventType cameraEventType = (CameraEventType) receiver;
          Map map = new HashMap();
          map.put("cameraState", cameraEventType.value);
          map.put("error", error);
          cameraController.eventSink.success(map);
        }
        return;
      }
      case 2: {
        PushMessagingChannel pushMessagingChannel = (PushMessagingChannel) receiver;
        Object method = argument;
        Object arguments = subject;
        // Kind 2 is the queued form of a call made before registration. Running it from
        // registerCallbacks re-posts it as kind 3, so the channel call happens later on the
        // handler's thread rather than inside the channel's lock.
        pushMessagingChannel.handler.post(new DeferredTask(pushMessagingChannel, method, arguments, 3));
        return;
      }
      case 3:
        ((PushMessagingChannel) this.receiver).methodChannel.invokeMethod((String) this.argument, this.subject);
        return;
      case 4: {
        PushMessagingChannel pushMessagingChannel = (PushMessagingChannel) subject;
        Object arguments = argument;
        // Kind 4 is the queued form of a call that expects a value. It posts a DeferredCall of
        // kind 15 carrying the same OutcomeResult whose future was already returned to the caller.
        pushMessagingChannel.handler.post(new DeferredCall(pushMessagingChannel, arguments, (OutcomeResult) receiver, 15));
        return;
      }
      case 5:
        ((QrScannerPlugin) this.receiver).handleMethodCall((MethodCall) this.subject, (MethodChannel.Result) this.argument);
        return;
      case 6:
        // The event is sent only while the plugin reached through the stream handler still has an
        // event sink. The sink used is the one captured in subject.
        if (((QrScannerPlugin) ((ChannelStreamHandler) this.receiver).target).eventSink != null) {
          ((EventChannel.EventSink) this.subject).success(this.argument);
        }
        return;
      case 7: {
        SsoAuthPlugin plugin = ((PluginHolder) receiver).plugin;
        Object arguments = argument;
        AuthContext authContext = plugin.accountHelper;
        MethodChannel.Result result = (MethodChannel.Result) subject;
        // Sign-out is invoked with the result wrapped together with the call's argument map. Then
        // a follow-up ObscureUtils task of kind 8 is scheduled on the helper's executor.
        authContext.invoke("signOut", new SignOutResult(result, result, (Map) arguments));
        authContext.executor.get().schedule(new ObscureUtils(authContext, 8, null));
        return;
      }
      case 8: {
        ViewState viewState = (ViewState) this.subject;
        // Replays lifecycle callbacks up to the recorded state so the receiver catches up. For
        // example, with lifecycleState 3 it gets onCreate, onStart and onResume, but not onActive.
        // onCreate receives the saved sub-bundle under the key held in argument, or null when
        // nothing was saved.
        if (viewState.lifecycleState > 0) {
          Lifecycle lifecycle = (Lifecycle) this.receiver;
          Bundle bundle = null;
          Bundle savedInstanceState = viewState.savedInstanceState;
          if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle((String) this.argument);
          }
          lifecycle.onCreate(bundle);
        }
        if (((ViewState) this.subject).lifecycleState >= 2) {
          ((Lifecycle) this.receiver).onStart();
        }
        if (((ViewState) this.subject).lifecycleState >= 3) {
          ((Lifecycle) this.receiver).onResume();
        }
        if (((ViewState) this.subject).lifecycleState >= 4) {
          ((Lifecycle) this.receiver).onActive();
        }
        return;
      }
      case 9: {
        Object request = this.argument;
        ThreadQueryResult threadQueryResult = (ThreadQueryResult) this.receiver;
        Object result = null;
        try {
          // With no proxy the result stays null and is replaced below by the encoded "Received
          // null" message.
          if (threadQueryResult.proxy != null) {
            RemoteProxy proxy = threadQueryResult.proxy;
            Parcel data = proxy.obtainData();
            data.writeMap((Map) request);
            // The map is sent with transaction code 2, and the reply's byte array becomes the
            // result.
            Parcel reply = proxy.transact(2, data);
            result = reply.createByteArray();
            reply.recycle();
          }
          if (result == null) {
            byte[] encodeMessage = ParcelReader.encodeMessage("Received null");
            threadQueryResult.result = encodeMessage;
            result = threadQueryResult.result;
          }
        } catch (Exception e) {
          // A failure stores an encoded message with its cause in the query result and closes it.
          // The callback below then receives that encoded error instead of a reply.
          byte[] encodeMessageWithCause = ParcelReader.encodeMessageWithCause("Snapshot failed: ".concat(e.toString()), e);
          threadQueryResult.result = encodeMessageWithCause;
          result = threadQueryResult.result;
          threadQueryResult.close();
        }
        ((ProxyCallback) this.subject).onResult(result);
        return;
      }
      case 10: {
        // Kind 10 asks the install referrer service about this package, parses the referrer into
        // campaign parameters and logs them as an event. receiver is the ServiceConnection, and
        // both return points unbind it.
        ReferrerConnection connection = (ReferrerConnection) argument;
        ServiceHolder serviceHolder = (ServiceHolder) connection.service;
        ((AppMeasurement) serviceHolder.measurement).assertMainThread();
        Bundle request = new Bundle();
        String packageName = (String) connection.packageName;
        request.putString("package_name", packageName);
        Bundle response = null;
        // A null response or a thrown exception is logged and leaves response null, which skips
        // all campaign handling below.
        try {
          Bundle installReferrer = ((InstallReferrerProxy) subject).getInstallReferrer(request);
          if (installReferrer == null) {
            ((AppMeasurement) serviceHolder.measurement).getLogger().warning.log("Install Referrer Service returned a null response");
          } else {
            response = installReferrer;
          }
        } catch (Exception e) {
          ((AppMeasurement) serviceHolder.measurement).getLogger().warning.logWithArg("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        ((AppMeasurement) serviceHolder.measurement).assertMainThread();
        AppMeasurement.assertNotMainThread();
        if (response != null) {
          // Service timestamps arrive in seconds and are scaled to milliseconds, for example 12
          // becomes 12000. A missing key reads as 0, which stops processing after a log line.
          long installTimestamp = response.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
          if (installTimestamp == 0L) {
            ((AppMeasurement) serviceHolder.measurement).getLogger().info.log("Service response is missing Install Referrer install timestamp");
          } else {
            String referrer = response.getString("install_referrer");
            if (referrer == null || referrer.isEmpty()) {
              ((AppMeasurement) serviceHolder.measurement).getLogger().warning.log("No referrer defined in Install Referrer response");
            } else {
              ((AppMeasurement) serviceHolder.measurement).getLogger().verbose.logWithArg("InstallReferrer API result", referrer);
              Checks.checkMainThread();
              Flag flag = MeasurementFlags.campaignFlag;
              boolean isEnabled = ((AppMeasurement) serviceHolder.measurement).config.isEnabled(flag);
              // The referrer is a bare query string, so prefixing "?" lets Uri parse it. The
              // campaign flag is passed to the parser and also selects the click-timestamp rule
              // below.
              Bundle parseCampaign = ((AppMeasurement) serviceHolder.measurement).getUtils().parseCampaign(Uri.parse("?".concat(referrer)), isEnabled);
              if (parseCampaign == null) {
                ((AppMeasurement) serviceHolder.measurement).getLogger().warning.log("No campaign params defined in Install Referrer result");
              } else {
                // With the flag on, only campaigns carrying gclid or gbraid get the server click
                // timestamp, and only when it is positive. Nothing here can abort the campaign.
                if (isEnabled) {
                  if (parseCampaign.containsKey("gclid") || parseCampaign.containsKey("gbraid")) {
                    long serverClickTimestamp = response.getLong("referrer_click_timestamp_server_seconds", 0L) * 1000L;
                    if (serverClickTimestamp > 0L) {
                      parseCampaign.putLong("click_timestamp", serverClickTimestamp);
                    }
                  }
                } else {
                  // With the flag off, a medium other than "(not set)" or "organic" (ignoring
                  // case) needs a click timestamp. If it reads 0, the campaign is abandoned after
                  // unbinding; for example a timestamp of 5 s is stored as 5000.
                  String medium = parseCampaign.getString("medium");
                  if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                    long clickTimestamp = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                    if (clickTimestamp == 0L) {
                      ((AppMeasurement) serviceHolder.measurement).getLogger().warning.log("Install Referrer is missing click timestamp for ad campaign");
                      Object serviceConnection = this.receiver;
                      Context context = ((AppMeasurement) serviceHolder.measurement).context;
                      UnaryProxy.get().unbind(context, (ServiceConnection) serviceConnection);
                      return;
                    }
                    parseCampaign.putLong("click_timestamp", clickTimestamp);
                  }
                }
                // A match with the stored install timestamp only adds a log line, and the campaign
                // is still logged.
                if (installTimestamp == ((AppMeasurement) serviceHolder.measurement).getStorage().installTimestamp.get()) {
                  ((AppMeasurement) serviceHolder.measurement).getLogger().verbose.log("Logging Install Referrer campaign from module while it may have already been logged.");
                }
                // The timestamp is stored and the _cmp event logged, tagged with _cis, only while
                // measurement is enabled. Otherwise the parsed campaign is discarded.
                if (((AppMeasurement) serviceHolder.measurement).isEnabled()) {
                  ((AppMeasurement) serviceHolder.measurement).getStorage().installTimestamp.set(installTimestamp);
                  ((AppMeasurement) serviceHolder.measurement).getLogger().verbose.logWithArg("Logging Install Referrer campaign from gmscore with ", "referrer API v2");
                  parseCampaign.putString("_cis", "referrer API v2");
                  ((AppMeasurement) serviceHolder.measurement).getEvents().logEvent("_cmp", parseCampaign, packageName);
                }
              }
            }
          }
        }
        Object serviceConnection = this.receiver;
        Context context = ((AppMeasurement) serviceHolder.measurement).context;
        UnaryProxy.get().unbind(context, (ServiceConnection) serviceConnection);
        return;
      }
      case 11:
        ((FlowHolder) this.argument).dispatcher.ensureInitialized();
        if (((Request) this.subject).reference.get() == null) {
          ((FlowHolder) this.argument).dispatcher.handleUnset((Request) this.subject, (Listener) this.receiver);
          return;
        } else {
          ((FlowHolder) this.argument).dispatcher.handleSet((Request) this.subject, (Listener) this.receiver);
          return;
        }
      case 12: {
        ((FlowHolder) this.subject).dispatcher.ensureInitialized();
        Object name = this.argument;
        ((FlowHolder) this.subject).dispatcher.dispatchEvent((Event) this.receiver, (String) name);
        return;
      }
      case 13:
        ((FlowHolder) this.subject).dispatcher.ensureInitialized();
        if (((FlowPayload) this.argument).get() == null) {
          ((FlowHolder) this.subject).dispatcher.handleByName(((FlowPayload) this.argument).name, (Listener) this.receiver);
          return;
        } else {
          ((FlowHolder) this.subject).dispatcher.handlePayload((FlowPayload) this.argument, (Listener) this.receiver);
          return;
        }
      case 14:
        // The lock is the AtomicReference a waiting caller holds, which makes notify in finally
        // legal. The waiter wakes whether the reference was set, cleared or left unchanged.
        synchronized (this.argument) {
          // The waiting caller is woken on every path, including failures.
          try {
            try {
              // Without consent, the stored and cached ids are cleared and the reference is set to
              // null. With no client, the reference is left untouched.
              if (!((Analytics) this.subject).getSettings().getConsent().isGranted()) {
                ((Analytics) this.subject).getLogger().debug.log("Analytics storage consent denied; will not get app instance id");
                ((SessionStorage) this.subject).getStorage().setAppInstanceId(null);
                ((Analytics) this.subject).getSettings().appInstanceId.set(null);
                ((AtomicReference) this.argument).set(null);
                return;
              }
              AppInstanceIdClient appInstanceIdClient = ((Analytics) this.subject).client;
              if (appInstanceIdClient == null) {
                ((Analytics) this.subject).getLogger().warning.log("Failed to get app instance id");
                return;
              }
              ((AtomicReference) this.argument).set(appInstanceIdClient.getAppInstanceId((Listener) this.receiver));
              String appInstanceId = (String) ((AtomicReference) this.argument).get();
              if (appInstanceId != null) {
                ((SessionStorage) this.subject).getStorage().setAppInstanceId(appInstanceId);
                ((Analytics) this.subject).getSettings().appInstanceId.set(appInstanceId);
              }
              ((Analytics) this.subject).onServiceUsed();
              return;
            } catch (RemoteException e) {
              ((Analytics) this.subject).getLogger().warning.logWithArg("Failed to get app instance id", e);
              return;
            }
          } finally {
            this.argument.notify();
          }
        }
      case 15: {
        // Kind 15 does the same lookup as kind 14 with no waiter. The outcome is reported through
        // record in finally, with appInstanceId left null when consent is denied, the client is
        // missing or the remote call throws.
        String appInstanceId = null;
        try {
          if (((Analytics) this.argument).getSettings().getConsent().isGranted()) {
            AppInstanceIdClient appInstanceIdClient = ((Analytics) this.argument).client;
            if (appInstanceIdClient == null) {
              ((Analytics) this.argument).getLogger().warning.log("Failed to get app instance id");
            } else {
              appInstanceId = appInstanceIdClient.getAppInstanceId((Listener) this.subject);
              if (appInstanceId != null) {
                ((SessionStorage) this.argument).getStorage().setAppInstanceId(appInstanceId);
                ((Analytics) this.argument).getSettings().appInstanceId.set(appInstanceId);
              }
              ((Analytics) this.argument).onServiceUsed();
            }
          } else {
            ((Analytics) this.argument).getLogger().debug.log("Analytics storage consent denied; will not get app instance id");
            ((SessionStorage) this.argument).getStorage().setAppInstanceId(null);
            ((Analytics) this.argument).getSettings().appInstanceId.set(null);
          }
          return;
        } catch (RemoteException e) {
          ((Analytics) this.argument).getLogger().warning.logWithArg("Failed to get app instance id", e);
          return;
        } finally {
          ((Analytics) this.argument).getEvents().record((ListenerRef) this.receiver, appInstanceId);
        }
      }
      case 16: {
        // Kind 16 forwards default event parameters. A missing client or a RemoteException is
        // logged instead of propagated.
        AppInstanceIdClient client = ((Analytics) this.argument).client;
        if (client == null) {
          ((Analytics) this.argument).getLogger().warning.log("Failed to send default event parameters to service");
          return;
        }
        try {
          client.setDefaultEventParameters((Bundle) this.receiver, (Listener) this.subject);
          return;
        } catch (RemoteException e) {
          ((Analytics) this.argument).getLogger().warning.logWithArg("Failed to send default event parameters to service", e);
          return;
        }
      }
      case 17:
        ((JobLogger) this.subject).verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobCallbacks) ((ServiceHolder) this.argument).measurement).finishJob((JobParameters) this.receiver);
        return;
      case 18: {
        int flags = ReceiverFlags.flags;
        // compareAndSet lets unregistration happen at most once, even if this task runs again or
        // another holder of the same flag races it.
        if (((AtomicBoolean) this.argument).compareAndSet(false, true)) {
          ((Context) this.subject).unregisterReceiver((BroadcastReceiver) this.receiver);
        }
        return;
      }
      case 19: {
        Object task = this.argument;
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.receiver;
        Object owner = this.subject;
        try {
          // The wake lock carries a 300000 ms (five-minute) timeout. If that timeout has already
          // released it, release throws, and the failure is logged rather than propagated.
          wakeLock.acquire(300000L);
          ((Runnable) task).run();
        } finally {
          try {
            wakeLock.release();
          } catch (RuntimeException e) {
            LogHelper.logWithSite(GnpExecutorApiService.logger.h(),
                "WakeLock releasing failed, probably due to timeout passing.",
                "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiService",
                "processNextTask", 'e', "GnpExecutorApiService.java", e);
          }
          // Sitting in finally, the kind-10 DispatchRunnable for the owner is posted after every
          // task, including one that threw.
          ThreadAssert.runOnMain(new DispatchRunnable(owner, 10, null));
        }
        return;
      }
      default:
        ((Dispatcher) ((irk) ((BoundedQueue) ((irk) ((SqlQueryBuilder) this.receiver).supplier).a()).slots).a()).dispatch(this.subject, this.argument);
        return;
    }
  }

  /**
   * Selected when the third argument is statically a Listener. The fields are stored in parameter
   * order.
   */
  public DeferredTask(final Object subject, final Object argument, Listener receiver, int kind) {
    this.kind = kind;
    this.subject = subject;
    this.argument = argument;
    this.receiver = receiver;
  }

  /**
   * The order is reversed here: the first argument becomes receiver and the third becomes subject.
   * PushMessagingChannel uses this form for kinds 0 and 2, placing itself in receiver.
   */
  public DeferredTask(Object receiver, final Object argument, final Object subject, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
    this.subject = subject;
  }

  /**
   * In this overload and the next three, the marker array is never read. Its element type only
   * selects the overload, and each one stores the same three names in a different positional
   * order.
   */
  public DeferredTask(Object subject, Object receiver, Object argument, int kind, byte[] marker) {
    this.kind = kind;
    this.subject = subject;
    this.receiver = receiver;
    this.argument = argument;
  }

  public DeferredTask(Object receiver, Object subject, Object argument, int kind, char[] marker) {
    this.kind = kind;
    this.receiver = receiver;
    this.subject = subject;
    this.argument = argument;
  }

  public DeferredTask(final Object argument, final Object subject, final Object receiver, int kind, int[] marker) {
    this.kind = kind;
    this.argument = argument;
    this.subject = subject;
    this.receiver = receiver;
  }

  public DeferredTask(Object argument, Object subject, Object receiver, int kind, short[] marker) {
    this.kind = kind;
    this.subject = subject;
    this.receiver = receiver;
    this.argument = argument;
  }

  /**
   * Selected when the third argument is statically a String. The first argument becomes subject,
   * the second receiver and the third argument.
   */
  public DeferredTask(Object subject, Object receiver, String argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
    this.subject = subject;
  }
}
