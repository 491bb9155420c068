/*
 * Receives calls on the Flutter method channel "plugins.flutter.io/help" and opens a help screen
 * from the attached activity. `onAttachedToEngine` registers the channel and keeps the renderer,
 * which is used for screenshots. The activity callbacks set or clear `activity`, and
 * `onMethodCall` needs that field set. For each call it reads the arguments into a feedback
 * request (screenshot, account, product values, log, theme) and into a `GoogleHelp` object (theme
 * colour, account, locale, optional parsed protos). It then launches in one of four ways: a
 * content URL, a contact mode, a starting flow, or an explicit intent queued through a client.
 * Because `call.method` is never read, every method name on the channel is handled the same way.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.ND4CSettings;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Invokes the Help & Feedback to get help information */
public final class GoogleHelpPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  /**
   * This is null before attachment and between detach and reattach; `onMethodCall` checks it
   * before doing anything else.
   */
  protected Activity activity;

  /**
   * This stays null unless the engine's texture registry is a `FlutterRenderer`. It is used only
   * to capture the screenshot bitmap.
   */
  protected FlutterRenderer renderer;

  protected MethodChannel channel;

  private static final LoggerFactory LOGGER =
      LoggerFactory.forClassName("com/google/android/flutter/plugins/help/HelpListener");

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    // The Dart side must use this exact channel name, or its calls never reach this handler.
    this.channel = new MethodChannel(messenger, "plugins.flutter.io/help");
    channel.setMethodCallHandler(this);

    TextureRegistry registry = binding.getTextureRegistry();
    // With any other registry type, `renderer` keeps its previous value, which is null after
    // construction or detach.
    if (registry instanceof FlutterRenderer) {
      this.renderer = (FlutterRenderer) registry;
    }
  }

  @Override
  public void onDetachedFromActivity() {
    this.activity = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // During a configuration change the activity is dropped, and
    // `onReattachedToActivityForConfigChanges` supplies the new one.
    this.activity = null;
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // The handler is cleared before the channel reference is dropped, so the messenger stops
    // delivering calls to this instance.
    channel.setMethodCallHandler(null);
    channel = null;
    this.activity = null;
    this.renderer = null;
  }

  @Override
  public void onMethodCall(MethodCall call, final Result result) {
    // Without an activity the call is logged and answered with `success(null)`, not an error, so
    // the Dart caller sees no failure.
    if (this.activity == null) {
      ((LogBuilder)
              ((LogBuilder) LOGGER.atSevere())
                  .atSite(
                      "com/google/android/flutter/plugins/help/HelpListener",
                      "onMethodCall",
                      116,
                      "HelpListener.java"))
          .log("Activity is null when send request to help service");
      result.success(null);
      return;
    }

    Bundle extras = new Bundle();
    String accountName = null;
    // Collects attachments such as the feedback log, which are handed to `buildFeedbackRequest`
    // with the other feedback data.
    List pendingResults = new ArrayList<>();
    new ApplicationErrorReport();
    // Joins the current time in milliseconds, a dash and the absolute value of a random long; for
    // example, 1000 and -42 give "1000-42".
    String requestId = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());

    // A screenshot is taken only when "feedbackScreenshot" is present and true. A missing or false
    // value leaves `screenshot` null.
    Bitmap screenshot =
        call.argument("feedbackScreenshot") == null
                || !(boolean) call.argument("feedbackScreenshot")
            ? null
            : this.renderer.getBitmap();
    accountName =
        call.argument("accountInUse") == null ? null : (String) call.argument("accountInUse");
    String categoryTag =
        call.argument("feedbackCategoryTag") == null
            ? null
            : (String) call.argument("feedbackCategoryTag");

    // Each entry of the product-specific map is copied into `extras` as a string under its own
    // key.
    if (call.argument("feedbackProductSpecificValues") != null) {
      Map<String, String> dic =
          (Map<String, String>) call.argument("feedbackProductSpecificValues");
      ParcelWriter.checkFeedbackData(extras, pendingResults);
      for (Map.Entry<String, String> item : dic.entrySet()) {
        extras.putString(item.getKey(), item.getValue());
      }
    }

    // Dark maps to 2, Light to 0 and Dynamic to 3. An unrecognized string still creates a
    // ThemeSettings but leaves its themeMode unset. This object goes only to the feedback request.
    ThemeSettings themeSettings = null;
    if (call.argument("themeMode") != null) {
      String mode = (String) call.argument("themeMode");
      themeSettings = new ThemeSettings();
      if (mode.equals("themeModeDark")) {
        themeSettings.themeMode = 2;
      } else if (mode.equals("themeModeLight")) {
        themeSettings.themeMode = 0;
      } else if (mode.equals("themeModeDynamic")) {
        themeSettings.themeMode = 3;
      }
    }

    if (call.argument("feedbackLog") != null) {
      // `getBytes()` encodes the log with the platform's default charset before it is wrapped as a
      // file attachment.
      byte[] logBytes = ((String) call.argument("feedbackLog")).getBytes();
      ParcelWriter.checkFeedbackData(extras, pendingResults);
      FileAttachment log = new FileAttachment(logBytes);
      pendingResults.add(log);
    }

    if (call.argument("accountInUse") != null) {
      accountName = (String) call.argument("accountInUse");
    }

    String helpContext =
        call.argument("helpContext") == null ? null : (String) call.argument("helpContext");
    // Later this is used only if it has exactly four elements; any other size falls back to the
    // theme's primary colour.
    List<Integer> colorRGBAList =
        call.argument("primary_color") == null
            ? null
            : (List<Integer>) call.argument("primary_color");
    String appPackageOverride =
        call.argument("appPackageOverride") == null
            ? null
            : (String) call.argument("appPackageOverride");
    // Uses the same mapping as `themeSettings` but gives the help theme a definite value: an
    // absent or unrecognised mode leaves 0 here.
    int themeModeValue = 0;
    if (call.argument("themeMode") != null) {
      String mode = (String) call.argument("themeMode");
      if (mode.equals("themeModeDark")) {
        themeModeValue = 2;
      } else if (mode.equals("themeModeLight")) {
        themeModeValue = 0;
      } else if (mode.equals("themeModeDynamic")) {
        themeModeValue = 3;
      }
    }
    String locale =
        call.argument("locale") == null ? null : (String) call.argument("locale");
    // Apart from `helpContext`, every constructor argument is fixed. The call-dependent fields are
    // assigned after the theme and feedback report are built.
    GoogleHelp googleHelp =
        new GoogleHelp(
            23,
            helpContext,
            null,
            null,
            null,
            null,
            null,
            true,
            true,
            new ArrayList<>(),
            null,
            null,
            null,
            0,
            0,
            null,
            null,
            new ArrayList<>(),
            3,
            null,
            new ArrayList<>(),
            false,
            new ErrorReport(),
            null,
            0,
            null,
            -1,
            false,
            false,
            200,
            null,
            false,
            null,
            false,
            null,
            false,
            new ArrayList<>(),
            null,
            0,
            0,
            new ArrayList<>(),
            null);

    boolean hasColorIntList = colorRGBAList != null && colorRGBAList.size() == 4;
    ThemeSettings helpTheme = new ThemeSettings();
    helpTheme.themeMode = themeModeValue;
    // The list elements go to `Color.argb` in order, so element 0 is alpha; for example, [255, 0,
    // 128, 255] gives an opaque colour with red 0, green 128 and blue 255.
    if (hasColorIntList) {
      helpTheme.primaryColor =
              Color.argb(
                      colorRGBAList.get(0), colorRGBAList.get(1), colorRGBAList.get(2), colorRGBAList.get(3));
    } else {
      Context context = activity;
      // Looks up the `android:colorPrimary` attribute by name and reads it from the activity's
      // current theme.
      int resourceId =
          context.getResources()
              .getIdentifier("android:colorPrimary", "attr", context.getPackageName());
      TypedArray a = context.obtainStyledAttributes(null, new int[]{resourceId});

      int primaryColor;
      try {
        // A missing colour reads as the default 0, and an exception also leaves 0. The `finally`
        // block recycles the `TypedArray` on both paths.
        primaryColor = a.getColor(0, 0);
      } catch (Exception e) {
        Log.w(
                "ThemeSettings",
                "Could not get theme color for [context: " + context + ", attr: android:colorPrimary");
        primaryColor = 0;
      } finally {
        a.recycle();
      }

      helpTheme.primaryColor = primaryColor;
    }

    googleHelp.s = helpTheme;

    // `themeSettings` is null here when no theme mode was passed, so the feedback request then
    // carries no theme.
    FeedbackRequest errorReportBuilder =
        ParcelWriter.buildFeedbackRequest(
            screenshot, accountName, extras, categoryTag, pendingResults, themeSettings, null, requestId);

    File cacheDir = this.activity.getCacheDir();
    // The help object takes the feedback request's session id, and its error report is built from
    // that request and the activity's cache directory.
    googleHelp.P = errorReportBuilder.sessionId;
    googleHelp.v = new ErrorReport(errorReportBuilder, cacheDir);

    googleHelp.v.X = "GoogleHelp";

    if (accountName != null) {
      // The account is attached only when a non-null account name was given.
      googleHelp.c = new Account(accountName, "com.google");
    }

    // `G` becomes true only when "helpWithFeedbackAndroid" is explicitly false; a missing or true
    // value leaves it unchanged.
    if (call.argument("helpWithFeedbackAndroid") != null
        && !(boolean) call.argument("helpWithFeedbackAndroid")) {
      googleHelp.G = true;
    }
    if (appPackageOverride != null) {
      googleHelp.F = appPackageOverride;
    }
    if (locale != null) {
      googleHelp.K = locale;
    }

    if (call.argument("helpProductSpecificValues") != null) {
      // This is set only when "helpProductSpecificValues" is present, and the whole call is passed
      // in.
      googleHelp.Q = new UpiCallback(call);
    }

    if (call.argument("helpFRDProductSpecificValuesBytes") != null) {
      List<byte[]> dic =
          (List<byte[]>) call.argument("helpFRDProductSpecificValuesBytes");
      List<FRDProductSpecificDataEntry> entries = new ArrayList<>();
      FRDProductSpecificDataEntry entry;

      // Each byte array is parsed and converted on its own. Null entries are skipped, and an entry
      // that fails to parse or convert is logged and dropped while the others are kept. `J` may
      // therefore end up as an empty list.
      for (byte[] proto : dic) {
        try {
          if (proto != null) {
            ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getEmptyRegistry();
            ProtoMessage2 parsed =
                ProtoMessage2.parsePartialFrom(
                    FieldRelationshipDescriptorValue.DEFAULT_INSTANCE, proto, 0, proto.length, extensionRegistry);
            ProtoMessage2.checkMessageInitialized(parsed);
            FieldRelationshipDescriptorValue value = (FieldRelationshipDescriptorValue) parsed;
            entry = (FRDProductSpecificDataEntry) FrdEntryConverter.INSTANCE.convert(value);
            entries.add(entry);
          }
        } catch (ProtoParseException | IllegalArgumentException e) {
          ObjectUtils.logWithCause(
                  LOGGER.atWarning(),
                  "Could not parse FieldRelationshipDescriptorValue proto. Ignoring.",
                  "com/google/android/flutter/plugins/help/HelpListener",
                  "getFrdPsds",
                  (char) 340,
                  "HelpListener.java",
                  e);
        }
      }
      googleHelp.J = entries;
    }
    if (call.argument("ND4CSettings_ENABLED") != null) {
      // The constructor's enabled flag is replaced by the call's "ND4CSettings_ENABLED" value. The
      // empty country code is kept unless "COUNTRY_CODE" is given.
      ND4CSettings nd4CSettings = new ND4CSettings(true, "");
      nd4CSettings.a = (Boolean) call.argument("ND4CSettings_ENABLED");
      String string = (String) call.argument("COUNTRY_CODE");
      if (string != null) {
        nd4CSettings.b = string;
      }
      googleHelp.H = nd4CSettings;
    }

    if (call.argument("gseSessionOptionsBytes") != null) {
      byte[] optionsBytes = (byte[]) call.argument("gseSessionOptionsBytes");
      try {
        ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getEmptyRegistry();
        ProtoMessage2 parsed =
                ProtoMessage2.parsePartialFrom(
                    GseSessionOptions.DEFAULT_INSTANCE, optionsBytes, 0, optionsBytes.length, extensionRegistry);
        ProtoMessage2.checkMessageInitialized(parsed);
        GseSessionOptions options = (GseSessionOptions) parsed;
        // The options are parsed and then serialised again, so bytes that fail parsing are logged
        // and `O` stays unset rather than carrying them.
        googleHelp.O = ParcelWriter.wrapSessionOptions(options.toByteArray());
      } catch (ProtoParseException | IllegalArgumentException e) {
        ObjectUtils.logWithCause(
                LOGGER.atWarning(),
                "Could not parse GseSessionOptions proto. Ignoring.",
                "com/google/android/flutter/plugins/help/HelpListener",
                "getGoogleHelpInstance",
                (char) 298,
                "HelpListener.java",
                e);
      }
    }

    GoogleHelpLauncher locks = new GoogleHelpLauncher(this.activity);

    // A missing or unrecognised opening mode, with no content URL, leads to the explicit-intent
    // branch.
    Integer openingMode = (Integer) call.argument("openingMode");

    // A content URL takes precedence over `openingMode`. An empty URL throws
    // `IllegalArgumentException` out of `onMethodCall` before `result.success` is reached.
    if (call.argument("helpContentUrl") != null) {
      HelpLaunchRequest request = new HelpLaunchRequest(googleHelp, null, null, 0, null, 0, null);
      request.contentUrl = (String) call.argument("helpContentUrl");
      if (TextUtils.isEmpty(request.contentUrl)) {
        throw new IllegalArgumentException("The content URL must be non-empty.");
      }
      locks.launch(request);

    } else if (openingMode != null && openingMode == 1) {
      HelpLaunchRequest request = new HelpLaunchRequest(googleHelp, null, null, 0, null, 0, null);
      Integer buttonType = (Integer) call.argument("directContact");
      if (buttonType != null) {
        // Maps the button type to a contact mode: 1 gives 3, 2 gives 2 and 3 gives 1. Any other
        // value leaves the request's default.
        switch (buttonType) {
          case 1:
            request.contactMode = 3;
            break;
          case 2:
            request.contactMode = 2;
            break;
          case 3:
            request.contactMode = 1;
            break;
        }
      }
      String symptom = (String) call.argument("symptom");
      if (symptom != null) {
        request.symptom = symptom;
      }
      // The launch mode is set last, after the optional contact mode and symptom, and the request
      // is then launched.
      request.launchMode = 1;
      locks.launch(request);

    } else if (openingMode != null && openingMode == 2) {
      StartingFlow startingFlow = null;
      if (call.argument("gseStartingFlowBytes") != null) {
        byte[] flowBytes = (byte[]) call.argument("gseStartingFlowBytes");
        try {
          ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getEmptyRegistry();
          ProtoMessage2 parsed =
                  ProtoMessage2.parsePartialFrom(
                      StartingFlow.DEFAULT_INSTANCE, flowBytes, 0, flowBytes.length, extensionRegistry);
          ProtoMessage2.checkMessageInitialized(parsed);
          startingFlow = (StartingFlow) parsed;
        } catch (ProtoParseException e) {
          ObjectUtils.logWithCause(
                  LOGGER.atWarning(),
                  "Could not parse StartingFlow proto. Ignoring.",
                  "com/google/android/flutter/plugins/help/HelpListener",
                  "onMethodCall",
                  (char) 147,
                  "HelpListener.java",
                  e);
          startingFlow = null;
        }
      }
      // Both a missing "gseStartingFlowBytes" and a failed parse launch the default
      // `StartingFlow`.
      if (startingFlow != null) {
        locks.launchFlow(googleHelp, startingFlow);
      } else {
        StartingFlow defaultInstance = StartingFlow.DEFAULT_INSTANCE;
        locks.launchFlow(googleHelp, defaultInstance);
      }

    } else {
      Intent intent =
          new Intent("com.google.android.gms.googlehelp.HELP")
              .setPackage("com.google.android.gms")
              .putExtra("EXTRA_GOOGLE_HELP", googleHelp);
      // The action and extra are checked before launching; if either does not match, an
      // `IllegalArgumentException` is thrown.
      if (intent.getAction().equals("com.google.android.gms.googlehelp.HELP")
          && intent.hasExtra("EXTRA_GOOGLE_HELP")) {
        int status = locks.checkServiceStatus();
        // At status 0 the launch is queued on the client's call queue and tracked. Any other
        // status goes to `handleServiceUnavailable` with the help object read back from the
        // intent.
        if (status == 0) {
          Object client = ((ClientSupplier) locks.clientSupplier).get();
          HelpClient helpClient = (HelpClient) client;
          ParcelWriter.checkNotNull(helpClient.activity);
          ApiCallQueue callQueue = ((AccountsClient) client).callQueue;
          Activity clientActivity = helpClient.activity;
          // A `WeakReference` lets the queued call refer to the activity without keeping it from
          // being garbage-collected.
          WeakReference<Activity> reference = new WeakReference<>(clientActivity);
          HelpLaunchCall launchCall = new HelpLaunchCall(callQueue, intent, reference);
          callQueue.enqueue(launchCall);
          ParcelWriter.trackLaunch(launchCall);
        } else {
          locks.handleServiceUnavailable(status, (GoogleHelp) intent.getParcelableExtra("EXTRA_GOOGLE_HELP"));
        }
      } else {
        throw new IllegalArgumentException(
            "The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
      }
    }
    // The reply is sent once a launch has been started or queued, without waiting for the help
    // screen.
    result.success(null);
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // Restores the activity cleared by `onDetachedFromActivityForConfigChanges`.
    this.activity = binding.getActivity();
  }
}
