/*
 * Turns identity lifecycle events from a microapp into permission-store updates, view events and
 * telemetry. handle parses the JSON payload's "name" and switches on it. The "identity-requested"
 * case reads the stored IDENTITY permission and passes the result, with the event, to
 * lifecycleCallback. The confirmed and cancelled cases write a GRANTED or DENIED grant whose
 * completion goes to resultCallback, then notify the view. Success, error and GSI-error cases log
 * MicroappEvent telemetry built by buildIdentityEvent; register hands the dispatcher the two
 * callbacks that later listen calls name.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TelemetryLogger;
import unnamed.CallbackArgs;
import unnamed.PendingResult;
import unnamed.FutureListenerMixin;
import unnamed.FutureCallback;
import unnamed.ViewEvent;
import unnamed.ComponentBinder;
import unnamed.SameThreadExecutor;
import unnamed.Checks;
import unnamed.Logger;
import unnamed.TelemetryEventType;
import unnamed.PluginConfig;
import unnamed.ProtoBuilder;
import unnamed.ProtoMessage;
import unnamed.GsiErrorSource;
import unnamed.GsiErrorDetails;
import unnamed.FailureReason;
import unnamed.IdentityEventDetails;
import unnamed.MicroappEvent;
import unnamed.TelemetryEventBuilder;
import unnamed.LifecycleMixin;
import unnamed.MicroappMetadata;
import unnamed.MicroappLifecycleEvent;
import unnamed.PermissionStore;
import unnamed.PermissionState;
import unnamed.PermissionType;
import unnamed.PermissionGrant;
import unnamed.MicroappPlugin;
import unnamed.PluginListener;
import unnamed.IdentityErrorEvent;
import unnamed.IdentityUiLoadedEvent;
import unnamed.IdentityRequestCancelledEvent;
import unnamed.IdentityRequestConfirmedEvent;
import unnamed.PermissionUpdateCallback;
import unnamed.PermissionCheckCallback;
import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;

/** Handles identity-related microapp lifecycle events. */
public final class OnIdentityLifecycleEventPlugin
    implements MicroappPlugin, LifecycleMixin {

  public static final Logger logger =
      Logger.forName("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin");
  public final Lifecycle lifecycle;
  /**
   * Permission store read and written per microapp id, always with PermissionType.IDENTITY in this
   * class.
   */
  final PermissionStore identityManager;
  public PluginListener listener;
  private final FutureListenerMixin requestDispatcher;
  /**
   * Source of both the lifecycle captured at construction and the view that view events are
   * dispatched to.
   */
  private final FragmentHost fragment;
  private final TelemetryLogger eventSender;
  private final Context context;
  public final PluginConfig eventConfig;
  /**
   * Receives completion of setPermission writes; their values are discarded by ofIgnoringResult,
   * so it sees only success or failure.
   */
  private final FutureCallback resultCallback = new PermissionUpdateCallback();
  /**
   * Built with this plugin; receives the IDENTITY permission lookup result together with the
   * originating lifecycle event.
   */
  private final FutureCallback
      lifecycleCallback = new PermissionCheckCallback(this);

  public OnIdentityLifecycleEventPlugin(
      PluginConfig eventConfig,
      FutureListenerMixin requestDispatcher,
      FragmentHost fragment,
      PermissionStore identityManager,
      TelemetryLogger eventSender,
      Context context) {
    this.identityManager = identityManager;
    this.eventConfig = eventConfig;
    this.fragment = fragment;
    this.requestDispatcher = requestDispatcher;
    lifecycle = fragment.getLifecycle();
    this.eventSender = eventSender;
    this.context = context;
  }

  @Override
  public void register() {
    // Both callback objects are registered here because the switch below refers to them in listen
    // calls.
    requestDispatcher.register(resultCallback);
    requestDispatcher.register(lifecycleCallback);
  }

  @Override
  public void handle(MicroappLifecycleEvent lifecycleEvent) {
    try {
      // The payload must be a JSON object with a string "name"; malformed JSON or a missing name
      // throws JSONException, which the catch below rethrows unchecked.
      String eventName = new JSONObject(lifecycleEvent.payload).getString("name");
      logger.atInfo().log("handling identity lifecycle event: %s", eventName);

      switch (eventName) {
        case "identity-requested": {
          MicroappMetadata metadata = lifecycleEvent.metadata;
          // A null metadata falls back to the default instance's id, so the lookup still runs
          // rather than failing on null.
          requestDispatcher.listen(
              PendingResult.of(
                  identityManager.getPermission(
                      (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).id,
                      PermissionType.IDENTITY)),
              CallbackArgs.of(lifecycleEvent),
              lifecycleCallback);
          break;
        }

        case "identity-request-confirmed": {
          MicroappMetadata metadata = lifecycleEvent.metadata;
          String microappId =
              (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).id;
          ProtoBuilder grantBuilder = PermissionGrant.DEFAULT_INSTANCE.createBuilder();
          PermissionType permissionType = PermissionType.IDENTITY;
          // The builder is copied before mutation only if it was already built; the same guard
          // precedes every field write below.
          if (grantBuilder.isBuilt) {
            grantBuilder.copyOnWriteInternal();
            grantBuilder.isBuilt = false;
          }
          ((PermissionGrant) grantBuilder.instance).permissionType = permissionType.getNumber();
          PermissionState state = PermissionState.GRANTED;
          if (grantBuilder.isBuilt) {
            grantBuilder.copyOnWriteInternal();
            grantBuilder.isBuilt = false;
          }
          ((PermissionGrant) grantBuilder.instance).state = state.getNumber();
          // The write runs on SameThreadExecutor and its outcome goes only to resultCallback; the
          // view event below is dispatched right after the write is handed to the dispatcher,
          // without this method waiting for it.
          requestDispatcher.listen(
              PendingResult.ofIgnoringResult(
                  identityManager.setPermission(
                      microappId,
                      (PermissionGrant) grantBuilder.build(),
                      SameThreadExecutor.INSTANCE)),
              CallbackArgs.empty(),
              resultCallback);
          dispatchToView(new IdentityRequestConfirmedEvent());
          break;
        }

        case "identity-success": {
          TelemetryLogger sender = eventSender;
          Context context = this.context;
          // Action 1 makes success true and passes no failure reason, so no failureReason field is
          // set.
          TelemetryEventBuilder microappTelemetryEvent =
              new TelemetryEventBuilder(buildIdentityEvent(lifecycleEvent, 1, null));
          microappTelemetryEvent.eventType = TelemetryEventType.MICROAPP_EVENT;
          sender.log(context, microappTelemetryEvent.build());
          break;
        }

        case "identity-request-cancelled": {
          MicroappMetadata metadata = lifecycleEvent.metadata;
          String microappId =
              (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).id;
          ProtoBuilder grantBuilder = PermissionGrant.DEFAULT_INSTANCE.createBuilder();
          PermissionType permissionType = PermissionType.IDENTITY;
          if (grantBuilder.isBuilt) {
            grantBuilder.copyOnWriteInternal();
            grantBuilder.isBuilt = false;
          }
          ((PermissionGrant) grantBuilder.instance).permissionType = permissionType.getNumber();
          // Same grant shape as the confirmed case, but with DENIED so later lookups see a
          // refusal.
          PermissionState state = PermissionState.DENIED;
          if (grantBuilder.isBuilt) {
            grantBuilder.copyOnWriteInternal();
            grantBuilder.isBuilt = false;
          }
          ((PermissionGrant) grantBuilder.instance).state = state.getNumber();
          requestDispatcher.listen(
              PendingResult.ofIgnoringResult(
                  identityManager.setPermission(
                      microappId,
                      (PermissionGrant) grantBuilder.build(),
                      SameThreadExecutor.INSTANCE)),
              CallbackArgs.empty(),
              resultCallback);
          dispatchToView(new IdentityRequestCancelledEvent());
          // A user cancellation is also logged as a failed identity call with reason USER_DENIED.
          sendIdentityEvent(lifecycleEvent, FailureReason.USER_DENIED);
          break;
        }

        case "identity-ui-loaded":
          dispatchToView(new IdentityUiLoadedEvent());
          break;

        case "identity-error":
        case "identity-error-ui-closed":
          // Both error names share handling; the reason comes from the payload's data.error via
          // getFailureReason.
          sendIdentityEvent(lifecycleEvent, getFailureReason(lifecycleEvent));
          dispatchToView(new IdentityErrorEvent());
          break;

        case "identity-gsi-profile-error":
          // handleGsiError throws JSONException when data or data.responseCode is missing, which
          // reaches the catch below.
          handleGsiError(lifecycleEvent, GsiErrorSource.PROFILE);
          break;

        case "identity-gsi-credential-error":
          handleGsiError(lifecycleEvent, GsiErrorSource.CREDENTIAL);
          break;

        // Unknown names are only logged; no state changes and no exception.
        default:
          logger.atError().log("Unexpected identity event: %s", eventName);
      }
    } catch (JSONException e) {
      // JSON failures surface to the caller as an unchecked RuntimeException.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void setListener(PluginListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(LifecycleEvent owner) {}

  @Override
  public void unregister() {}

  @Override
  public void onStart(LifecycleEvent owner) {}

  @Override
  public void release() {}

  @Override
  public void onStop(LifecycleEvent owner) {}

  private void dispatchToView(ViewEvent rawEvent) {
    // When the fragment has no view the event is silently dropped.
    if (fragment.getView() != null) {
      View view = fragment.getView();
      Checks.checkNotNull(view);
      ComponentBinder.dispatch(rawEvent, view);
    }
  }

  /**
   * Builds a MicroappEvent for method "getIdentity": action 1 means success, any other value means
   * failure, and failureReason is recorded only when non-null. For example, (event, 2,
   * NETWORK_TIMEOUT) yields success false with failureReason set and its presence bit raised.
   */
  private static MicroappEvent buildIdentityEvent(
      MicroappLifecycleEvent lifecycleEvent, int identityAction, FailureReason failureReason) {
    ProtoBuilder builder = IdentityEventDetails.DEFAULT_INSTANCE.createBuilder();
    // Copy the message before mutating it if the builder was already built.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    IdentityEventDetails details = (IdentityEventDetails) builder.instance;
    // Each bitField0 bit marks one field as present; bit 2 goes with methodName, bit 1 with
    // success and bit 4 with failureReason.
    details.bitField0 |= 2;
    details.methodName =
        "getIdentity";
    details.bitField0 |= 1;
    details.success = identityAction == 1;
    if (failureReason != null) {
      details.failureReason = failureReason.number;
      details.bitField0 |= 4;
    }

    ProtoBuilder eventBuilder = MicroappEvent.DEFAULT_INSTANCE.createBuilder();
    MicroappMetadata metadata = lifecycleEvent.metadata;
    String microappId = (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).id;
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    MicroappEvent event = (MicroappEvent) eventBuilder.instance;
    // Throws NullPointerException if the id is null, before any field on the event is written.
    microappId.getClass();
    event.bitField0 |= 1;
    event.microappId = microappId;
    // The details builder is built here, so its message is fixed inside the event.
    event.details = (IdentityEventDetails) builder.build();
    event.bitField0 |= 4;
    return (MicroappEvent) eventBuilder.build();
  }

  /**
   * Always logs a failed call (action 2) with the given reason.
   */
  private void sendIdentityEvent(MicroappLifecycleEvent lifecycleEvent, FailureReason failureReason) {
    TelemetryLogger sender = eventSender;
    Context context = this.context;
    TelemetryEventBuilder microappTelemetryEvent =
        new TelemetryEventBuilder(
            buildIdentityEvent(
                lifecycleEvent, 2, failureReason));
    microappTelemetryEvent.eventType = TelemetryEventType.MICROAPP_EVENT;
    sender.log(context, microappTelemetryEvent.build());
  }

  /**
   * Maps the payload's data.error to a reason: missing data or an empty error gives UNKNOWN,
   * "unknown-error" gives UNKNOWN, "network-timeout" gives NETWORK_TIMEOUT, and any other string,
   * say "quota", gives INTERNAL_ERROR.
   */
  private static FailureReason getFailureReason(MicroappLifecycleEvent lifecycleEvent) {
    try {
      JSONObject eventData = new JSONObject(lifecycleEvent.payload).optJSONObject("data");
      if (eventData == null) {
        logger.atError().log("LIFECYCLE_DATA is null");
        return FailureReason.UNKNOWN;
      }

      String error = eventData.optString("error");
      if (TextUtils.isEmpty(error)) {
        logger.atError().log("LIFECYCLE_DATA_ERROR is empty");
        return FailureReason.UNKNOWN;
      }

      // Starts at a value neither case below matches, so strings not recognised fall to the
      // default INTERNAL_ERROR.
      char c = 65535;
      // The hash only narrows the choice; equals confirms it, so a different string with a
      // colliding hash still ends in the default.
      switch (error.hashCode()) {
        case -1535673150:
          if (error.equals("network-timeout")) {
            c = 1;
          }
          break;
        case 607171269:
          if (error.equals("unknown-error")) {
            c = 0;
          }
          break;
        default:
          break;
      }
      switch (c) {
        case 0:
          return FailureReason.UNKNOWN;
        case 1:
          return FailureReason.NETWORK_TIMEOUT;
        default:
          return FailureReason.INTERNAL_ERROR;
      }
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Logs a failure event that carries the GSI response code and source alongside INTERNAL_ERROR.
   * Because built messages are not edited in place, it rebuilds the details and then the outer
   * event from copies.
   */
  private void handleGsiError(MicroappLifecycleEvent lifecycleEvent, GsiErrorSource source)
      throws JSONException {
    JSONObject eventData = new JSONObject(lifecycleEvent.payload).optJSONObject("data");
    if (eventData == null) {
      logger.atError().log("lifecycle `data` field is null");
      throw new JSONException("lifecycle `data` field is null");
    }

    String responseCode = eventData.optString("responseCode");
    if (TextUtils.isEmpty(responseCode)) {
      logger.atError().log("lifecycle `data.responseCode` is empty");
      throw new JSONException("lifecycle `data.responseCode` is empty");
    }

    logger.atError().log("identity GSI error response code: %s", responseCode);

    // Starts from the standard failure event so microappId, methodName, success and failureReason
    // are already filled.
    MicroappEvent identityEvent = buildIdentityEvent(lifecycleEvent, 2, FailureReason.INTERNAL_ERROR);

    ProtoMessage details = identityEvent.details;
    // Falls back to the default details when the event has none, so the copy below is never made
    // from null.
    if (details == null) {
      details = IdentityEventDetails.DEFAULT_INSTANCE;
    }
    // Dynamic method 5 creates a new builder for the message.
    ProtoBuilder identityMessage = (ProtoBuilder) details.dynamicMethod(5);
    // Merging copies the existing detail fields into the new builder before the error details are
    // added.
    identityMessage.mergeFrom(details);

    ProtoBuilder errorBuilder = GsiErrorDetails.DEFAULT_INSTANCE.createBuilder();
    if (errorBuilder.isBuilt) {
      errorBuilder.copyOnWriteInternal();
      errorBuilder.isBuilt = false;
    }
    GsiErrorDetails errorDetails = (GsiErrorDetails) errorBuilder.instance;
    // Throws NullPointerException on a null code; the emptiness check above already rejected empty
    // values.
    responseCode.getClass();
    errorDetails.bitField0 |= 1;
    errorDetails.responseCode = responseCode;
    errorDetails.source = source.number;
    errorDetails.bitField0 |= 2;

    if (identityMessage.isBuilt) {
      identityMessage.copyOnWriteInternal();
      identityMessage.isBuilt = false;
    }
    IdentityEventDetails updatedDetails = (IdentityEventDetails) identityMessage.instance;
    updatedDetails.errorDetails = (GsiErrorDetails) errorBuilder.build();
    // Records which error-details variant is populated alongside the errorDetails field.
    updatedDetails.errorDetailsCase = 4;
    IdentityEventDetails builtDetails = (IdentityEventDetails) identityMessage.build();

    TelemetryLogger sender = eventSender;
    Context context = this.context;
    ProtoBuilder eventBuilder = (ProtoBuilder) identityEvent.dynamicMethod(5);
    // The outer event is copied the same way so only its details are replaced while microappId is
    // kept.
    eventBuilder.mergeFrom(identityEvent);
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    MicroappEvent updatedEvent = (MicroappEvent) eventBuilder.instance;
    updatedEvent.details = builtDetails;
    updatedEvent.bitField0 |= 4;
    TelemetryEventBuilder microappTelemetryEvent =
        new TelemetryEventBuilder((MicroappEvent) eventBuilder.build());
    microappTelemetryEvent.eventType = TelemetryEventType.MICROAPP_EVENT;
    // Exactly one telemetry event is sent per GSI error, after both rebuilds finish.
    sender.log(context, microappTelemetryEvent.build());
  }
}
