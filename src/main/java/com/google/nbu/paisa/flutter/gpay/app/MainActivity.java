/*
 * Hosts the Flutter UI in a single-engine activity and wires up its startup. onCreate resolves a
 * ScanCallbacks component, may clear the launch intent, and installs a back handler on newer
 * platforms. It then runs the base setup, registers the activity in
 * ActivityTaskUtils.finishingActivities and listens on a snapshot future. A transparent launch
 * happens only when isTransparent holds, which depends on the platform level, the scanStarted flag
 * and an intent extra. The window background is set in onCreate and made fully transparent once
 * Flutter shows its first frame. Later intents reach onNewIntent, which dispatches to listeners
 * named in the intent.
 */
package com.google.nbu.paisa.flutter.gpay.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import unnamed.ActivityBindingWrapper;
import unnamed.ActivityContextProvider;
import unnamed.ActivityTaskUtils;
import unnamed.AppInitializer;
import unnamed.CallbackNotifier;
import unnamed.CallbackRunner;
import unnamed.ComponentResolver;
import unnamed.CustomTimestampLogger;
import unnamed.DirectExecutor;
import unnamed.IntentHandlerProvider;
import unnamed.LegacyBackHandler;
import unnamed.Logger2;
import unnamed.MainExecutors;
import unnamed.ModernBackHandler;
import unnamed.ObservableFuture;
import unnamed.ScanCallbacks;
import unnamed.SingleEngineActivity;
import unnamed.SnapshotStore;
import unnamed.TouchFilterHost;
import unnamed.TraceClock;
import unnamed.TraceSectionNames;
import unnamed.TraceSections;
import unnamed.TraceSpan;
import unnamed.TracedCallback;
import unnamed.Tracing;

public final class MainActivity extends SingleEngineActivity implements FlutterUiDisplayListener {
  public static final Logger2 LOGGER =
      Logger2.forName("com/google/nbu/paisa/flutter/gpay/app/MainActivity");

  /** Root layout handed to the base activity. */
  public TouchFilterHost touchFilterHost;

  /** True when the window background was set up for a transparent launch. */
  public boolean transparentBackground;

  /**
   * Set in onCreate before super.onCreate; isTransparent returns false while this is still false.
   */
  private boolean scanStarted;

  /**
   * Taken from ScanCallbacks.getResult in onCreate; its get() result is cast to SnapshotStore to
   * load the snapshot future.
   */
  private IntentHandlerProvider trayHolder;

  public MainActivity() {
    // Runs on every construction, before any lifecycle callback of this activity.
    AppInitializer.INSTANCE.init();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Closes section 14 and opens section 15, which is closed again at the end of this method.
    TraceSections.end(TraceSectionNames.get(14), 1);
    TraceSections.begin(TraceSectionNames.get(15), 1);
    CustomTimestampLogger.INSTANCE.recordTimestamp(103);
    final ScanCallbacks state =
        (ScanCallbacks)
            ComponentResolver.resolve(
                ActivityContextProvider.from(getApplicationContext()), ScanCallbacks.class);
    // The calls on state follow a fixed order in this method: onScanStarted, onCancel, getResult,
    // onScanFinished only for a transparent launch, and onRetry last.
    state.onScanStarted();
    // Must be set before super.onCreate and the transparency checks, because isTransparent reports
    // false while this flag is false.
    scanStarted = true;
    state.onCancel();
    trayHolder = state.getResult();
    // Drop the intent when restoring saved state or relaunching from recents.
    if (savedInstanceState != null
        || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
      // The empty intent has no set_transparent_background extra, so a restored or recents launch
      // is never treated as transparent.
      setIntent(new Intent());
    }
    // Back handling is installed before super.onCreate and only from API 31; below that level no
    // handler is installed here.
    if (Build.VERSION.SDK_INT >= 31) {
      if (Build.VERSION.SDK_INT >= 31) {
        new ModernBackHandler(this).install();
      } else {
        new LegacyBackHandler(this).install();
      }
    }
    super.onCreate(savedInstanceState);
    // Paired with the removal in onDestroy, so the activity stays in this collection from creation
    // until destruction.
    ActivityTaskUtils.finishingActivities.add(this);
    ObservableFuture snapshotFuture = ((SnapshotStore) trayHolder.get()).load();
    CallbackNotifier callback = new CallbackNotifier(this, 5);
    // If the snapshot future has already completed, the listener runs inline on the calling
    // thread; otherwise it goes through the executor that MainExecutors gives for this activity.
    Executor executor =
        snapshotFuture.isDone() ? DirectExecutor.INSTANCE : MainExecutors.forActivity(this);
    long traceStart = TraceClock.startTime;
    TraceSpan span = Tracing.currentSpan();
    // Pairs the callback with the trace span that is current at this point.
    TracedCallback tracedCallback = new TracedCallback(span, callback);
    snapshotFuture.addListener(new CallbackRunner(snapshotFuture, tracedCallback), executor);
    // For a transparent launch the window gets a drawable resource now; onFlutterUiDisplayed later
    // replaces it with a fully transparent color.
    if (isTransparent()) {
      transparentBackground = true;
      Window window = getWindow();
      state.onScanFinished();
      window.setBackgroundDrawableResource(2131231112);
    }

    state.onRetry();
    TraceSections.end(TraceSectionNames.get(15), 1);
    CustomTimestampLogger.INSTANCE.recordTimestamp(104);
  }

  /**
   * Stores the new layout in touchFilterHost as well as returning it, so the field and the root
   * layout given to the base class are the same object.
   */
  @Override
  protected final FrameLayout provideRootLayout(Context context) {
    // Initialize touch filter host and return it for use by base class
    return touchFilterHost = new TouchFilterHost(context);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ActivityTaskUtils.finishingActivities.remove(this);
  }

  /**
   * Ends trace section 12 when Flutter shows its UI; for a transparent launch it also makes the
   * window translucent and replaces the background set in onCreate with Color.TRANSPARENT.
   */
  @Override
  public final void onFlutterUiDisplayed() {
    TraceSections.end(TraceSectionNames.get(12), 1);

    if (isTransparent()) {
      setTranslucent(true);
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @Override
  public final void onFlutterUiNoLongerDisplayed() {}

  /**
   * Checks whether the activity should use a transparent background.
   *
   * @return true on API 30 and above when the launch intent asks for a transparent background
   */
  private boolean isTransparent() {
    // All three checks must pass: the same intent with the extra set gives true on API 30 once
    // scanStarted is set, but false on API 29.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && scanStarted
        && getIntent().getBooleanExtra("set_transparent_background", false);
  }

  @Override
  protected final FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
    // Uses the same rule as the window handling, and falls back to the base class mode whenever
    // isTransparent is false.
    return isTransparent()
        ? FlutterActivityLaunchConfigs.BackgroundMode.transparent
        : super.getBackgroundMode();
  }

  /**
   * Handles the case when the intent instance is handled by this activity. We only use
   * multi-listener path.
   */
  @Override
  public final void onNewIntent(Intent intent) {
    ArrayList<String> listenerClassNames =
        intent.getStringArrayListExtra("targetNewIntentListenerClassNames");
    // A null or empty list ends the method after an info log, and no listener is called.
    if (listenerClassNames == null || listenerClassNames.isEmpty()) {
      LOGGER
          .atInfo()
          .withSource("com/google/nbu/paisa/flutter/gpay/app/MainActivity", "onNewIntent", 277, "MainActivity.java")
          .log("No NewIntentListeners specified for multi-listener path.");
      return;
    }

    // Each name is looked up in ActivityBindingWrapper.newIntentListeners and called in list
    // order; an intent from NotificationActivity lists only the PushMessagingHandler class name. A
    // name with no registered listener is logged as a warning and skipped, and the remaining names
    // are still handled.
    for (String listenerClassName : listenerClassNames) {
      PluginRegistry.NewIntentListener listener =
          (PluginRegistry.NewIntentListener)
              ActivityBindingWrapper.newIntentListeners.get(listenerClassName);
      if (listener != null) {
        listener.onNewIntent(intent);
      } else {
        LOGGER
            .atWarning()
            .withSource("com/google/nbu/paisa/flutter/gpay/app/MainActivity", "onNewIntent", 286, "MainActivity.java")
            .log("Missing NewIntentListener for %s.", listenerClassName);
      }
    }
  }
}
