/*
 * Decides whether an incoming push message should be kept from the system notification by asking
 * the Dart side, and forwards notification clicks and actions to Dart. Each decision serializes a
 * metric batch holding the message's event and the current foreground flag, sends it through the
 * method channel, and maps the reply with mapOutcomeToInterceptionResult. A missing channel or a
 * timeout lets the message show. The constructor registers an ActivityLifecycleListener, which
 * keeps inForeground current and handles intents that create a Flutter activity; onNewIntent
 * handles intents delivered to a running one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.flutter.plugin.common.PluginRegistry;

import j$.util.Objects;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles the push messaging lifecycle for notification interception and user interaction.
 *
 * <p>This class manages the logic for deciding whether a push notification should be intercepted
 * by the flutter app (and not displayed by the system automatically).
 */
public final class PushMessagingHandler
    implements PluginRegistry.NewIntentListener, ShouldInterceptSource {
  public static final Logger logger = Logger.forName("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler");

  public final Application application;
  public final DevicePayloadStore config;
  public final Clock clock;
  public final PushMessagingMethodChannel methodChannelHandler;
  public final InstanceHandle protoStore;
  public final String appId;
  public final BackgroundExecutor executor;
  public final RegistrationDataStore dataStore;
  /**
   * Used only by the asynchronous shouldIntercept path, to schedule its timeout.
   */
  private final TimeoutScheduler timeoutExecutor;

  public IntentDispatcher intentDispatcher;

  /** The notifications session's provider; the plugin sets it on every engine attach. */
  public SessionProvider sessionProvider;

  // Whether an activity of the app is currently resumed.
  public boolean inForeground = false;

  /** Maximum time (in ms) to wait for the Dart side to answer whether to intercept a message. */
  public volatile long timeoutMillis = 5_000L;

  /**
   * Created during field initialization, before the constructor body, so it is ready to register.
   * It reads and writes inForeground on this handler.
   */
  public final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new ActivityLifecycleListener(this);

  /** Creates a new messaging handler. */
  public PushMessagingHandler(
      Context applicationContext,
      DevicePayloadStore config,
      Clock clock,
      PushMessagingMethodChannel methodChannelHandler,
      InstanceHandle protoStore,
      String appId,
      BackgroundExecutor executor,
      TimeoutScheduler timeoutExecutor,
      RegistrationDataStore dataStore) {
    // applicationContext is typically the Application, but since the Context type does not guarantee
    // this, a cast is performed (typically noop).
    this.application = (Application) applicationContext;
    this.config = config;
    this.clock = clock;
    this.methodChannelHandler = methodChannelHandler;
    this.protoStore = protoStore;
    this.appId = appId;
    this.executor = executor;
    this.timeoutExecutor = timeoutExecutor;
    this.dataStore = dataStore;
    // Registration happens in the constructor, so inForeground stays false until an activity
    // resumes after this point.
    this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  /**
   * Asks the Dart side through the method channel whether the message should be intercepted,
   * waiting at most {@link #timeoutMillis}. Must not be called from the main thread.
   */
  public final InterceptionResult shouldIntercept(
      RegistrationInfo registrationInfo, PushMessage message) {
    ProtoBuilder eventBatchBuilder = MetricBatchMessage.DEFAULT_INSTANCE.newBuilder();
    eventBatchBuilder.setEvent(ProtoUtils.buildNotificationProto(message, registrationInfo));
    // The foreground flag is read once and stored with presence bit 4 in the batch sent to Dart.
    boolean foreground = this.inForeground;
    eventBatchBuilder.copyOnWrite();
    MetricBatchMessage batch = (MetricBatchMessage) eventBatchBuilder.instance;
    batch.bits |= 4;
    batch.enabled_ = foreground;
    byte[] metricBytes = ((MetricBatchMessage) eventBatchBuilder.build()).toByteArray();

    ListenableFuture outcomeFuture =
        methodChannelHandler.invokeMethodWithReturnedValue(metricBytes);

    // A null future means the call was dropped because neither a channel nor an engine was
    // available, so the message is shown.
    if (outcomeFuture == null) {
      return new InterceptionResult(/* shouldIntercept= */ false, /* reason= */ null);
    }

    MethodOutcome outcome;
    try {
      // The blocking get waits on a reply that is posted to the main thread, so calls from the
      // main thread are rejected. The check runs after the call has already been posted.
      Preconditions2.checkState(
          Looper.getMainLooper().getThread() != Thread.currentThread(),
          "PushMessagingHandler.shouldIntercept cannot be called from the Main thread.");
      outcome =
          (MethodOutcome)
              outcomeFuture.get(timeoutMillis, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      // A timeout shows the message. A failed future becomes IllegalStateException. An interrupt
      // restores the interrupt flag and intercepts the message with reason UNKNOWN.
      logger
          .atWarning()
          .with(LogMetadataKeys.TAG, "flutter")
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler",
              "shouldIntercept",
              413,
              "PushMessagingHandler.java")
          .logTimeout(timeoutMillis, message.messageId);
      return new InterceptionResult(/* shouldIntercept= */ false, /* reason= */ null);
    } catch (ExecutionException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return new InterceptionResult(
          /* shouldIntercept= */ true, /* reason= */ InterceptionReason.UNKNOWN);
    }
    return mapOutcomeToInterceptionResult(outcome);
  }

  @Override
  public final Object shouldIntercept(
      RegistrationInfo reg, PushMessage msg, Continuation cont) {
    FeatureFlags flags = FeatureFlagsHolder.INSTANCE.flags;
    ListenableFuture future;

    // With the flag off, the blocking overload runs on the calling thread and its result is
    // wrapped in a completed future. With the flag on, the same batch is sent without blocking.
    if (!FeatureFlags.provider.isEnabled(null)) {
      future = ArrayUtils.immediateFuture(shouldIntercept(reg, msg));
    } else {
      ProtoBuilder eventBatchBuilder = MetricBatchMessage.DEFAULT_INSTANCE.newBuilder();
      eventBatchBuilder.setEvent(ProtoUtils.buildNotificationProto(msg, reg));
      boolean foreground = this.inForeground;
      eventBatchBuilder.copyOnWrite();
      MetricBatchMessage batch = (MetricBatchMessage) eventBatchBuilder.instance;
      batch.bits |= 4;
      batch.enabled_ = foreground;
      byte[] metricBytes = ((MetricBatchMessage) eventBatchBuilder.build()).toByteArray();
      ListenableFuture outcomeFuture =
          methodChannelHandler.invokeMethodWithReturnedValue(metricBytes);

      if (outcomeFuture == null) {
        // If we can never call the app, then default to showing the msg
        future =
            ArrayUtils.immediateFuture(
                new InterceptionResult(/* shouldIntercept= */ false, /* reason= */ null));
      } else {
        // The reply is bounded by timeoutMillis on timeoutExecutor and mapped directly. A
        // TimeoutException becomes a result through Transformer case 1; any other failure stays in
        // the future.
        future =
            FutureUtils.wrap(outcomeFuture)
                .withTimeout(timeoutMillis, TimeUnit.MILLISECONDS, timeoutExecutor)
                .transform(
                    outcome -> mapOutcomeToInterceptionResult((MethodOutcome) outcome),
                    DirectExecutor.INSTANCE)
                .catching(
                    TimeoutException.class,
                    new Transformer(this, msg, 1, null),
                    DirectExecutor.INSTANCE);
      }
    }
    return Futures.resolve(future, cont);
  }

  public static InterceptionResult mapOutcomeToInterceptionResult(MethodOutcome outcome) {
    // status is offset by one. Status 2 is an error and intercepts with UNKNOWN, status 3 is a
    // success whose map values are ORed, and any other status throws. For example, values {true,
    // false} give true, so the message is shown; an empty map or all-false values intercept it.
    switch (outcome.status - 1) {
      case 1:
        logger
            .atInfo()
            .with(LogMetadataKeys.TAG, "flutter")
            .withInjectedLogSite(
                "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler",
                "mapOutcomeToInterceptionResult",
                432,
                "PushMessagingHandler.java")
            .logWithArgument(
                "Method call finished with status ERROR. Notification discarded. Error:%s",
                outcome.errorDetails);
        return new InterceptionResult(
            /* shouldIntercept= */ true, /* reason= */ InterceptionReason.UNKNOWN);
      case 2:
        Object value = outcome.resultValue;

        boolean interceptResponse = false;
        for (boolean response : ((Map<Object, Boolean>) value).values()) {
          interceptResponse |= response;
        }

        return interceptResponse
            ? new InterceptionResult(/* shouldIntercept= */ false, /* reason= */ null)
            : new InterceptionResult(
                /* shouldIntercept= */ true, /* reason= */ InterceptionReason.UNKNOWN);
      default:
        throw new IllegalStateException("Method call finished with status NOT_IMPLEMENTED");
    }
  }

  @Override
  public final boolean onNewIntent(Intent intent) {
    // The dispatcher is called for every intent before the action check, so it must be set first
    // or this throws NullPointerException. Only the two notification actions return true.
    intentDispatcher.dispatch(application, intent);
    boolean handled = false;
    if (Objects.equals(intent.getAction(), "NOTIFICATION_CLICK")) {
      methodChannelHandler.invokeMethod("onClick", intent.getByteArrayExtra("chimeThreads"));
      handled = true;
    } else if (Objects.equals(intent.getAction(), "NOTIFICATION_ACTION")) {
      methodChannelHandler.invokeMethod("onAction", intent.getByteArrayExtra("chimeThreads"));
      handled = true;
    }
    return handled;
  }
}
