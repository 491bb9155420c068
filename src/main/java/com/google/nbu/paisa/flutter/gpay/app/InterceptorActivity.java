package com.google.nbu.paisa.flutter.gpay.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.BaseFlutterActivity;
import unnamed.Preconditions2;
import unnamed.IntentEventDetails;
import unnamed.IntentEventWrapper;
import unnamed.Lists;
import unnamed.LoggingConstants;
import unnamed.TapLogger;
import unnamed.AppInitializer;
import unnamed.ImmutableSets;
import unnamed.LogRecord;
import unnamed.Logger2;
import unnamed.ComponentResolver;
import unnamed.EntryPointProvider;
import unnamed.IntentHandler;
import unnamed.ActivityTaskUtils;
import unnamed.ClearcutLogListener;
import unnamed.EventType;
import unnamed.EventMessageBuilder;
import unnamed.ProtoMessage2;
import unnamed.WidgetTapDetails;
import unnamed.IntentHandlerProvider;

/**
 * An activity that verify the coming intent and launch the {@link MainActivity} for the verified
 * intent.
 */
public final class InterceptorActivity extends BaseFlutterActivity {

  private static final Logger2 logger =
          Logger2.forClass("com/google/nbu/paisa/flutter/gpay/app/InterceptorActivity");
  private static final Random random = new Random();
  /**
   * The random suffix is fixed once per process. A rewritten intent that carries this key can only
   * have copied it from the tagged input.
   */
  private static final String interceptorExtraKey = "$Interceptor$" + random.nextInt();

  /**
   * Intents for these classes are still logged and passed to their IntentHandler when the
   * registration check fails. Unregistered intents for any other class are dropped.
   */
  private static final ImmutableSets intentFilterClassNames =
          ImmutableSets.of(
                  "com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter",
                  "com.google.nbu.paisa.flutter.gpay.app.UpiMandateIntentFilter",
                  "com.google.nbu.paisa.flutter.gpay.app.UpiInternationalIntentFilter");

  public InterceptorActivity() {
    AppInitializer
            .instance.initialize();
  }

  /**
   * Tags the intent, and every intent nested in its extras, with the interceptor extra.
   */
  private void tagIntentWithInterceptorExtra(Intent intent) {
    // Recurses into extras, so a nested intent copied into the result also carries the key. Only
    // Intent-valued extras are followed.
    intent.putExtra(interceptorExtraKey, interceptorExtraKey);
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (value instanceof Intent) {
          tagIntentWithInterceptorExtra((Intent) value);
        }
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    EntryPointProvider entryPointProvider =
            (EntryPointProvider) ComponentResolver.resolveFromActivity(this, EntryPointProvider.class);

    super.onCreate(savedInstanceState);
    Intent resolvedIntent = getIntent();
    // Null means the intent was unregistered, had no handler, or was rejected by its handler. The
    // activity then finishes without launching anything.
    Intent rewrittenIntent = resolveIntent(entryPointProvider, resolvedIntent);
    if (rewrittenIntent == null) {
      finish();
      return;
    }

    String widgetName = "";
    String tap = "";
    int serviceId = -1;
    Intent currentIntent = getIntent();
    ConcurrentHashMap loggerCache = LoggingConstants.cache;
    if (currentIntent != null) {
      widgetName = currentIntent.getStringExtra("com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME");
      tap = currentIntent.getStringExtra("com.google.android.libraries.androidatgoogle.widget.logging.TAP");
      serviceId = currentIntent.getIntExtra("com.google.android.libraries.androidatgoogle.widget.logging.SERVICE_ID", -1);
    }

    // getStringExtra returns null when the extra is absent. Both values are normalized to "" so
    // the length check below works.
    if (widgetName == null) {
      widgetName = "";
    }
    if (tap == null) {
      tap = "";
    }

    // A tap is logged only when both widget name and tap are non-empty. serviceId stays -1 when it
    // is absent.
    if (widgetName.length() != 0 && tap.length() != 0) {
      EventMessageBuilder builder = WidgetTapDetails.DEFAULT_INSTANCE.createBuilder();
      builder.ensureMutable();
      WidgetTapDetails widgetTapDetails = (WidgetTapDetails) builder.message;
      // Each field write sets its presence bit: 1 for eventType, 2 for widgetName, 4 for tap.
      // ensureMutable precedes every write.
      widgetTapDetails.eventType = 1;
      widgetTapDetails.bitField |= 1;
      builder.ensureMutable();
      WidgetTapDetails widgetTapDetails2 = (WidgetTapDetails) builder.message;
      widgetTapDetails2.bitField |= 2;
      widgetTapDetails2.widgetName = widgetName;
      builder.ensureMutable();
      WidgetTapDetails widgetTapDetails3 = (WidgetTapDetails) builder.message;
      widgetTapDetails3.bitField |= 4;
      widgetTapDetails3.tap = tap;
      TapLogger tapLogger = Lists.getTapLogger(this, serviceId);
      ProtoMessage2 build = builder.build();
      build.getClass();
      tapLogger.logTap((WidgetTapDetails) build);
    }

    if ((rewrittenIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      // The interceptor's own task is hidden from recents only when it was itself started with
      // NEW_TASK. It is finished right after the launch.
      if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
        ActivityManager mAm = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : mAm.getAppTasks()) {
          if (ActivityTaskUtils.getTaskId(task) == getTaskId()) {
            // Exclude from recents this task.
            task.setExcludeFromRecents(true);
            // Only the task with this activity's id is changed.
            break;
          }
        }
      }

      // Launch the main activity in a new task
      ActivityTaskUtils.launchInTask(
              this,
              rewrittenIntent,
              MainActivity.class.getName(),
              entryPointProvider.getGraph().isEnabled());
    } else {
      // Without NEW_TASK, other tasks are closed and the main activity starts in this one.
      ActivityTaskUtils.finishOtherTasks(this);
      // Launch the main activity in current task
      startActivity(rewrittenIntent);
    }

    // Doesn't matter if invoking startActivity or launchInTask, we finish current activity.
    finish();
  }

  private Intent resolveIntent(EntryPointProvider entryPointProvider, Intent intent) {
    String className = intent.getComponent().getClassName();
    PackageManager packageManager = getPackageManager();

    boolean requiresEplicitIntent;
    try {
      // A missing meta-data bundle, a missing key, or NameNotFoundException all mean explicit
      // intents are not required.
      ActivityInfo activityInfo = packageManager.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
      // A return value of null may mean the metadata was defined properly but
      // did not have any elements (perhaps the <meta-data> is placed outside <activity>).
      requiresEplicitIntent = activityInfo.metaData != null && activityInfo.metaData.getBoolean("com.google.nbu.paisa.flutter.gpay.app.require_explicit_intent");
    } catch (PackageManager.NameNotFoundException e) {
      requiresEplicitIntent = false;
    }

    // Whether this intent is one the activity is declared to receive.
    boolean registered = false;
    // In explicit mode, any intent that has an action is treated as unregistered.
    if (requiresEplicitIntent) {
      // Only intents without an action are accepted.
      registered = intent.getAction() == null;
    } else if (intent.getAction() != null) {
      // cloneFilter keeps the component, so it is cleared, along with the selector. This makes the
      // query match against this package's intent filters rather than resolve straight to the
      // explicit target.
      Intent implicitIntent = intent.cloneFilter().setComponent(null);
      implicitIntent.setSelector(null);
      implicitIntent.setPackage(getPackageName());

      List<ResolveInfo> resolvedIntent = packageManager.queryIntentActivities(implicitIntent,
              PackageManager.MATCH_ALL);
      Iterator<ResolveInfo> iter = resolvedIntent.iterator();
      while (iter.hasNext()) {
        ResolveInfo resolved = iter.next();
        // Registered only if this activity's class is among the matches. An intent with no action
        // outside explicit mode stays unregistered.
        if (!className.equals(resolved.activityInfo.name)) continue;

        registered = true;
        break;
      }
    }

    if (!registered) {
      ((LogRecord) ((LogRecord) logger.atWarning())
              .withSource(
                      "com/google/nbu/paisa/flutter/gpay/app/InterceptorActivity", "resolveIntent", 107, "InterceptorActivity.java"))
              .log("Intent is not registered for %s.", className);

      if (intentFilterClassNames.contains(className)) {
        // Log for debugging
        ClearcutLogListener clearcutLogListener = (ClearcutLogListener) getApplication();
        // The application object must implement ClearcutLogListener, or this cast throws.
        EventMessageBuilder builder2 = IntentEventWrapper.DEFAULT_INSTANCE.createBuilder();

        EventMessageBuilder builder3 = IntentEventDetails.DEFAULT_INSTANCE.createBuilder();
        builder3.ensureMutable();
        IntentEventDetails result = (IntentEventDetails) builder3.message;

        result.eventType = 1;
        result.bitField |= 1;
        // A null action or calling package is recorded as "".
        String action = Preconditions2.nullToEmpty(intent.getAction());

        builder3.ensureMutable();
        IntentEventDetails result2 = (IntentEventDetails) builder3.message;
        result2.bitField |= 2;
        result2.action = action;

        action = Preconditions2.nullToEmpty(getCallingPackage());

        builder3.ensureMutable();
        IntentEventDetails result3 = (IntentEventDetails) builder3.message;

        result3.bitField |= 4;
        result3.callingPackage = action;

        builder2.ensureMutable();
        IntentEventWrapper wrapper = (IntentEventWrapper) builder2.message;
        IntentEventDetails intentEventDetails = (IntentEventDetails) builder3.build();
        intentEventDetails.getClass();
        wrapper.details = intentEventDetails;
        wrapper.bitField |= 134217728;
        clearcutLogListener.logEvent((IntentEventWrapper) builder2.build(), EventType.ANDROID_INTENT_EVENT);
      }

      // Unregistered intents for classes outside the three filter classes end here.
      if (!intentFilterClassNames.contains(className)) {
        return null;
      }
    }

    // Handlers are looked up by the class the intent targeted. If there is no provider, the intent
    // is dropped.
    IntentHandlerProvider provider = (IntentHandlerProvider) entryPointProvider.getDependencies().get(className);
    if (provider == null) {
      ((LogRecord) ((LogRecord) logger.atWarning())
              .withSource(
                      "com/google/nbu/paisa/flutter/gpay/app/InterceptorActivity",
                      "resolveIntent",
                      131, "InterceptorActivity.java"))
              .log("Missing IntentHandler for %s.", className);
      return null;
    }


    // Tag the intent before giving it to IntentHandler to prevent forwarding extras in the intent.
    tagIntentWithInterceptorExtra(intent);

    IntentHandler intentHandler = (IntentHandler) provider.get();
    String callingPackage = getCallingPackage();


    Intent rewrittenIntent = null;
    // A handler that does not match yields null, just like a rewrite that returns null.
    if (intentHandler.matches(intent)) {
      rewrittenIntent = intentHandler.rewriteIntent(intent, callingPackage);
    }

    if (rewrittenIntent == null) {
      ((LogRecord) ((LogRecord) logger.atSevere())
              .withSource(
                      "com/google/nbu/paisa/flutter/gpay/app/InterceptorActivity",
                      "resolveIntent",
                      144, "InterceptorActivity.java"))
              .log("Cannot handle intent for %s.", className);
      return null;
    }

    // Only top-level extras are checked. If the key is present, the handler copied the incoming
    // extras wholesale.
    Preconditions2.checkState(
            !rewrittenIntent.hasExtra(interceptorExtraKey),
            "IntentHandlers must not blindly forward all intent extras.");

    rewrittenIntent.putStringArrayListExtra(
            "targetNewIntentListenerClassNames",
            new ArrayList<>(intentHandler.getTargetClasses()));
    // The target is always MainActivity, whatever component the handler set.
    rewrittenIntent.setComponent(new ComponentName(this, MainActivity.class.getName()));
    return rewrittenIntent;
  }
}
