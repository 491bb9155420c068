package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.WindowManager;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

/** Device and platform plugins answering the Dart side's calls on the started program's engine. */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginsFromStartTest {
  private MainActivity main;
  private DartExecutor dart;

  @Before
  public void startProgram() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    main = host.FreshProcess.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        .setClassName(app, MainActivity.class.getName()));
    dart = host.FreshProcess.dart();
  }

  private DartExecutor.DartReply call(String channel, String method, Object args) {
    DartExecutor.DartReply reply = dart.callFromDart(channel, method, args);
    ShadowLooper.idleMainLooper();
    return reply.await(3000);
  }

  private static List<Object> list(Object... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  @Test
  public void networkManagerReportsTheActiveNetworksTransport() {
    DartExecutor.DartReply reply = call(
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_android_network_manager.AndroidNetworkManagerApi.getNetworkInfo", null, list());
    NetworkInfo2 info = (NetworkInfo2) ((List<?>) reply.result).get(0);
    assertEquals(Collections.singletonList(TransportType.CELLULAR), info.transportTypes);
  }

  @Test
  public void smsReaderRejectsACountQueryWithoutSenderIds() {
    DartExecutor.DartReply reply = call("dev.flutter.pigeon.sms_reader.SmsReaderApi.getMessageCount", null, list((Object) new byte[0]));
    assertEquals("IllegalArgumentException", ((List<?>) reply.result).get(1));
  }

  /** The SMS inbox: rows whose address matches one of the LIKE arguments the query gives. */
  public static final class Inbox extends android.content.ContentProvider {
    private static final String[] ADDRESSES = {"VM-XYZBNK", "AD-XYZBNK", "VM-OTHERB"};
    private static final long[] DATES = {3000L, 1000L, 2000L};

    @Override public boolean onCreate() { return true; }
    @Override public String getType(android.net.Uri uri) { return null; }
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
    @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }

    @Override
    public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
        String[] args, String sort) {
      android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
      // The rows newest first, as "date DESC" asks.
      for (int i : new int[] {0, 2, 1}) {
        for (String like : args) {
          if (ADDRESSES[i].matches(like.replace("_", ".").replace("%", ".*"))) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < row.length; c++) {
              row[c] = projection[c].equals("address") ? ADDRESSES[i] : projection[c].equals("body") ? "sms " + i
                  : projection[c].equals("date") ? (Object) DATES[i] : (Object) i;
            }
            cursor.addRow(row);
            break;
          }
        }
      }
      return cursor;
    }
  }

  /** An inbox query for the sender id XYZBNK (Indian format). */
  private static SmsInboxQuery bankQuery() {
    SenderIdFilter senders = SenderIdFilter.DEFAULT_INSTANCE.newMutableInstance();
    senders.senderIds.add("XYZBNK");
    senders.format = 1; // SENDER_ID_FORMAT_INDIA
    SmsInboxQuery query = SmsInboxQuery.DEFAULT_INSTANCE.newMutableInstance();
    query.senderIdFilter = senders;
    return query;
  }

  /** SmsFilterConfig: field 1 the query, then the given bytes. */
  private static byte[] filterConfig(SmsInboxQuery query, byte... more) throws Exception {
    byte[] queryBytes = query.toByteArray();
    java.io.ByteArrayOutputStream config = new java.io.ByteArrayOutputStream();
    config.write(0x0a);
    config.write(queryBytes.length);
    config.write(queryBytes);
    config.write(more);
    return config.toByteArray();
  }

  @Test
  public void smsReaderCountsTheMessagesOfTheQueriedSender() throws Exception {
    Robolectric.setupContentProvider(Inbox.class, "sms");
    DartExecutor.DartReply reply = call("dev.flutter.pigeon.sms_reader.SmsReaderApi.getMessageCount", null,
        list((Object) filterConfig(bankQuery())));
    assertEquals(Collections.singletonList(2L), reply.result);
  }

  @Test
  public void smsReaderReadsTheQueriedSendersMessagesOldestFirst() throws Exception {
    Robolectric.setupContentProvider(Inbox.class, "sms");
    SmsInboxQuery query = bankQuery();
    query.orderBy = 1; // SMS_QUERY_ORDER_BY_TIMESTAMP_DESC
    query.columns = new ProtoIntArrayList();
    query.columns.addAll(Arrays.asList(1, 2, 3, 4)); // date, sender, body, id

    // Field 2, the config's flags: 4, how to query is set.
    List<?> reply = (List<?>) call("dev.flutter.pigeon.sms_reader.SmsReaderApi.encodeRequest", null,
        list((Object) filterConfig(query, (byte) 0x10, (byte) 4))).result;
    SmsReadResult read = (SmsReadResult) qkq.w(SmsReadResult.DEFAULT_INSTANCE, (byte[]) reply.get(0), qke.a());
    assertEquals(2, read.messages.size());
    assertEquals("AD-XYZBNK", ((CursorRow) read.messages.get(0)).address);
    assertEquals("sms 0", ((CursorRow) read.messages.get(1)).body);
  }

  @Test
  public void smsConsentRepliesWithTheSmsTheUserAllowed() {
    DartExecutor.DartReply reply = dart.callFromDart("dev.flutter.pigeon.sms_consent.SmsConsentApi.startSmsConsent", null, list((Object) null));
    ShadowLooper.idleMainLooper();
    // Play services sends SMS_RETRIEVED with the consent screen's intent.
    android.content.Intent consent = new android.content.Intent("test.SMS_CONSENT_SCREEN");
    android.content.Intent retrieved = new android.content.Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new com.google.android.gms.common.api.Status(0, null, null, null))
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent);
    RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
    ShadowLooper.idleMainLooper();
    org.robolectric.shadows.ShadowActivity.IntentForResult shown =
        org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult();
    assertEquals(consent.getAction(), shown.intent.getAction());
    org.robolectric.Shadows.shadowOf(main).receiveResult(shown.intent, android.app.Activity.RESULT_OK,
        new android.content.Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is 123456"));
    ShadowLooper.idleMainLooper();
    assertEquals(list("Your code is 123456"), reply.await(3000).result);
  }

  @Test
  public void sendSmsOpensTheMessagingAppAndAnswersItsResult() {
    Map<String, Object> args = new java.util.HashMap<>();
    args.put("recipient", "5554");
    args.put("message", "hello");
    DartExecutor.DartReply reply = dart.callFromDart("plugins.flutter.io/sms", "sendSms", args);
    org.robolectric.shadows.ShadowActivity.IntentForResult shown =
        org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult();
    assertEquals("smsto:5554", shown.intent.getDataString());
    assertEquals("hello", shown.intent.getStringExtra("sms_body"));
    org.robolectric.Shadows.shadowOf(main).receiveResult(shown.intent, android.app.Activity.RESULT_CANCELED, null);
    ShadowLooper.idleMainLooper();
    // 1: the user went back without sending.
    assertEquals(1, reply.await(3000).result);
  }

  @Test
  public void receivedSmsReachesTheListenerWithPermissionAsItsText() {
    dart.listenFromDart("plugins.gpay.google.com/sms_listener_with_permission", null);
    main.sendBroadcast(com.google.android.apps.nbu.paisa.common.sms.SmsReceiversFromStartTest.helloSms());
    ShadowLooper.idleMainLooper();
    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/sms_listener_with_permission");
    assertEquals("hellohello", sent.get(sent.size() - 1)[1]);
  }

  @Test
  public void smsListenerSaysSenderIdsAreNotSupported() {
    assertEquals(Boolean.FALSE, call("plugins.gpay.google.com/sms_listener_method", "isSenderIdSupported", null).result);
  }

  @Test
  public void securePageFlagSecuresTheWindow() {
    String api = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_page.SecurePageApi.";
    call(api + "setSecureFlag", null, list(true));
    assertEquals(list(true), call(api + "isSecureFlagEnabled", null, list()).result);
    assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
  }

  @Test
  public void secureFrameDropsAnObscuredTouchAndReportsIt() {
    dart.listenFromDart("plugins.gpay.google.com/touch_filtered_stream", null);
    call("plugins.gpay.google.com/secure_frame", "setFilterTouchesWhenObscured", true);
    android.view.MotionEvent.PointerProperties finger = new android.view.MotionEvent.PointerProperties();
    android.view.MotionEvent.PointerCoords at = new android.view.MotionEvent.PointerCoords();
    android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1,
        new android.view.MotionEvent.PointerProperties[] {finger}, new android.view.MotionEvent.PointerCoords[] {at},
        0, 0, 1f, 1f, 0, 0, 0, android.view.MotionEvent.FLAG_WINDOW_IS_OBSCURED);
    assertTrue(!main.touchFilterHost.onFilterTouchEventForSecurity(touch));
    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/touch_filtered_stream");
    assertEquals("obscured", sent.get(sent.size() - 1)[1]);
  }

  @Test
  public void cameraListsTheDevicesCameras() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    back.orientation = 90;
    ShadowCamera.addCameraInfo(0, back);
    List<?> cameras = (List<?>) call("plugins.flutter.io/camera", "availableCameras", null).result;
    assertEquals("back", ((Map<?, ?>) cameras.get(0)).get("lensFacing"));
  }

  @Test
  public void qrScannerStartsTheBackCamerasPreview() throws Exception {
    host.Run.addBackCamera(main, "0");
    Map<String, Object> args = new java.util.HashMap<>();
    args.put("resolutionPreset", "high");
    DartExecutor.DartReply reply = host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/qrscanner", "init", args));
    Map<?, ?> preview = (Map<?, ?>) reply.result;
    assertEquals(1280, preview.get("previewWidth"));
    assertEquals(720, preview.get("previewHeight"));
    assertTrue(preview.get("textureId") instanceof Long);
  }

  @Test
  public void qrScannerTellsDartItsCameraDisconnectedWhileTheAppIsInFront() throws Exception {
    host.Run.addBackCamera(main, "0");
    Map<String, Object> args = new java.util.HashMap<>();
    args.put("resolutionPreset", "high");
    host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/qrscanner", "init", args));
    dart.listenFromDart("plugins.flutter.io/camera/events", null);
    org.robolectric.Shadows.shadowOf((android.hardware.camera2.CameraManager) main.getSystemService(android.content.Context.CAMERA_SERVICE)).triggerDisconnect();
    // The disconnect comes on the camera's background thread, the event then on the main looper.
    for (int i = 0; i < 100 && dart.sentToDart("plugins.flutter.io/camera/events").isEmpty(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    List<Object[]> events = dart.sentToDart("plugins.flutter.io/camera/events");
    assertEquals(1, events.size());
    assertEquals(Collections.singletonMap("cameraState", "disconnected"), events.get(0)[1]);
  }

  @Test
  public void qrScannerWithoutABackCameraFailsToInitialize() {
    Map<String, Object> args = new java.util.HashMap<>();
    args.put("resolutionPreset", "high");
    assertEquals("initializationFailed", call("plugins.flutter.io/qrscanner", "init", args).errorCode);
  }

  @Test
  public void sodaReportsTheSpeechServiceMissing() {
    assertEquals("Failed to query service status for SODA",
        call("plugins.gpay.google.com/soda", "queryServiceStatus", new byte[0]).errorCode);
  }

  @Test
  public void imageSaverRejectsAnEmptyPath() {
    Map<String, Object> args = new java.util.HashMap<>();
    args.put("path", "");
    assertEquals("invalidPath", call("plugins.flutter.io/image_saver", "save", args).errorCode);
  }

  @Test
  @org.robolectric.annotation.Config(shadows = host.MediaScanner.class)
  public void imageSaverCopiesOrMovesAFileIntoDownloads_aMissingFileFailsToSave() throws Exception {
    java.io.File picture = java.io.File.createTempFile("pic", ".png");
    java.nio.file.Files.write(picture.toPath(), new byte[] {1, 2, 3});
    Map<String, Object> args = new HashMap<>();
    args.put("path", picture.getPath());
    args.put("filename", "receipt.png");
    args.put("shouldMoveFile", false);
    DartExecutor.DartReply reply = host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/image_saver", "save", args));
    assertEquals("receipt.png", reply.result);
    java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
    assertTrue(Arrays.equals(new byte[] {1, 2, 3}, java.nio.file.Files.readAllBytes(new java.io.File(downloads, "receipt.png").toPath())));

    // The same name again is saved beside it, moved, and answered with the scanned entry.
    args.put("shouldMoveFile", true);
    reply = host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/image_saver", "saveAndReturnPath", args));
    java.io.File moved = new java.io.File(downloads, "receipt (1).png");
    assertEquals(moved.getPath(), ((Map<?, ?>) reply.result).get("path"));
    assertTrue(((String) ((Map<?, ?>) reply.result).get("uri")).startsWith("content://media/external/file/"));
    assertTrue(moved.exists() && !picture.exists());

    reply = host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/image_saver", "save", args));
    assertEquals("moveFail", reply.errorCode);
  }

  @Test
  public void soundPoolCannotLoadAMissingAsset() throws Exception {
    DartExecutor.DartReply reply = dart.callFromDart(
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_sound_pool.SoundPoolHostApi.load", null, list("missing.mp3"));
    assertEquals("Could not open audio asset missing.mp3.", ((List<?>) host.FreshProcess.await(reply).result).get(1).toString()
        .replace(PluginException3.class.getName() + ": ", ""));
    // Nothing loaded: play answers false (the Dart side sends the id as a 32-bit int).
    DartExecutor.DartReply play = dart.callFromDart(
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_sound_pool.SoundPoolHostApi.play", null, list(1));
    assertEquals(list(false), host.FreshProcess.await(play).result);
  }

  @Test
  public void monetSaysThePayModuleIsMissing() {
    assertEquals(list(false), call("dev.flutter.pigeon.monet.MonetHostApi.isPayModuleAvailable", null, list()).result);
    assertTrue(dart.listenFromDart("plugins.gpay.google.com/monet/settings_changed", "").toString()
        .contains("Account name must be a non-empty string"));
    assertTrue(dart.listenFromDart("plugins.gpay.google.com/monet/settings_changed", "user@example.com").toString()
        .contains("Full pay module is not available"));
  }

  @Test
  public void cronetStreamPostsToAServer_theNetworkEventListenerSeesTheRequest() throws Exception {
    com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
        new java.net.InetSocketAddress("127.0.0.1", 0), 0);
    List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    server.createContext("/echo", exchange -> {
      received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test") + " "
          + new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
      byte[] body = "pong".getBytes(java.nio.charset.StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
      Map<String, Object> allow = new HashMap<>();
      allow.put("field_allowlisted_urls", list(url));
      assertEquals("success", call("plugins.gpay.google.com/network_event_listener", "method_init", allow).kind);
      dart.listenFromDart("plugins.gpay.google.com/network_event_listener_event", null);
      dart.listenFromDart("plugins.flutter.io/cronet_event", null);
      assertEquals("success", call("plugins.flutter.io/cronet", "method_init", null).kind);
      Map<String, Object> stream = new HashMap<>();
      stream.put("url", url);
      stream.put("headers", Collections.singletonMap("X-Test", "1"));
      Object handle = host.FreshProcess.await(dart.callFromDart("plugins.flutter.io/cronet", "new_bidirectional_stream", stream)).result;
      assertEquals(1, handle);
      Map<String, Object> write = new HashMap<>();
      write.put("stream_handle", handle);
      write.put("stream_data", "ping".getBytes(java.nio.charset.StandardCharsets.UTF_8));
      write.put("is_end_of_stream", true);
      call("plugins.flutter.io/cronet", "method_stream_start", Collections.singletonMap("stream_handle", handle));
      call("plugins.flutter.io/cronet", "method_stream_write", write);
      List<String> events = new ArrayList<>();
      String listened = "plugins.gpay.google.com/network_event_listener_event";
      // The listener hears of the finished request on Cronet's thread, after or before the stream's end.
      for (int i = 0; i < 250 && (!events.contains("event_success") || dart.sentToDart(listened).isEmpty()); i++) {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        events.clear();
        for (Object[] sent : dart.sentToDart("plugins.flutter.io/cronet_event")) {
          events.add((String) ((Map<?, ?>) sent[1]).get("stream_event"));
        }
      }
      assertEquals(list("POST 1 ping"), received);
      assertTrue(events.toString(), events.contains("event_read_completed") && events.contains("event_success"));
      assertEquals(1, dart.sentToDart(listened).size());
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void networkEventListenerWatchesTheAppsCronetEngineAndRefusesAnEmptyAllowlist() {
    Map<String, Object> empty = new HashMap<>();
    empty.put("field_allowlisted_urls", list());
    assertEquals("error_type_init_failed", call("plugins.gpay.google.com/network_event_listener", "method_init", empty).errorCode);
    Map<String, Object> args = new HashMap<>();
    args.put("field_allowlisted_urls", list("https://example.com/a"));
    assertEquals("success", call("plugins.gpay.google.com/network_event_listener", "method_init", args).kind);
  }

  @Test
  public void sharePluginHandsTheSharedIntentToDartOnInit() {
    main.setIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
    assertTrue(dart.sentToDart("plugins.gpay.google.com/share").isEmpty());
    assertEquals("success", call("plugins.gpay.google.com/share", "init", null).kind);
    Object[] sent = dart.sentToDart("plugins.gpay.google.com/share").get(0);
    assertEquals("newShareIntent", sent[0]);
    assertEquals("text/plain", ((Map<?, ?>) sent[1]).get("mimeType"));
  }

  @Test
  public void webViewLookupClearsTheCookiesOfTheUrl() {
    android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
    cookies.setCookie("https://example.com", "session=1");
    DartExecutor.DartReply reply = dart.callFromDart("dev.flutter.pigeon.microapp_webview.WebViewHostApi.lookup", null, list("https://example.com"));
    // The lookup runs on a background executor and answers through the main looper.
    assertEquals(list((Object) null), host.FreshProcess.await(reply).result);
    assertTrue(cookies.getCookie("https://example.com") == null || !cookies.getCookie("https://example.com").contains("session=1"));
  }
}
