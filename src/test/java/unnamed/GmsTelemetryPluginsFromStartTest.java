package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Play services and telemetry plugins, each called as the Dart side calls it on the engine
 * that the program's start (launcher, MainActivity, plugin registrant) leaves running.
 */
@RunWith(RobolectricTestRunner.class)
public class GmsTelemetryPluginsFromStartTest {
  private FlutterEngine engine;
  private MainActivity main;

  @Before
  public void start() throws Exception {
    main = host.FreshProcess.launch();
    engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
  }

  /** Makes the call and lets the main looper and background threads run until it is answered. */
  private DartReply call(String channel, String method, Object args) {
    return host.FreshProcess.await(engine.getDartExecutor().callFromDart(channel, method, args));
  }

  private static Map<String, Object> args(Object... keysAndValues) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Test
  public void adsEndingAVisibilitySessionRecordsItsTagAsEnded() {
    DartReply reply = call(AdsHostApi.PREFIX + "endVisibilitySession", null,
        new ArrayList<Object>(java.util.Collections.singletonList("ad-1")));
    assertEquals(java.util.Collections.singletonList(null), reply.result);
    assertTrue(((AdsPlugin) engine.getPlugins().get(AdsPlugin.class)).delegate.endedIds.contains("ad-1"));
    DartReply refused = call(AdsHostApi.PREFIX + "sendActiveViewPing", null,
        new ArrayList<Object>(java.util.Collections.singletonList(new ActiveViewPingRequest())));
    assertEquals("Nonnull field \"url\" is null.", refused.thrown.getMessage());
  }

  @Test
  public void gservicesAndroidIdIsZeroWhenNoIdIsStored() {
    DartReply reply = call("plugins.gpay.google.com/android_gservices", "getAndroidId", null);
    assertEquals("success", reply.kind);
    assertEquals(0L, ((Number) reply.result).longValue());
    assertEquals("notImplemented", call("plugins.gpay.google.com/android_gservices", "getOther", null).kind);
  }

  @Test
  public void gmsComplianceAnswersTheDeviceState() {
    host.Run.installPlayServices(main.getApplication(), "");
    org.robolectric.shadows.ShadowBuild.setTags("test-keys");
    DartReply reply = call("plugins.gpay.google.com/gms_compliance", "isDeviceCompliant", null);
    assertEquals("success", reply.kind);
    assertEquals(2, ((Number) reply.result).intValue());
    engine.getPlugins().detachFromActivity();
    assertEquals("noActivityError", call("plugins.gpay.google.com/gms_compliance", "launchUncertifiedActivity", null).errorCode);
  }

  @Test
  public void ssoAuthListsNoIdentitiesWithoutAccounts() {
    DartReply reply = call("plugins.flutter.io/sso_auth", "getIdentities", null);
    assertEquals("success", reply.kind);
    assertTrue(((List<?>) reply.result).isEmpty());
    assertEquals("Null accountName", call("plugins.flutter.io/sso_auth", "launchManageMyAccountFlowMethod", args()).errorMessage);
  }

  @Test
  public void hatsSurveyRequestHearsNoSurveyAndEmptyTriggerIsRefused() {
    DartReply reply = call("plugins.flutter.io/hats", "HatsService.requestSurvey",
        args("triggerId", "trigger", "surveyKey", "k", "apiKey", "a", "enableTestingMode", false));
    assertEquals("requestSurveyResultNoAvailableSurvey",
        ((Map<?, ?>) reply.result).get("requestSurveyResultCode"));
    DartReply refused = call("plugins.flutter.io/hats", "HatsService.requestSurvey",
        args("triggerId", "", "surveyKey", "k", "apiKey", "a", "enableTestingMode", false));
    assertEquals("Trigger ID cannot be null or empty.", refused.errorMessage);
  }

  @Test
  public void ariFetchesAFreshAuditTokenEachCall() {
    DartReply first = call("plugins.flutter.io/ari", "AriService.fetchAuditToken", null);
    DartReply second = call("plugins.flutter.io/ari", "AriService.fetchAuditToken", null);
    byte[] a = (byte[]) ((Map<?, ?>) first.result).get("fetchAuditTokenResult");
    byte[] b = (byte[]) ((Map<?, ?>) second.result).get("fetchAuditTokenResult");
    assertTrue(a.length > 16);
    assertEquals(false, java.util.Arrays.equals(a, b));
    DartReply empty = call("plugins.flutter.io/ari", "AriService.logAuditRecord",
        args("componentID", 1, "auditRecord", new byte[0], "auditToken", a, "accountName", "user@example.com"));
    assertEquals("An audit record is empty", empty.errorMessage);
  }

  @Test
  public void icingInitNeedsABaseDir() {
    // InitRequest with base_dir (field 1) = "dir".
    DartReply ok = call("plugins.flutter.io/icing", "init",
        args("searchEngineOptions", new byte[] {0x0A, 3, 'd', 'i', 'r'}));
    assertEquals("success", ok.kind);
    DartReply missing = call("plugins.flutter.io/icing", "init", args("searchEngineOptions", new byte[0]));
    assertEquals("errorInvalidArgument", missing.errorCode);
    assertEquals("base_dir is missing", missing.errorMessage);
  }

  @Test
  public void phenotypeRegistersThePackage() {
    DartReply reply = call("plugins.flutter.io/phenotype", "register",
        args("package", "com.example.flags", "appVersion", 3, "srcs", new ArrayList<>(), "appParams", new byte[0]));
    assertEquals(Boolean.TRUE, reply.result);
    assertEquals("notImplemented", call("plugins.flutter.io/phenotype", "getFlag", null).kind);
  }

  @Test
  public void otherPhenotypeVersionSyncsAndCommitsAndRefusesAnOverrideWithoutPlayServices() {
    // PhenotypePlugin (not registered by the start) takes the channel of the started engine.
    engine.getPlugins().add(new PhenotypePlugin());
    DartReply reply = call("plugins.flutter.io/phenotype", "registerSync", args("package", "com.example.flags",
        "appVersion", 3, "srcs", new ArrayList<>(), "appParams", new byte[0], "timeOutMS", 5000));
    Map<?, ?> config = (Map<?, ?>) reply.result;
    assertEquals("com.example.flags::3", config.get("snapshotToken"));
    assertEquals(new HashMap<>(), config.get("flags"));
    DartReply override = call("plugins.flutter.io/phenotype", "setFlagOverride", args("package", "com.example.flags",
        "userId", "", "flagName", "f", "flagType", 2, "flagValue", "true"));
    assertEquals("Phenotype.setFlagOverride", override.errorCode);
    assertEquals("API_UNAVAILABLE: Phenotype", override.errorMessage);
  }

  @Test
  public void populousWarmsUpAKnownClientAndRefusesAnUnknownOne() {
    DartReply reply = call("plugins.flutter.io/populous", "warmUp",
        args("accountId", "user@example.com", "clientIdOrdinal", 2, "leanMode", false));
    assertEquals("success", reply.kind);
    DartReply unknown = call("plugins.flutter.io/populous", "warmUp",
        args("accountId", "user@example.com", "clientIdOrdinal", 0, "leanMode", false));
    assertEquals("client id not supported by flutter populous plugin", unknown.errorMessage);
  }

  @Test
  public void crashInfoDebugCrashIsReportedAsAnError() {
    DartReply reply = call("plugins.flutter.io/crash_info", "crashAppDebug", null);
    assertEquals("This is debug crash.", reply.errorMessage);
    assertEquals("notImplemented", call("plugins.flutter.io/crash_info", "crashLater", null).kind);
  }

  @Test
  public void verifiedPhoneNumbersFailWithoutConstellation() {
    DartReply reply = call("plugins.gpay.google.com/constellation", "verifiedPhoneNumbersMethod", null);
    assertEquals("verifiedPhoneNumbersError", reply.errorCode);
    assertEquals("notImplemented", call("plugins.gpay.google.com/constellation", "getPhoneNumbers", null).kind);
  }

  @Test
  public void constellationMapsPlayServicesFailureAndRefusesConsentWithoutAccount() {
    DartReply reply = call(ConstellationApi.PREFIX + "verifiedPhoneNumbers", null, new ArrayList<>());
    List<?> error = (List<?>) reply.result;
    assertEquals("VERIFIED_PHONE_NUMBERS_ERROR", error.get(0));
    assertTrue((String) error.get(1), ((String) error.get(1)).contains("package_name=" + main.getPackageName()));
    DartReply refused = call(ConstellationApi.PREFIX + "setAsterismConsent", null,
        new ArrayList<Object>(java.util.Collections.singletonList(new AsterismConsentRequest())));
    assertEquals("Nonnull field \"accountName\" is null.", refused.thrown.getMessage());
  }

  @Test
  public void consentAnswerEchoingItsRequestCodeRepliesWithoutError() {
    List<Object> replies = new ArrayList<>();
    OobeConsentRequest request = new OobeConsentRequest(4, 1, 3, null, 0L, 1, android.os.Bundle.EMPTY, 3, "1.0",
        "3664859273286879603", "en-IN", null, null, "a@x.com", "gpay-oobe", "pkg-oobe", 0, 0, 0);
    new TaskSuccessCallback(request, new ErrorReplyHandler(new ArrayList<>(), replies::add), 3)
        .onSuccess(new ActivityResultInfo(4));
    assertEquals(java.util.Collections.singletonList(java.util.Collections.singletonList(null)), replies);
  }

  @Test
  public void primesAnswersStartupTimestampsAndRefusesALabelWithoutNoPiiMapping() {
    assertTrue(call("plugins.flutter.io/primes", "onStartupComplete", null).result instanceof Map);
    assertEquals("success", call("plugins.flutter.io/primes", "start_latency_timer",
        args("label", "FS_PAGE_SET_UP_LATENCY")).kind);
    DartReply refused = call("plugins.flutter.io/primes", "start_latency_timer", args("label", "user_typed_text"));
    assertEquals("Missing NoPII label", refused.errorMessage);
  }

  @Test
  public void pushMessagingSupportsNotificationChannels() {
    DartReply reply = call("plugins.flutter.io/push_messaging", "areNotificationChannelsSupported", null);
    assertEquals(Boolean.TRUE, reply.result);
    DartReply bad = call("plugins.flutter.io/push_messaging", "createNotificationChannels", new byte[] {(byte) 0xFF});
    assertEquals("exception", bad.errorCode);
  }

  @Test
  public void pushMessagingRegistersTheAccounts() {
    DartReply reply = call("plugins.flutter.io/push_messaging", "registerAccounts",
        args("accountName", java.util.Arrays.asList("user@example.com")));
    assertEquals("success", reply.kind);
  }

  @Test
  public void pushMessagingInboxOfANewAccountIsEmpty() {
    DartReply reply = call("plugins.flutter.io/push_messaging", "getInboxNotifications", args("accountName", "user@example.com"));
    assertEquals(0, ((byte[]) reply.result).length);
  }

  @Test
  public void growthKitLogsAClearcutAndAVisualElementEvent() {
    DartReply reply = call("plugins.flutter.io/growthkit", "reportClearCutEvent",
        args("logSource", 1, "eventCode", 2, "accountName", "user@example.com"));
    assertEquals("success", reply.kind);
    reply = call("plugins.flutter.io/growthkit", "reportVisualElementEvent", args("type", 1, "index", 0,
        "nodeTypePath", java.util.Arrays.asList(1, 2), "userEvent", 4, "accountName", "user@example.com"));
    assertEquals("success", reply.kind);
  }

  @Test
  public void phoneNumberHintAnswersTheNumberPickedOnPlayServicesScreen() {
    Intent picked = new Intent().putExtra("phone_number_hint_result", "+919876543210");
    assertEquals(java.util.Arrays.asList("+919876543210"), pickHint(picked.putExtra("status", success())).result);
    // A picked number without Play services' status is refused.
    picked.removeExtra("status");
    assertEquals("GET_PHONE_NUMBER_FROM_INTENT_API_ERROR", ((List<?>) pickHint(picked).result).get(0));
  }

  private static byte[] success() {
    Parcel status = Parcel.obtain();
    new Status(0, null, null, null).writeToParcel(status, 0);
    return status.marshall();
  }

  /** Asks for a hint as Dart does and answers Play services' screen with the picked intent. */
  private DartReply pickHint(Intent picked) {
    DartReply reply = engine.getDartExecutor().callFromDart("dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_"
        + "phone_number_hint.PhoneNumberHintPigeonApi.requestPhoneNumberHint", null, null);
    ShadowActivity.IntentForResult hint = null;
    for (int i = 0; i < 100 && (hint == null || hint.requestCode != 10091); i++) {
      reply.await(10);
      ShadowLooper.idleMainLooper();
      hint = shadowOf(main).getNextStartedActivityForResult();
    }
    assertEquals(IdentityClientImpl.ACTION_PHONE_NUMBER_HINT, hint.intent.getAction());
    shadowOf(main).receiveResult(hint.intent, Activity.RESULT_OK, picked);
    return host.FreshProcess.await(reply);
  }

  @Test
  public void phenotypeSnapshotLoadsWhatWasStored() {
    String api = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.";
    // None stored yet: the empty snapshot.
    assertArrayEquals(new byte[0], (byte[]) ((List<?>) call(api + "load", null, null).result).get(0));
    call(api + "store", null, new ArrayList<Object>(java.util.Arrays.asList((Object) new byte[] {8, 7})));
    assertArrayEquals(new byte[] {8, 7}, (byte[]) ((List<?>) call(api + "load", null, null).result).get(0));
  }

  @Test
  public void clearcutEventsLoggedBeforeInitReachDartOnInit() {
    EventType type = EventType.values()[0];
    // The application the engine's plugins were given (the first test's, when tests share a process).
    ClearcutLogListener app = ((ClearcutHelperPlugin) engine.getPlugins().get(ClearcutHelperPlugin.class)).listener;
    app.logEvent(IntentEventWrapper.DEFAULT, type);
    ShadowLooper.idleMainLooper();
    String channel = "plugins.gpay.google.com/clearcut_helper";
    assertTrue(engine.getDartExecutor().sentToDart(channel).isEmpty());
    call(channel, "initMethod", null);
    List<Object[]> sent = engine.getDartExecutor().sentToDart(channel);
    assertEquals("logMethod", sent.get(0)[0]);
    assertEquals(type.eventId, ((Map<?, ?>) sent.get(0)[1]).get("eventCode"));
    assertEquals("notImplemented", call(channel, "logMethod", null).kind);
  }
}
