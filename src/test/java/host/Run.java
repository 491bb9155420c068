package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.View;

import com.android.keystore.standin.AndroidKeyStoreStandIn;
import com.google.android.gms.PlayServicesStandIn;
import com.google.android.gms.tapandpay.firstparty.CardInfo;



import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under Robolectric, its host here (README: "Start the program"). By default
 * it sends the launcher intent and follows each activity that the program starts; the system
 * properties below make it play one other part of the host instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = MediaScanner.class)
public class Run {
  @Test
  public void run() throws Exception {
    // The device keystore that the UPI PIN component uses; Robolectric has none.
    AndroidKeyStoreStandIn.install();
    Context context = RuntimeEnvironment.getApplication();
    grantInstallPermissions(context);
    if (System.getProperty("gms") != null) {
      installPlayServices(context, System.getProperty("gms"));
    }
    String png = System.getProperty("png", "target/screen.png");
    if (System.getProperty("dart") != null) {
      // "channel/method=JSON": what the Dart side answers to that call of the program.
      String[] answer = System.getProperty("dart").split("=", 2);
      int slash = answer[0].lastIndexOf('/');
      DartExecutor.answerFromDart(answer[0].substring(0, slash), answer[0].substring(slash + 1), toJava(answer[1]));
    }
    if (System.getProperty("camera") != null) {
      addBackCamera(context, System.getProperty("camera"));
    }
    if (System.getProperty("contacts") != null) {
      // "name,number[,email]|...": the contacts the device holds.
      DeviceContacts.hold(System.getProperty("contacts").split("\\|"));
    }
    Activity top = null;
    if (System.getProperty("service") != null) {
      runService(context, System.getProperty("service"));
      return;
    }
    if (System.getProperty("broadcast") != null) {
      Intent intent = intent(context, System.getProperty("broadcast"));
      Class<?> receiverClass = Class.forName(intent.getComponent().getClassName());
      if (android.appwidget.AppWidgetProvider.class.isAssignableFrom(receiverClass)
          && android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
        placeWidget(context, receiverClass.asSubclass(android.appwidget.AppWidgetProvider.class));
        return;
      }
      BroadcastReceiver receiver = (BroadcastReceiver) receiverClass.getDeclaredConstructor().newInstance();
      receiver.onReceive(context, intent);
      ShadowLooper.idleMainLooper();
      System.out.println("broadcast delivered to " + intent.getComponent().getClassName());
      return;
    }
    Intent first =
        System.getProperty("activity") != null
            ? intent(context, System.getProperty("activity"))
            : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (first == null) {
      System.out.println("no launcher activity is declared in the manifest yet");
      return;
    }
    if (System.getProperty("location") != null) {
      // "latitude,longitude": where the device is, location turned on.
      String[] at = System.getProperty("location").split(",");
      android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
      here.setLatitude(Double.parseDouble(at[0]));
      here.setLongitude(Double.parseDouble(at[1]));
      here.setAccuracy(5f);
      android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      shadowOf(manager).setLocationEnabled(true);
      shadowOf(manager).simulateLocation(here);
    }
    top = callFromDart(context, follow(first));
    if (top instanceof com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity && System.getProperty("page") != null) {
      top = pageCall((com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity) top, System.getProperty("page"));
    }
    if (top != null && System.getProperty("back") != null) {
      // The user presses back on the top screen, as the system sends the key.
      top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
      top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
      ShadowLooper.idleMainLooper();
      System.out.println("back: " + top.getClass().getName() + (top.isFinishing() ? " left" : " stays"));
    }
    if (top != null) {
      save(top, png);
    }
  }

  /**
   * The Dart side's call of -Dmethod on -Dchannel with -Dargs, on the started engine, then the
   * activities of -Dthen; answers the top activity then.
   */
  static Activity callFromDart(Context context, Activity top) throws Exception {
    if (System.getProperty("channel") != null) {
      DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();
      String[] listened = System.getProperty("listen", "").isEmpty() ? new String[0] : System.getProperty("listen").split(",");
      for (String channel : listened) {
        dart.listenFromDart(channel, null);
      }
      // -Dchannel.2, -Dmethod.2, -Dargs.2, ... make further calls, in turn; "@replyN" in args is
      // the value of the N-th call's reply.
      JSONArray replies = new JSONArray();
      for (int i = 1; System.getProperty(numbered("channel", i)) != null; i++) {
        String channel = System.getProperty(numbered("channel", i));
        // Pigeon's Dart codec sends every int as a 64-bit one.
        pigeon = channel.startsWith("dev.flutter.pigeon.");
        Object args = toJava(withReplies(System.getProperty(numbered("args", i), "null"), replies));
        DartExecutor.DartReply reply = dart.callFromDart(channel, System.getProperty(numbered("method", i)), args);
        prompt(System.getProperty(numbered("prompt", i), ""));
        if (i == 1 && System.getProperty("after") != null) {
          ShadowLooper.idleMainLooper();
          broadcastAfter(context, System.getProperty("after"));
        }
        // A screen that the call started shows, as on a phone, before its answer comes.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
          top = follow(started);
        }
        System.out.println("reply: " + FreshProcess.await(reply));
        replies.put(JSONObject.wrap(reply.result));
      }
      for (String spec : System.getProperty("then", "").split("\\|")) {
        if (!spec.isEmpty()) {
          top = follow(intent(context, spec));
        }
      }
      for (Object[] sent : dart.sentToDart(System.getProperty("channel"))) {
        System.out.println("to Dart: " + java.util.Arrays.toString(sent));
      }
      printEvents(dart, listened);
    }
    return top;
  }

  /** The args' JSON with each "@replyN" replaced by the value of the N-th reply. */
  static String withReplies(String args, JSONArray replies) throws Exception {
    java.util.regex.Matcher earlier = java.util.regex.Pattern.compile("\"@reply(\\d+)\"").matcher(args);
    StringBuffer replaced = new StringBuffer();
    while (earlier.find()) {
      String value = new JSONArray().put(replies.get(Integer.parseInt(earlier.group(1)) - 1)).toString();
      earlier.appendReplacement(replaced, java.util.regex.Matcher.quoteReplacement(value.substring(1, value.length() - 1)));
    }
    return earlier.appendTail(replaced).toString();
  }

  /**
   * Time passes until no event came on -Dlisten's event channels for a second (at most 10 s); then
   * each event sent on them is printed.
   */
  static void printEvents(DartExecutor dart, String[] listened) throws Exception {
    int count = -1;
    for (int quiet = 0, i = 0; listened.length > 0 && quiet < 50 && i < 500; i++, quiet++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      int now = 0;
      for (String channel : listened) {
        now += dart.sentToDart(channel).size();
      }
      if (now != count) {
        count = now;
        quiet = 0;
      }
    }
    for (String channel : listened) {
      for (Object[] event : dart.sentToDart(channel)) {
        System.out.println("event on " + channel + ": " + java.util.Arrays.toString(event));
      }
    }
  }

  /**
   * A broadcast that the device sends once the program runs and the channel call was made, through
   * the system to the manifest's receiver: -Dafter gives it as "pkg.Class[;action=A][;result=N]
   * [;key=value...]", where digits are an int, N is the ordered broadcast's result code, and "@smsId"
   * is the id of the last SMS the program sent (its sent intent's "smsId"), as the radio knows it.
   */
  static void broadcastAfter(Context context, String spec) {
    Intent intent = intent(context, spec.replaceAll(";result=-?\\d+", ""));
    java.util.regex.Matcher result = java.util.regex.Pattern.compile(";result=(-?\\d+)").matcher(spec);
    if (intent.getExtras() != null) {
      for (String key : intent.getExtras().keySet()) {
        String value = intent.getStringExtra(key);
        if (value.equals("@smsId")) {
          value = String.valueOf(lastSentSmsId());
        }
        if (value.matches("-?\\d{1,9}")) {
          intent.putExtra(key, Integer.parseInt(value));
        }
      }
    }
    context.sendOrderedBroadcast(intent, null, null, null, result.find() ? Integer.parseInt(result.group(1)) : 0, null, null);
    ShadowLooper.idleMainLooper();
    System.out.println("broadcast " + intent.getComponent().getClassName() + " " + intent.getExtras());
  }

  /** The id of the last SMS the program sent (its sent intent's "smsId"), as the radio knows it. */
  public static int lastSentSmsId() {
    return shadowOf(shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams()
        .getSentIntent()).getSavedIntent().getIntExtra("smsId", -1);
  }

  /**
   * The device's back camera with id {@code id} (camera2, sensor turned 90 degrees) and its 720p
   * recording profile (-Dcamera).
   */
  public static void addBackCamera(Context context, String id) {
    android.hardware.camera2.CameraCharacteristics back =
        org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING,
        android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadowOf((android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, back);
    org.robolectric.shadows.ShadowCamcorderProfile.addProfile(Integer.parseInt(id), android.media.CamcorderProfile.QUALITY_720P,
        org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, 4, 2, 2, 10000000, 30, 1280, 720, 3, 96000, 48000, 2));
  }

  /**
   * Grants the permissions the manifest asks for, as a phone has them once the app is installed
   * and the user allowed what it asked (Robolectric's package manager knows no system permission
   * levels to tell the two apart).
   */
  public static void grantInstallPermissions(Context context) throws Exception {
    String[] requested = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    if (requested != null) {
      shadowOf((Application) context.getApplicationContext()).grantPermissions(requested);
    }
  }

  /**
   * Installs Play services as a phone has it: its package, and its stand-in's services for the
   * app to bind. {@code cards} ("account=last4,last4;account=last4", may be empty) are the cards
   * Tap and Pay holds, active Visa tokens.
   */
  public static void installPlayServices(Context context, String cards) {
    android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
    gms.packageName = PlayServicesStandIn.PACKAGE;
    shadowOf(context.getPackageManager()).installPackage(gms);
    for (Map.Entry<String, IBinder> service : PlayServicesStandIn.services(context).entrySet()) {
      shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
          new Intent(service.getKey()).setPackage(PlayServicesStandIn.PACKAGE),
          new ComponentName(PlayServicesStandIn.PACKAGE, service.getKey()), service.getValue());
    }
    PlayServicesStandIn.cards.clear();
    for (String account : cards.split(";")) {
      String[] parts = account.split("=");
      for (String digits : parts.length < 2 ? new String[0] : parts[1].split(",")) {
        CardInfo card = new CardInfo();
        card.a = "card-" + digits;
        card.B = "token-" + digits;
        card.h = digits;
        card.f = 4;
        card.g = new CardInfo.TokenState(card.B, 5);
        PlayServicesStandIn.addCard(parts[0], card);
      }
    }
  }

  /**
   * Plays the home screen placing one widget of the provider (which sends it the update
   * broadcast), then taps the first clickable view of what the provider drew and prints the
   * intent the tap starts.
   */
  static void placeWidget(Context context, Class<? extends android.appwidget.AppWidgetProvider> cls)
      throws Exception {
    android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
    android.content.pm.ActivityInfo info = context.getPackageManager()
        .getReceiverInfo(new ComponentName(context, cls), PackageManager.GET_META_DATA);
    int layout = initialLayout(context, info.metaData.getInt("android.appwidget.provider"));
    int id = shadowOf(manager).createWidget(cls, layout);
    View clicked = null;
    for (int i = 0; i < 100 && clicked == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
      clicked = firstClickable(shadowOf(manager).getViewFor(id));
    }
    System.out.println("widget " + id + " of " + cls.getName() + " updated");
    if (clicked != null) {
      clicked.performClick();
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      System.out.println("tap starts: " + started + (started == null ? "" : " " + started.getDataString()));
    }
  }

  private static int initialLayout(Context context, int xmlId) throws Exception {
    android.content.res.XmlResourceParser parser = context.getResources().getXml(xmlId);
    for (int e = parser.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = parser.next()) {
      if (e == org.xmlpull.v1.XmlPullParser.START_TAG && "appwidget-provider".equals(parser.getName())) {
        return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
      }
    }
    return 0;
  }

  private static View firstClickable(View view) {
    if (view == null) {
      return null;
    }
    if (view.hasOnClickListeners()) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = firstClickable(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static String numbered(String name, int i) {
    return i == 1 ? name : name + "." + i;
  }

  private static boolean pigeon;

  /** Plays the user at the biometric prompt the call showed: each step "fail", "succeed" or "cancel". */
  static void prompt(String steps) {
    for (String step : steps.split(",")) {
      if (step.equals("fail")) {
        org.robolectric.shadows.ShadowBiometricPrompt.failCurrentSessionOnce();
      } else if (step.equals("succeed")) {
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
      } else if (step.equals("cancel")) {
        org.robolectric.shadows.ShadowBiometricPrompt.cancelCurrentSession();
      }
      ShadowLooper.idleMainLooper();
    }
  }

  /** Starts an activity and then each activity it starts in turn; returns the last one running. */
  static Activity follow(Intent intent) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity top = null;
    for (int i = 0; intent != null && i < 10; i++) {
      Class<? extends Activity> cls = activityClass(app, intent.getComponent());
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
      ShadowLooper.idleMainLooper();
      Activity activity = controller.get();
      System.out.println("started " + cls.getName() + (activity.isFinishing() ? " (finished)" : ""));
      if (intent.getExtras() != null) {
        intent.getExtras().keySet(); // unparcels, so the extras print
      }
      System.out.println("  with " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
      printPages(activity);
      if (!activity.isFinishing()) {
        top = activity;
      }
      intent = shadowOf(app).getNextStartedActivity();
    }
    return top;
  }

  private static void printPages(Activity activity) {
    if (activity instanceof unnamed.ap) {
      for (unnamed.BaseFragment page : ((unnamed.ap) activity).getSupportFragmentManager().getFragments()) {
        System.out.println("  page " + page.getTag() + ": " + page.getClass().getName());
      }
    }
  }

  /**
   * The microapp's page in the shell calls a plugin through the bridge it sees
   * ({@code paisaJSHost_.callNative}): -Dpage gives "plugin;args". A screen that the call starts
   * for a result shows; once it closes, its result goes back to the shell. Prints the last answer
   * the page got ("status:value", {@link com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls})
   * and answers the top activity then.
   */
  static Activity pageCall(com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity shell, String spec)
      throws Exception {
    String[] call = spec.split(";", 2);
    com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls page =
        new com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls(shell);
    page.call(call[0], "", call.length > 1 ? call[1] : "{}");
    Activity top = shell;
    org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(shell).getNextStartedActivityForResult();
    if (started != null) {
      Activity screen = Robolectric.buildActivity(
          activityClass(shell, started.intent.getComponent()), started.intent).setup().get();
      ShadowLooper.idleMainLooper();
      System.out.println("started " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
      printPages(screen);
      if (screen.isFinishing()) {
        shadowOf(shell).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
      } else {
        top = screen;
      }
    }
    System.out.println("page got: " + page.lastAnswer());
    return top;
  }

  /** A typed list of parcelled protocol messages, each read as messageClass and shown by its fields. */
  static List<Map<String, Object>> messages(android.os.Parcel data, String messageClass) {
    List<com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse<?>> carried =
        data.createTypedArrayList(com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse.CREATOR);
    if (carried == null) {
      return null;
    }
    List<Map<String, Object>> messages = new ArrayList<>();
    try {
      unnamed.ProtoMessage2 type = (unnamed.ProtoMessage2) Class.forName(messageClass).getField("DEFAULT_INSTANCE").get(null);
      for (com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse<?> message : carried) {
        Object parsed = unnamed.ProtoMessage2.parseFrom(type, message.a);
        Map<String, Object> fields = new java.util.LinkedHashMap<>();
        for (java.lang.reflect.Field field : parsed.getClass().getDeclaredFields()) {
          if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            fields.put(field.getName(), field.get(parsed));
          }
        }
        messages.add(fields);
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return messages;
  }

  /** The class of an activity, or of the activity an activity-alias of the manifest targets. */
  static Class<? extends Activity> activityClass(Context context, ComponentName component) throws Exception {
    String name = component.getClassName();
    try {
      android.content.pm.ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
      if (info.targetActivity != null) {
        name = info.targetActivity;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Not declared: started by its class name, as before.
    }
    return Class.forName(name).asSubclass(Activity.class);
  }

  static void runService(Context context, String spec) throws Exception {
    Intent intent = intent(context, spec);
    Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
    Service service = Robolectric.buildService(cls, intent).create().get();
    if (service instanceof android.app.job.JobService) {
      runJob((android.app.job.JobService) service, intent);
      return;
    }
    IBinder binder = service.onBind(intent);
    if (binder == null) {
      service.onStartCommand(intent, 0, 1);
    }
    // A started service may work on its own thread (IntentService): let every looper finish.
    for (android.os.Looper looper : ShadowLooper.getAllLoopers()) {
      shadowOf(looper).idle();
    }
    System.out.println("service " + cls.getName() + " bound: " + binder);
    if (binder != null && System.getProperty("transact") != null) {
      List<String> heard = transact(context, binder);
      callFromDart(context, null);
      // Time passes, 100 ms at a time, until the calling app hears back (or 130 s went by).
      for (int i = 0; i < 1300 && heard.isEmpty(); i++) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
    }
  }

  /**
   * A calling app's part: -Dcaller names it (installed with a signing certificate made from its
   * name), and it makes transaction -Dtransact on the binder with the binder's interface token then
   * the values of -Dparcel, a JSON array (a number writes an int, a string a string, an object a
   * Bundle of its values, null the app's callback binder). Each call the program makes back on that
   * callback is printed with the time it took and the values -Dcallback reads in turn (int, string,
   * bundle or messages:CLASS, a list of that protocol message, comma-separated); the returned list
   * fills as they come.
   */
  static List<String> transact(Context context, IBinder binder) throws Exception {
    if (System.getProperty("caller") != null) {
      installCaller(context, System.getProperty("caller"));
    }
    List<String> heard = new ArrayList<>();
    long start = android.os.SystemClock.uptimeMillis();
    String[] reads = System.getProperty("callback", "").split(",");
    android.os.Binder callback = new android.os.Binder() {
      private String descriptor;

      @Override
      public android.os.IInterface queryLocalInterface(String name) {
        descriptor = name; // the interface the program takes this binder for
        return null;
      }

      @Override
      protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        StringBuilder line = new StringBuilder("callback " + code + " after "
            + (android.os.SystemClock.uptimeMillis() - start) + " ms:");
        for (String read : reads) {
          if (read.equals("int")) {
            line.append(' ').append(data.readInt());
          } else if (read.equals("string")) {
            line.append(' ').append(data.readString());
          } else if (read.startsWith("messages:")) {
            line.append(' ').append(messages(data, read.substring(9)));
          } else if (read.equals("bundle")) {
            android.os.Bundle bundle = data.readBundle(getClass().getClassLoader());
            if (bundle != null) {
              bundle.keySet(); // unparcels, so the values print
            }
            line.append(' ').append(bundle);
          }
        }
        System.out.println(line);
        heard.add(line.toString());
        return true;
      }
    };
    android.os.Parcel data = android.os.Parcel.obtain();
    data.writeInterfaceToken(binder.getInterfaceDescriptor());
    JSONArray values = new JSONArray(System.getProperty("parcel", "[]"));
    for (int i = 0; i < values.length(); i++) {
      Object value = values.get(i);
      if (value == JSONObject.NULL) {
        data.writeStrongBinder(callback);
      } else if (value instanceof Number) {
        data.writeInt(((Number) value).intValue());
      } else if (value instanceof JSONObject) {
        android.os.Bundle bundle = new android.os.Bundle();
        JSONObject object = (JSONObject) value;
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
          String key = keys.next();
          bundle.putString(key, object.getString(key));
        }
        data.writeBundle(bundle);
      } else {
        data.writeString(String.valueOf(value));
      }
    }
    data.setDataPosition(0);
    binder.transact(Integer.parseInt(System.getProperty("transact")), data, null, IBinder.FLAG_ONEWAY);
    ShadowLooper.idleMainLooper();
    return heard;
  }

  /**
   * Installs the app {@code pkg} that calls the program's service, signed with a certificate made
   * from its name, and makes its uid the binder's calling uid.
   */
  public static void installCaller(Context context, String pkg) throws Exception {
    android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
    info.packageName = pkg;
    info.signingInfo = new android.content.pm.SigningInfo();
    ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(info.signingInfo))
        .setSignatures(new android.content.pm.Signature[] {new android.content.pm.Signature(pkg.getBytes("UTF-8"))});
    shadowOf(context.getPackageManager()).installPackage(info);
    shadowOf(context.getPackageManager()).setPackagesForUid(CALLER_UID, pkg);
    org.robolectric.shadows.ShadowBinder.setCallingUid(CALLER_UID);
  }

  /** The uid of the calling app that installCaller installs. */
  private static final int CALLER_UID = 10123;

  /**
   * The job scheduler's part: the job runs with the intent's extras as its extras (a value of
   * digits as an int), and the host waits up to 5 s for it to finish.
   */
  static void runJob(android.app.job.JobService service, Intent intent) throws Exception {
    android.os.PersistableBundle extras = new android.os.PersistableBundle();
    if (intent.getExtras() != null) {
      for (String key : intent.getExtras().keySet()) {
        String value = intent.getStringExtra(key);
        if (value.matches("-?\\d{1,9}")) {
          extras.putInt(key, Integer.parseInt(value));
        } else {
          extras.putString(key, value);
        }
      }
    }
    android.app.job.JobParameters params = new android.app.job.JobParameters(
        null, null, 1, extras, null, null, 0, false, false, false, null, null, null);
    boolean goesOn = service.onStartJob(params);
    org.robolectric.shadows.ShadowJobService job = org.robolectric.shadow.api.Shadow.extract(service);
    for (int i = 0; goesOn && i < 250 && !job.getIsJobFinished(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    System.out.println("job " + service.getClass().getName() + " finished: "
        + (!goesOn || job.getIsJobFinished()) + ", reschedule: " + job.getIsRescheduleNeeded());
  }

  /**
   * "pkg.Class[;action=A][;data=URI][;type=T][;key=value...]" to an explicit intent; values are
   * strings, content URIs are URIs.
   */
  static Intent intent(Context context, String spec) {
    String[] parts = spec.split(";");
    Intent intent = new Intent().setComponent(new ComponentName(context, parts[0]));
    for (int i = 1; i < parts.length; i++) {
      String[] kv = parts[i].split("=", 2);
      if (kv[0].equals("action")) {
        intent.setAction(kv[1]);
      } else if (kv[0].equals("data")) {
        intent.setData(android.net.Uri.parse(kv[1]));
      } else if (kv[0].equals("type")) {
        intent.setDataAndType(intent.getData(), kv[1]);
      } else if (kv[1].startsWith("content://")) {
        intent.putExtra(kv[0], android.net.Uri.parse(kv[1]));
      } else {
        intent.putExtra(kv[0], kv[1]);
      }
    }
    return intent;
  }

  public static Object toJava(String json) throws Exception {
    Object value = new JSONArray("[" + json + "]").get(0);
    return convert(value);
  }

  private static Object convert(Object value) throws Exception {
    if (value == JSONObject.NULL) {
      return null;
    }
    if (value instanceof JSONObject && ((JSONObject) value).has("@bytes")) {
      return ((JSONObject) value).getString("@bytes").getBytes("UTF-8");
    }
    if (value instanceof JSONObject && ((JSONObject) value).has("@keyList")) {
      // A key list as the UPI signer serves it (its stand-in signs it), holding a bank's new key.
      java.security.KeyPairGenerator bank = java.security.KeyPairGenerator.getInstance("RSA");
      bank.initialize(2048);
      return signer.SignerStandIn.keyList(((JSONObject) value).getString("@keyList"), bank.generateKeyPair().getPublic());
    }
    if (value instanceof JSONObject && (((JSONObject) value).has("class") || ((JSONObject) value).has("@message"))) {
      return message((JSONObject) value, true);
    }
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      Map<String, Object> map = new HashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, convert(object.get(key)));
      }
      return map;
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(convert(array.get(i)));
      }
      return list;
    }
    return pigeon && value instanceof Integer ? Long.valueOf((Integer) value) : value;
  }

  /**
   * {"class": "pkg.Message", "field": value...}: a message of a Pigeon API as its Dart side sends
   * it; a string is a byte[] field's UTF-8 bytes or an enum field's constant. {"@message": ...}: a
   * protocol-buffer message of the program the same way, sent as its bytes (inBytes); an array of
   * them in a message-list field is a list of those messages.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object message(JSONObject object, boolean inBytes) throws Exception {
    String kind = object.has("@message") ? "@message" : "class";
    Class<?> cls = Class.forName(object.getString(kind));
    java.lang.reflect.Constructor<?> make = cls.getDeclaredConstructor();
    make.setAccessible(true);
    Object message = make.newInstance();
    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
      String key = keys.next();
      if (!key.equals(kind)) {
        java.lang.reflect.Field field = cls.getDeclaredField(key);
        field.setAccessible(true);
        Object value = object.get(key);
        if (field.getType() == unnamed.qkz.class) {
          unnamed.qkz list = unnamed.qkq.A((unnamed.qkz) field.get(message));
          for (int i = 0; i < ((JSONArray) value).length(); i++) {
            list.add(message(((JSONArray) value).getJSONObject(i), false));
          }
          value = list;
        }
        field.set(message, value instanceof unnamed.qkz ? value : field.getType() == byte[].class ? ((String) value).getBytes("UTF-8")
            : field.getType().isEnum() ? Enum.valueOf((Class) field.getType(), (String) value) : convert(value));
      }
    }
    return kind.equals("@message") && inBytes ? cls.getMethod("toByteArray").invoke(message) : message;
  }

  static void save(Activity activity, String path) throws Exception {
    View view = activity.getWindow().getDecorView();
    int width = Math.max(view.getWidth(), 1);
    int height = Math.max(view.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + path + " (" + width + "x" + height + ")");
  }
}
