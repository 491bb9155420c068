/*
 * Retrieves a token through SmsTokenProvider for a micro-app request. handle decodes the request
 * arguments, rejects them in a fixed order, and otherwise asks the provider to wait up to the
 * given timeout. The provider's future is mapped by SmsTokenMapper on the dependencies' executor
 * and delivered, keyed by the envelope, to responseListener, which is registered in onCreate.
 * pendingRequest allows only one retrieval in flight at a time.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getsmstokenplugin;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64Codec;
import unnamed.Checks;
import unnamed.Clock;
import unnamed.FragmentHost;
import unnamed.FutureRegistry;
import unnamed.FutureTransforms;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Lifecycle;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.ProtoParseException;
import unnamed.ProtoParser;
import unnamed.RequestEnvelope;
import unnamed.RequestKeys;
import unnamed.ResponseListener;
import unnamed.ResultFutures;
import unnamed.SmsResponseListener;
import unnamed.SmsTokenArgs;
import unnamed.SmsTokenDependencies;
import unnamed.SmsTokenMapper;
import unnamed.SmsTokenProvider;
import unnamed.SmsTokenRequest;
import unnamed.Timeout;

/** Plugin that retrieves an SMS token for a micro app request. */
public final class GetSmsTokenPlugin implements Plugin, LifecycleMixin {

  public static final Logger LOGGER =
      Logger.create("com/google/android/apps/nbu/paisa/user/microapp/plugins/getsmstokenplugin/GetSmsTokenPlugin");

  private final FutureRegistry callbackRegistry;
  private final SmsTokenDependencies smsTokenSource;
  public PluginCallback callback;

  public final Lifecycle lifecycle;
  public final Clock clock;

  /**
   * Null while idle and set to the request id once a retrieval starts; while it is non-null,
   * handle rejects each new request with status 2.
   */
  public Integer pendingRequest = null;
  private final ResponseListener responseListener = new SmsResponseListener(this);

  public GetSmsTokenPlugin(
      FutureRegistry callbackRegistry,
      SmsTokenDependencies smsTokenDependencies,
      FragmentHost fragment,
      Clock clock) {
    this.callbackRegistry = callbackRegistry;
    this.smsTokenSource = smsTokenDependencies;
    this.lifecycle = fragment.getLifecycle();
    this.clock = clock;
  }
  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onResume() {}

  @Override
  public void onCreate() {
    callbackRegistry.registerCallback(responseListener);
  }

  @Override
  public void onPause() {}

  @Override
  public void onDestroy(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}

  @Override
  public void handle(RequestEnvelope envelope) {
    try {
      // The payload must be JSON whose "protoString" field holds Base64 of serialized
      // SmsTokenArgs. Parsing comes before the busy check, so a malformed request is reported as a
      // failure even while another request is pending.
      JSONObject json = new JSONObject(envelope.payload);
      byte[] bytes = Base64Codec.BASE64.decode(json.getString("protoString"));
      SmsTokenArgs args = (SmsTokenArgs) ProtoParser.parseFrom(SmsTokenArgs.DEFAULT_INSTANCE, bytes);

      // Checks run in order: busy, then fixed string too short, then timeout too long. Each
      // reports status 2 with its own message, and checkNotNull requires setCallback to have run.
      if (pendingRequest != null) {
        Checks.checkNotNull(callback);
        callback.reportStatus(envelope, 2, "Previous call still listening.");
        return;
      }

      // A 19-character fixed string is rejected, while one of 20 characters passes.
      if (args.fixedString.length() < 20) {
        Checks.checkNotNull(callback);
        callback.reportStatus(envelope, 2, "Fixed string too short.");
        return;
      }

      // Exactly 300 seconds passes; a missing timeout reads the default instance's seconds.
      if ((args.timeout != null ? args.timeout : Timeout.DEFAULT_INSTANCE).seconds > 300L) {
        Checks.checkNotNull(callback);
        callback.reportStatus(envelope, 2, "Excessive timeout.");
        return;
      }

      // Marked busy before the retrieval starts, so a request arriving while it runs is turned
      // away.
      pendingRequest = envelope.requestId;
      SmsTokenProvider tokenProvider = smsTokenSource.tokenProvider;
      SmsTokenRequest tokenRequest = new SmsTokenRequest(args.fixedString, args.tokenFormat);
      Timeout timeout = args.timeout;
      // The validated timeout seconds bound how long the provider waits, and the mapped result
      // goes to responseListener.
      callbackRegistry.listen(
          ResultFutures.of(
              FutureTransforms.transform(
                  tokenProvider.retrieveToken(
                      tokenRequest,
                      (timeout != null ? timeout : Timeout.DEFAULT_INSTANCE).seconds,
                      TimeUnit.SECONDS),
                  SmsTokenMapper.INSTANCE,
                  smsTokenSource.executor)),
          RequestKeys.of(envelope),
          responseListener);
    } catch (ProtoParseException | JSONException e) {
      // A parse failure is logged and reported by request id, and pendingRequest is left
      // unchanged.
      LogEvent logEvent = (LogEvent) LOGGER.newEvent();
      logEvent.withCause(e);
      logEvent.withLogSite(
          "com/google/android/apps/nbu/paisa/user/microapp/plugins/getsmstokenplugin/GetSmsTokenPlugin",
          "handle",
          113,
          "GetSmsTokenPlugin.java");
      logEvent.log("Failed to parse args");
      Checks.checkNotNull(callback);
      callback.reportFailure(envelope.requestId);
    }
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }
}
