/*
 * Answers a micro-app's request for the current location by first settling location consent and,
 * when needed, location settings. handleRequest either launches the consent activity directly,
 * when the request's flags include skipLocationConsentUi, or asks the location provider for
 * consent through the client and delivers the outcome to consentListener. The listeners and result
 * callbacks each hold this plugin and call back into its public methods and fields. onCreate must
 * run while the fragment is being created, because the activity mixin rejects later registrations.
 * A failed settings resolution is reported through the PluginCallback given to setCallback.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.MainThread;
import unnamed.TaskRequests;
import unnamed.CallbackFactory;
import unnamed.ResultListener;
import unnamed.LocationClient;
import unnamed.AccountId;
import unnamed.PermissionScope;
import unnamed.IntentPermissions;
import unnamed.TraceFlags;
import unnamed.Checks;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.ErrorCode;
import unnamed.ProtoBuilder;
import unnamed.Clock;
import unnamed.ProtoRegistry;
import unnamed.LifecycleMixin;
import unnamed.ConsentRequest;
import unnamed.ConsentType;
import unnamed.ConsentIntents;
import unnamed.ConsentListener;
import unnamed.ConsentResultCallback;
import unnamed.SettingsListener;
import unnamed.SettingsResultCallback;
import unnamed.TimeoutListener;
import unnamed.LocationProvider;
import unnamed.LocationRequest;
import unnamed.LocationOptions;
import unnamed.ActivityRequest;
import unnamed.PendingCallback;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.ActivityResultCallback;
import unnamed.FragmentHost;
import unnamed.FragmentLifecycle;
import unnamed.LifecycleEvent;
import unnamed.IntentData;

/** Plugin which supports returning the user's current location. */
public final class GetCurrentLocationPlugin implements Plugin, LifecycleMixin {
  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin");

  public final LocationClient client;
  private final StartActivityMixin activityMixin;
  public final FragmentLifecycle lifecycle;

  public final Clock clock;
  /**
   * Despite its type name, this object builds the consent Intent from IntentData in
   * launchConsentActivity.
   */
  private final AccountId intentFactory;
  private final LocationProvider locationProvider;
  public final ProtoRegistry extensionRegistry;
  /**
   * Each listener and callback is built with this plugin, so its results are routed back here.
   */
  private final ResultListener consentListener = new ConsentListener(this);
  private final ResultListener timeoutListener = new TimeoutListener(this);
  private final ActivityResultCallback consentResultCallback = new ConsentResultCallback(this);

  public final ResultListener settingsListener = new SettingsListener(this);

  private final ActivityResultCallback settingsResultCallback = new SettingsResultCallback(this);

  /**
   * Null until setCallback runs; resolveLocationSettings reads it when sending the intent fails.
   */
  public PluginCallback callback;

  public GetCurrentLocationPlugin(
      LocationClient locationClient,
      FragmentHost fragment,
      AccountId intentFactory,
      LocationProvider locationProvider,
      Clock clock,
      ProtoRegistry extensionRegistry,
      StartActivityMixin activityMixin) {
    this.client = locationClient;
    // Only the fragment's lifecycle is kept; activity starts go through the mixin's own fragment.
    lifecycle = fragment.getLifecycle();
    this.intentFactory = intentFactory;
    this.locationProvider = locationProvider;
    this.clock = clock;
    this.extensionRegistry = extensionRegistry;
    this.activityMixin = activityMixin;
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onPause(LifecycleEvent event) {
    // nothing
  }

  @Override
  public void onCreate() {
    // Both result callbacks must be registered before any start, because the mixin's start checks
    // fail for unregistered keys. Running onCreate twice on the same mixin fails its
    // duplicate-class check.
    activityMixin.registerCallback(consentResultCallback);
    client.register(consentListener);
    client.register(timeoutListener);
    client.register(settingsListener);
    activityMixin.registerCallback(settingsResultCallback);
  }

  @Override
  public void onStart() {
    // nothing
  }

  @Override
  public void onStop(LifecycleEvent event) {
    // nothing
  }

  @Override
  public void onDestroy(LifecycleEvent event) {
    // nothing
  }

  @Override
  public void onResume() {
    // nothing
  }

  /**
   * Follows the same steps as StartActivityMixin.startActivityForResult, but launches an
   * IntentSender and routes the result to settingsResultCallback, with the LocationRequest as the
   * payload.
   */
  public void resolveLocationSettings(IntentSender settingsIntentSender, LocationRequest request) {
    try {
      StartActivityMixin mixin = activityMixin;
      ActivityRequest activityRequest = ActivityRequest.of(request);
      ActivityResultCallback resultCallback = settingsResultCallback;
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      MainThread.check();
      // Without an activity, nothing is started and the request gets no error callback.
      if (mixin.fragment.getActivity() == null) {
        LogEvent logEvent = (LogEvent) StartActivityMixin.logger.atWarning();
        logEvent.withInjectedLogSite(
            "com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin",
            "startIntentSenderForResult",
            190,
            "StartActivityMixin.java");
        logEvent.log("startActivityForResult invoked when Activity is null");
        return;
      }
      String key = StartActivityMixin.getCallbackKey(resultCallback);
      Checks.checkState(mixin.callbacks.containsKey(key), "Callback not registered.");
      int requestCode = mixin.nextUnusedRequestCode();
      // The pending entry is stored before launch so that the result can be matched by request
      // code.
      mixin.pendingCallbacks.put(requestCode, PendingCallback.create(key, activityRequest.payload));
      FragmentHost fragment = mixin.fragment;
      // The permission scope is closed by try-with-resources as soon as the start call returns.
      try (PermissionScope permissionScope =
          IntentPermissions.grant(intent, TraceFlags.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
        // Sends an empty fill-in intent and an empty options bundle.
        fragment.startIntentSenderForResult(
            settingsIntentSender, requestCode, intent, 0, 0, 0, bundle);
      }
    } catch (IntentSender.SendIntentException e) {
      LogEvent logEvent = (LogEvent) logger.atSevere();
      logEvent.withCause(e);
      logEvent.withInjectedLogSite(
          "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/getcurrentlocation/GetCurrentLocationPlugin",
          "resolveLocationSettings",
          293,
          "GetCurrentLocationPlugin.java");
      logEvent.log("Failed to resolve location mode intent sender.");
      // The error is reported with an empty message and the INTERNAL code.
      callback.onError(request, "", ErrorCode.INTERNAL);
    }
  }

  /**
   * Builds a LOCATION ConsentRequest for the request's account and package, then starts the
   * consent activity. The result goes to consentResultCallback.
   */
  public void launchConsentActivity(LocationRequest request, boolean skipConsentUi) {
    ProtoBuilder builder = ConsentRequest.DEFAULT_INSTANCE.createBuilder();
    String accountId = getLocationOptions(request).accountId;
    // A builder that has already been built is copied before it is mutated, so earlier built
    // messages are not changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConsentRequest consentRequest = (ConsentRequest) builder.instance;
    // A missing account ID throws NullPointerException before any field is set.
    Objects.requireNonNull(accountId);
    // Presence bits: 4 marks accountId, 1 marks packageId, 2 marks consentType, and 8 marks
    // skipConsentUi.
    consentRequest.bitField0_ |= 4;
    consentRequest.accountId = accountId;

    String packageId = getLocationOptions(request).packageId;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    consentRequest = (ConsentRequest) builder.instance;
    Objects.requireNonNull(packageId);
    consentRequest.bitField0_ |= 1;
    consentRequest.packageId = packageId;

    ConsentType consentType = ConsentType.LOCATION;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    consentRequest = (ConsentRequest) builder.instance;
    consentRequest.consentType = consentType.getNumber();
    consentRequest.bitField0_ |= 2;

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    consentRequest = (ConsentRequest) builder.instance;
    consentRequest.bitField0_ |= 8;
    consentRequest.skipConsentUi = skipConsentUi;

    IntentData intentData =
        ConsentIntents.create((ConsentRequest) builder.build(), Optional.empty());
    Intent intent = intentFactory.createIntent(intentData);
    // Fails its state check unless onCreate has registered consentResultCallback.
    activityMixin.startActivityForResult(
        intent, ActivityRequest.of(request), consentResultCallback);
  }

  /**
   * Passes the current clock time in seconds to the client task; the outcome goes to
   * timeoutListener.
   */
  public void requestLocationWithTimeout(LocationRequest request) {
    client.listen(
        TaskRequests.immediate(clock.currentTime(TimeUnit.SECONDS)),
        CallbackFactory.forRequest(request),
        timeoutListener);
  }

  @Override
  public void handleRequest(LocationRequest request) {
    // With the flag set, the asynchronous consent lookup is skipped and the consent activity is
    // asked to skip its UI.
    if (getLocationOptions(request).flags.contains("skipLocationConsentUi")) {
      launchConsentActivity(request, true);
    } else {
      // The consent check runs as a deferred task; consentListener decides the next step.
      client.listen(
          TaskRequests.deferred(
              locationProvider.checkConsent(
                  getLocationOptions(request).accountId, ConsentType.LOCATION)),
          CallbackFactory.forRequest(request),
          consentListener);
    }
  }

  private LocationOptions getLocationOptions(LocationRequest request) {
    LocationOptions options = request.options;
    // Null options fall back to the default instance, so callers can read fields without null
    // checks.
    return options == null
        ? LocationOptions.DEFAULT_INSTANCE
        : options;
  }
}
