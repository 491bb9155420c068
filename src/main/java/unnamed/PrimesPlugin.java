/*
 * Bridges Flutter method calls to metric recording. onAttachedToEngine registers this object as
 * the handler on two channels, one of them on a background task queue, and onMethodCall dispatches
 * on the method name and answers through the Result. Label-based calls resolve a no-PII flag
 * through applyToLabel and apply an action to it. Byte arguments are parsed, checked for
 * completeness, and rejected with an error reply when invalid. Activity and Application references
 * track the attach and detach callbacks, while shared state lives in AccountNameProvider,
 * MetricHolder, AppInitializer and CustomTimestampLogger.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Iterator;

/**
 * Base Primes plugin.
 *
 * <p>Sets up the common MethodChannel handling for the plugin methods. The dependencies are passed
 * in by the subclass.
 */
public class PrimesPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware {

  private static final Logger LOGGER =
      Logger.getLogger("com/google/android/flutter/plugins/primes/AbstractPrimesPlugin");

  /**
   * Only set_account writes its accountName; this is the provider object the constructor received,
   * so anything else holding it sees the change.
   */
  final AccountNameProvider accountProvider;

  /**
   * Set on attach and reattach and cleared by both detach callbacks, so it is null while detached;
   * mark_app_interactive checks for that.
   */
  private Activity activity;
  private Application application;

  /**
   * Holds SupplierUtils.memoize applied to a NoPiiLabelSupplier built with 0 around the
   * constructor argument; applyToLabel casts each get result to ReadOnlyMap.
   */
  private final FlagsProvider noPiiLabels;

  private final MetricHolder metricHolder;

  public final JankMetricService jankMetricService;

  private MethodChannel methodChannel;

  /**
   * Its calls run on the task queue from makeBackgroundTaskQueue rather than on the main thread,
   * so onMethodCall can run on either thread.
   */
  private MethodChannel backgroundChannel;

  public PrimesPlugin(
      AccountNameProvider accountProvider,
      JankMetricService jankMetricService,
      MetricHolder metricHolder,
      FlagsProvider noPiiLabels) {
    this.accountProvider = accountProvider;
    this.jankMetricService = jankMetricService;
    this.metricHolder = metricHolder;
    this.noPiiLabels = SupplierUtils.memoize(new NoPiiLabelSupplier(noPiiLabels, 0));
  }

  // Applies the given function to the no-PII flag mapped to the given label.
  private void applyToLabel(String label, Mapper fn) {
    // This is a precondition for every label-based method. The exception leaves onMethodCall
    // without a reply, except in record_durations_method, which catches it per entry.
    if (label == null) {
      throw new IllegalArgumentException("no label provided for Primes event; label is required");
    }

    // A label with no entry in the map fails just below, before fn runs, so nothing is recorded.
    NoPiiFlag mappedFlag = (NoPiiFlag) ((ReadOnlyMap) noPiiLabels.get()).get(label);
    if (mappedFlag == null) {
      throw new IllegalArgumentException("Missing NoPII label");
    }

    fn.apply(mappedFlag);
  }

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    // Assumes the application context is an Application instance; show_debug_panel passes it on.
    this.application = (Application) binding.getApplicationContext();
    BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    methodChannel = new MethodChannel(binaryMessenger, "plugins.flutter.io/primes");
    methodChannel.setMethodCallHandler(this);

    backgroundChannel =
        new MethodChannel(
            binaryMessenger,
            "plugins.flutter.io/primes_background",
            StandardMethodCodec.INSTANCE,
            binaryMessenger.makeBackgroundTaskQueue());
    backgroundChannel.setMethodCallHandler(this);
  }

  @Override
  public final void onDetachedFromActivity() {
    this.activity = null;
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    this.activity = null;
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    this.application = null;
    // The null checks let a second detach, with no new attach in between, pass without touching a
    // channel.
    if (methodChannel != null) {
      methodChannel.setMethodCallHandler(null);
      methodChannel = null;
    }
    if (backgroundChannel != null) {
      backgroundChannel.setMethodCallHandler(null);
      backgroundChannel = null;
    }
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "show_debug_panel":
        DebugPanels.show(application);
        result.success(null);
        break;
      case "set_account":
        String accountName = call.argument("accountName");
        accountProvider.accountName = ClientRegistry.of(accountName);
        result.success(null);
        break;
      case "set_metric_extension_for_crash":
        MetricExtension metricExtension = getMetricExtension(call);
        // getMetricExtension returns null when the argument is absent or unparseable, and that
        // null replaces any earlier extension.
        metricHolder.metricExtension = metricExtension;
        result.success(null);
        break;
      case "mark_app_interactive":
        {
          // Marks the end of time to interactive once, on the main thread, and reports the
          // activity as fully drawn.
          AppInitializer appInitializer = AppInitializer.INSTANCE;
          Activity currentActivity = this.activity;
          // Records only the first call made on the main thread; later calls, and calls arriving
          // on the background channel, still reply success but change nothing.
          if (ThreadChecks.isMainThread(Thread.currentThread())
              && appInitializer.interactiveTimestamp == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            appInitializer.interactiveTimestamp = new StartupTimestamp(elapsedRealtime, uptimeMillis);
            AppInitializer.logTimestamp(
                "Primes-tti-end-and-length-ms", appInitializer.interactiveTimestamp.elapsedRealtime);
            if (currentActivity != null) {
              try {
                // Exceptions here are swallowed so the call still replies success after the
                // timestamp is stored.
                currentActivity.reportFullyDrawn();
              } catch (RuntimeException e) {
                // Ignored.
              }
            }
          }
          result.success(null);
          break;
        }
      case "start_latency_timer":
        {
          String label = call.argument("label");
          // These four label cases differ only in the FlagAction code passed to applyToLabel.
          applyToLabel(label, new FlagAction(13));
          result.success(null);
          break;
        }
      case "cancel_latency_timer":
        {
          String label = call.argument("label");
          applyToLabel(label, new FlagAction(15));
          result.success(null);
          break;
        }
      case "stop_latency_timer":
        {
          String label = call.argument("label");
          applyToLabel(label, new FlagAction(14));
          result.success(null);
          break;
        }
      case "snapshot_memory":
        {
          String label = call.argument("label");
          applyToLabel(label, new FlagAction(12));
          result.success(null);
          break;
        }
      case "recordDurationSinceProcessCreation":
        {
          MetricExtension extension = getMetricExtension(call);
          final long now = SystemClock.elapsedRealtime();
          // Process start and now share the elapsed-realtime clock, so the reply is their
          // difference, read from the holder after the action runs. For example, start 1000 ms and
          // now 4500 ms reply 3500 if the action leaves the holder unchanged.
          Long processStart = android.os.Process.getStartElapsedRealtime();
          Holder sinceMillis = new Holder(processStart);
          String label = call.argument("label");
          applyToLabel(label, new ProcessCreationDurationAction(sinceMillis, now, extension));
          result.success(now - (Long) sinceMillis.value);
          break;
        }
      case "onStartupComplete":
        // Completing the future makes later onCustomStartupEvent calls only log; the reply sends
        // the same map that was wrapped.
        CustomTimestampLogger.INSTANCE.startupFuture.set(
            new Holder(CustomTimestampLogger.INSTANCE.timestamps));
        result.success(CustomTimestampLogger.INSTANCE.timestamps);
        break;
      case "onCustomStartupEvent":
        Number customTimestampIdentifier = call.argument("customTimestampIdentifier");
        // Read as Number because the codec may deliver the integer as Integer or Long.
        CustomTimestampLogger.INSTANCE.recordTimestamp(customTimestampIdentifier.intValue());
        result.success(null);
        break;
      case "record_jank_metric":
        byte[] serializedJankMetric = (byte[]) (call.argument("jank_metric"));
        JankMetric jankMetric;
        try {
          ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
          ProtoMessage2 parsed =
              ProtoMessage.parsePartialFrom(
                  JankMetric.DEFAULT_INSTANCE,
                  serializedJankMetric,
                  0,
                  serializedJankMetric.length,
                  registry);
          // Checks the partially parsed message for completeness. An InvalidProtoException from
          // parsing or from this check replies with an error and returns before any label lookup.
          ProtoMessage.checkMessageInitialized(parsed);
          jankMetric = (JankMetric) parsed;
        } catch (InvalidProtoException e) {
          result.error("Unable to parse jank metric proto.", null, null);
          return;
        }
        // The label is read only after a successful parse, so bad bytes report a parse error even
        // when no label was sent.
        applyToLabel(
            (String) call.argument("label"), new PluginCallAction(this, jankMetric, call, 1));
        result.success(null);
        break;
      case "record_durations_method":
        KeyListMessage messageBytes;
        try {
          // Here the whole argument is the serialized bytes, not a map entry.
          byte[] serializedDurations = (byte[]) call.arguments();
          ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
          ProtoMessage2 parsed =
              ProtoMessage.parsePartialFrom(
                  KeyListMessage.DEFAULT_INSTANCE,
                  serializedDurations,
                  0,
                  serializedDurations.length,
                  registry);
          ProtoMessage.checkMessageInitialized(parsed);
          messageBytes = (KeyListMessage) parsed;
        } catch (InvalidProtoException e) {
          result.error("Unable to parse record duration proto.", null, null);
          return;
        }

        // Keep recording the remaining metrics even if one of them fails.
        RuntimeException lastError = null;
        Iterator iterator = messageBytes.keys.iterator();
        while (iterator.hasNext()) {
          KeyMessage keyMessage = (KeyMessage) iterator.next();
          try {
            String label = keyMessage.keyAlias;
            Long start = keyMessage.timestamp;
            Long end = keyMessage.expiry;
            MetricExtension payload = keyMessage.payload;
            // A missing payload is replaced by the default instance, so the action is not handed
            // null.
            if (payload == null) {
              payload = MetricExtension.DEFAULT_INSTANCE;
            }
            applyToLabel(label, new RecordDurationAction(start, end, payload));
          } catch (RuntimeException e) {
            // The first failure becomes the reported error and later ones are attached to it as
            // suppressed. With three entries where the second and third fail, the first is
            // recorded and the reply carries the second with the third suppressed.
            if (lastError == null) {
              lastError = e;
            } else {
              lastError.addSuppressed(e);
            }
            Format.logWithCause(
                LOGGER.atSevere(),
                "Unable to record metric",
                "com/google/android/flutter/plugins/primes/AbstractPrimesPlugin",
                "recordDurations",
                '\u0107',
                "AbstractPrimesPlugin.java",
                e);
          }
        }

        // One reply comes after the whole loop, because a MethodChannel result can be answered
        // only once.
        if (lastError != null) {
          result.error(
              "An error was encountered while processing the recorded durations",
              lastError.getMessage(),
              lastError);
        } else {
          result.success(null);
        }
        break;
      default:
        result.notImplemented();
    }
  }

  public static MetricExtension getMetricExtension(MethodCall call) {
    // A missing argument returns null silently, while unparseable bytes log a warning and also
    // return null, so callers cannot tell the two cases apart.
    byte[] extensionBytes = (byte[]) call.argument("android_metrics_extension");
    if (extensionBytes != null) {
      try {
        ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
        ProtoMessage2 parsed =
            ProtoMessage.parsePartialFrom(
                MetricExtension.DEFAULT_INSTANCE, extensionBytes, 0, extensionBytes.length, registry);
        ProtoMessage.checkMessageInitialized(parsed);
        return (MetricExtension) parsed;
      } catch (InvalidProtoException e) {
        LOGGER
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/flutter/plugins/primes/AbstractPrimesPlugin",
                "getMetricExtension",
                333,
                "AbstractPrimesPlugin.java")
            .log("Could not parse metric extension parameter. Ignoring.");
      }
    }
    return null;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // Reattaching after a configuration change restores the activity that
    // onDetachedFromActivityForConfigChanges cleared.
    activity = binding.getActivity();
  }
}
