/*
 * Serves micro-app requests for the user's phone number. handle looks up the stored number and the
 * consent for the requesting app together. requestConsent either reports a permission-denied
 * cancellation or launches a prompt activity showing the number. postPhoneNumber turns a number
 * into a JSON claim set and signs it through a cached signer. Each asynchronous step delivers its
 * outcome, keyed by the request, to one of three callbacks that wrap this plugin and are
 * registered in onCreate.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;
import com.google.android.apps.nbu.paisa.user.R;

import j$.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountId;
import unnamed.ActivityArgs;
import unnamed.ActivityRequestKey;
import unnamed.ActivityResultCallback;
import unnamed.ActivityResultListener;
import unnamed.AsyncCall;
import unnamed.CacheDuration;
import unnamed.CachedSource;
import unnamed.CheckedMath;
import unnamed.CancelReason;
import unnamed.Clock;
import unnamed.DialogFactory;
import unnamed.DialogProto;
import unnamed.ErrorCode;
import unnamed.FragmentHost;
import unnamed.Future;
import unnamed.FutureRegistry;
import unnamed.FutureTransforms;
import unnamed.IdentifierType;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberCombiner;
import unnamed.PhoneNumberRequest;
import unnamed.PhoneNumberResult;
import unnamed.PhoneNumberSource;
import unnamed.PhoneNumberValue;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.PostCallback;
import unnamed.PromptProto;
import unnamed.ProtoBuilder;
import unnamed.RequestArgs;
import unnamed.RequestEnvelope;
import unnamed.RequestKeys;
import unnamed.ResultCache;
import unnamed.ResultFutures;
import unnamed.SignRequestSupplier;
import unnamed.SignerCallback;
import unnamed.SignerConfig;
import unnamed.SigningRequest;
import unnamed.TimePoint;

public final class GetPhoneNumberPlugin implements Plugin, LifecycleMixin {
  public static final Logger LOGGER =
      Logger.create("com/google/android/apps/nbu/paisa/user/microapp/plugins/getphonenumber/GetPhoneNumberPlugin");

  public final FragmentHost fragment;
  private final StartActivityMixin startActivityMixin;

  private final FutureRegistry callbackRegistry;
  public PluginCallback listener;
  /**
   * These callbacks are fields rather than locals because the same instances registered in
   * onCreate are handed again to listen and startActivityForResult later in this class.
   */
  private final SignerCallback signerCallback = new SignerCallback(this);
  private final PostCallback postCallback = new PostCallback(this);
  private final ActivityResultCallback activityResultListener = new ActivityResultListener(this);

  private final PhoneNumberSource phoneNumberSource;
  private final SignerConfig signer;

  /**
   * Turns the activity arguments built in requestConsent into the Intent that is launched.
   */
  private final AccountId intentFactory;

  public final Clock clock;
  /**
   * When false, handle rejects each request as UNIMPLEMENTED without touching either store.
   */
  private final boolean apiAvailable;

  public GetPhoneNumberPlugin(
      FragmentHost fragment,
      FutureRegistry callbackRegistry,
      PhoneNumberSource phoneNumberSource,
      SignerConfig signer,
      AccountId intentFactory,
      StartActivityMixin startActivityMixin,
      Clock clock,
      boolean apiAvailable) {
    this.fragment = fragment;
    this.callbackRegistry = callbackRegistry;
    this.phoneNumberSource = phoneNumberSource;
    this.signer = signer;
    this.intentFactory = intentFactory;
    this.startActivityMixin = startActivityMixin;
    this.clock = clock;
    this.apiAvailable = apiAvailable;
  }

  @Override
  public void onResume() {}

  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onCreate() {
    // The instances registered here are the ones later passed to listen and
    // startActivityForResult, so this runs before any request is handled.
    callbackRegistry.registerCallback(signerCallback);
    callbackRegistry.registerCallback(postCallback);
    startActivityMixin.registerCallback(activityResultListener);
  }

  /*
   * API Plugin methods.
   */

  /** Receives the request itself, complete with the originating application ID. */
  @Override
  public void handle(RequestEnvelope envelope) {
    if (apiAvailable) {
      RequestArgs args = envelope.args;
      // A missing args message falls back to the default instance, so appId is read from the
      // defaults instead of from null.
      if (args == null) {
        args = RequestArgs.DEFAULT_INSTANCE;
      }

      // Both lookups are started before either is awaited; whenAllSucceed waits for both, and
      // PhoneNumberCombiner, run on the source's executor, merges the stored number with the
      // consent state for this app.
      Future phoneNumberFuture = phoneNumberSource.phoneNumberStore.fetchPhoneNumber();
      Future consentFuture =
          phoneNumberSource.consentStore.checkConsent(args.appId, IdentifierType.PHONE_NUMBER);
      // The combined result is tracked under a key derived from the envelope and is delivered to
      // signerCallback.
      callbackRegistry.listen(
              ResultFutures.of(
                  FutureTransforms.whenAllSucceed(phoneNumberFuture, consentFuture)
                      .call(
                          new PhoneNumberCombiner(phoneNumberFuture, consentFuture),
                          phoneNumberSource.executor)),
              RequestKeys.of(envelope),
              signerCallback);
    } else {
      // listener stays null until setCallback runs, so this branch needs setCallback to have been
      // called first.
      listener.reportError(envelope, "API not available", ErrorCode.UNIMPLEMENTED);
    }
  }

  /**
   * Builds the JSON claims for the number in request, signs the serialized claims through the
   * signer's result cache, and delivers the signed result to postCallback. A missing envelope,
   * result or number falls back to its default instance.
   */
  public void postPhoneNumber(PhoneNumberRequest request) {
    RequestEnvelope envelope =
        request.envelope != null ? request.envelope : RequestEnvelope.DEFAULT_INSTANCE;

    PhoneNumberResult phoneNumberResult =
        request.result != null ? request.result : PhoneNumberResult.DEFAULT_INSTANCE;
    PhoneNumber phoneNumber =
        phoneNumberResult.phoneNumber != null ? phoneNumberResult.phoneNumber : PhoneNumber.DEFAULT_INSTANCE;

    JSONObject tokenPayload = new JSONObject();
    try {
      // For example, country code 91 and national number 9876543210 give "+91 9876543210".
      tokenPayload.put("phone_number", formatPhoneNumber(phoneNumber));
      // Always reported as verified.
      tokenPayload.put("phone_number_verified", true);

      RequestArgs args = envelope.args;
      if (args == null) {
        args = RequestArgs.DEFAULT_INSTANCE;
      }
      // The audience claim ties the token to the requesting app's id; an absent args message
      // yields the default appId.
      String audience = "https://microapps.example/" + args.appId;
      tokenPayload.put("aud", audience);

      // Both iat and exp are whole epoch seconds taken from the system clock, not from the
      // injected clock.
      TimePoint now = TimePoint.ofMillis(System.currentTimeMillis());
      tokenPayload.put("iat", now.getEpochSecond());
      // exp starts equal to iat and moves only when tokenLifetime is non-null and non-zero. With
      // its one hour, a now of 1,000,000 ms gives 4,600,000 ms, so iat is 1000 and exp is 4600.
      TimePoint tokenExpiration = now;
      TimePoint lifetime = tokenLifetime;
      if (lifetime != null) {
        long lifetimeMillis = lifetime.millis;
        if (lifetimeMillis != 0L) {
          tokenExpiration = new TimePoint(CheckedMath.checkedAdd(now.millis, lifetimeMillis));
        }
      }
      tokenPayload.put("exp", tokenExpiration.getEpochSecond());

      String nonce = request.nonce;
      // An empty nonce leaves the claim out entirely instead of sending an empty value.
      if (!nonce.isEmpty()) {
        tokenPayload.put("nonce", nonce);
      }
    } catch (JSONException e) {
      // A failed put is logged and not rethrown, so signing still proceeds with whatever claims
      // were added before the failure.
      LogEvent logEvent = (LogEvent) LOGGER.newEvent();
      logEvent.withCause(e);
      logEvent.withLogSite(
          "com/google/android/apps/nbu/paisa/user/microapp/plugins/getphonenumber/GetPhoneNumberPlugin",
          "postPhoneNumber",
          218,
          "GetPhoneNumberPlugin.java");
      logEvent.log("JSON exception while trying to create response.");
    }

    String payload = tokenPayload.toString();
    // The signed result is cached for one hour, the same span as tokenLifetime.
    CacheDuration signedLifetime = CacheDuration.ONE_HOUR;
    ResultCache cache = signer.resultCache;
    // The signing request carries only the serialized payload. It goes to the cache with the
    // "sign_jwt" name and the signer's scope, while SignRequestSupplier wraps the signer and
    // payload as the asynchronous call given to the cache.
    ProtoBuilder signingBuilder = SigningRequest.DEFAULT_INSTANCE.createBuilder();
    if (signingBuilder.isBuilt) {
      signingBuilder.copyOnWrite();
      signingBuilder.isBuilt = false;
    }
    SigningRequest signingFields = (SigningRequest) signingBuilder.instance;
    signingFields.payload = payload;
    SigningRequest signingRequest = (SigningRequest) signingBuilder.build();
    // The cached or freshly signed result reaches postCallback under a key derived from the
    // request.
    callbackRegistry.listen(
        ResultFutures.of(
            cache.fetch(
                CachedSource.create(
                    "sign_jwt",
                    signer.cacheScope,
                    signingRequest,
                    AsyncCall.of(new SignRequestSupplier(signer, payload))),
                signedLifetime)),
        RequestKeys.of(request),
        postCallback);

  }

  /**
   * On denied permission, reports a cancellation with PERMISSION_DENIED and stops. Otherwise it
   * builds a prompt and dialog for the number in request and starts an activity whose result
   * returns to activityResultListener under a key derived from the request.
   */
  public void requestConsent(PhoneNumberRequest request) {
    if (request.permissionDenied) {
      listener.reportCancellation(
          request.envelope != null ? request.envelope : RequestEnvelope.DEFAULT_INSTANCE,
          "API_PERMISSION_DENIED",
          ErrorCode.PERMISSION_DENIED,
          CancelReason.CANCELLED_PRIMITIVE);
      return;
    }
    RequestEnvelope envelope =
        request.envelope != null ? request.envelope : RequestEnvelope.DEFAULT_INSTANCE;
    PhoneNumberResult result = request.result != null ? request.result : PhoneNumberResult.DEFAULT_INSTANCE;
    RequestArgs requestArgs = envelope.args != null ? envelope.args : RequestArgs.DEFAULT_INSTANCE;
    // The requesting app's name is the first format argument of the body text, followed by the
    // brand name and the formatted number.
    String displayName = envelope.args != null ? envelope.args.appName : RequestArgs.DEFAULT_INSTANCE.appName;

    Context context = fragment.getContext();
    String title = context.getString(R.string.mavericks_developername_version_text);
    String message =
        context.getString(
            R.string.selectphonenumber_body,
            displayName,
            context.getString(R.string.brand_name),
            formatPhoneNumber(
                result.phoneNumber != null ? result.phoneNumber : PhoneNumber.DEFAULT_INSTANCE));

    // The builders below are filled field by field; a built builder is copied before each change.
    ProtoBuilder promptBuilder = PromptProto.DEFAULT_INSTANCE.createBuilder();
    String destination = requestArgs.appId;
    if (promptBuilder.isBuilt) {
      promptBuilder.copyOnWrite();
      promptBuilder.isBuilt = false;
    }
    PromptProto promptFields = (PromptProto) promptBuilder.instance;
    // Each bitField OR marks the field set next to it as present: 4 for destination, 2 for
    // informationRequested and 0x10 for providedValue.
    promptFields.bitField |= 4;
    promptFields.destination = destination;
    IdentifierType informationRequested = IdentifierType.PHONE_NUMBER;
    if (promptBuilder.isBuilt) {
      promptBuilder.copyOnWrite();
      promptBuilder.isBuilt = false;
    }
    promptFields = (PromptProto) promptBuilder.instance;
    promptFields.informationRequested = informationRequested.getNumber();
    promptFields.bitField |= 2;
    ProtoBuilder valueBuilder = PhoneNumberValue.DEFAULT_INSTANCE.createBuilder();
    PhoneNumber providedNumber = result.phoneNumber;
    if (providedNumber == null) {
      providedNumber = PhoneNumber.DEFAULT_INSTANCE;
    }
    if (valueBuilder.isBuilt) {
      valueBuilder.copyOnWrite();
      valueBuilder.isBuilt = false;
    }
    PhoneNumberValue valueFields = (PhoneNumberValue) valueBuilder.instance;
    valueFields.value = providedNumber;
    // valueCase 1 records that the phone number is the member held in value.
    valueFields.valueCase = 1;
    if (promptBuilder.isBuilt) {
      promptBuilder.copyOnWrite();
      promptBuilder.isBuilt = false;
    }
    promptFields = (PromptProto) promptBuilder.instance;
    promptFields.providedValue = (PhoneNumberValue) valueBuilder.build();
    promptFields.bitField |= 0x10;
    PromptProto prompt = (PromptProto) promptBuilder.build();

    ProtoBuilder dialogBuilder = DialogProto.DEFAULT_INSTANCE.createBuilder();
    if (dialogBuilder.isBuilt) {
      dialogBuilder.copyOnWrite();
      dialogBuilder.isBuilt = false;
    }
    DialogProto dialogFields = (DialogProto) dialogBuilder.instance;
    // Bits 1, 2 and 4 accompany the icon, title and message; the two labels repeat the resource
    // ids used for the title and body.
    dialogFields.bitField |= 1;
    dialogFields.iconId = R.drawable.quantum_gm_ic_help_outline_vd_theme_24;
    dialogFields.bitField |= 2;
    dialogFields.title = title;
    dialogFields.bitField |= 4;
    dialogFields.message = message;
    dialogBuilder.addLabels(R.string.mavericks_developername_version_text);
    dialogBuilder.addLabels(R.string.selectphonenumber_body);
    DialogProto errorDialog = (DialogProto) dialogBuilder.build();
    // The prompt and the dialog together become the activity arguments, which intentFactory then
    // turns into the launched Intent.
    ActivityArgs activityArgs =
        DialogFactory.createArgs(prompt, Optional.of(errorDialog));
    Intent intent = intentFactory.createIntent(activityArgs);
    startActivityMixin.startActivityForResult(
        intent,
        ActivityRequestKey.of(request),
        activityResultListener);
  }

  /**
   * Renders "+", the country code, a space and the national number. The capacity 33 fits the
   * longest output: 1 for "+", 11 for an int, 1 for the space and 20 for a long.
   */
  static String formatPhoneNumber(PhoneNumber phoneNumber) {
    int countryCode = phoneNumber.countryCode;
    long nationalNumber = phoneNumber.nationalNumber;
    return new StringBuilder(33).append("+").append(countryCode).append(" ").append(nationalNumber).toString();
  }

  @Override
  public void setCallback(PluginCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onPause() {}

  @Override
  public void onDestroy(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}

  // How long a signed token stays valid after it is issued.
  static final TimePoint tokenLifetime = new TimePoint(CheckedMath.checkedMultiply(1L, 3600000));
}
