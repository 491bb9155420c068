/*
 * Bridges a Flutter method channel to promo and logging work on the Android side. Engine
 * attachment creates the channel and routes every call to onMethodCall. Activity attachment, and
 * reattachment after a configuration change, gives that channel to the shared state from
 * stateProvider and builds a fresh GrowthKitHandler from the other three providers; each activity
 * or engine detach drops the handler again. Calls that need the handler still answer success, with
 * no effect, while it is null. The chosen UI mode is kept on the plugin so a handler built later
 * inherits it, and logging calls answer the channel only when their future chain finishes.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.concurrent.Executor;

/** Plugin for communicating with the GrowthKit APIs. */
public final class GrowthKitPlugin
    implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

  /**
   * Set in onAttachedToEngine and cleared in onDetachedFromEngine; setUpHandler passes it to the
   * shared state, so the engine must attach before the activity for the state to get a live
   * channel.
   */
  private MethodChannel channel;

  private Activity activity;

  /**
   * Its get() result must be a PromoRenderer or a PluginState; anything else fails the cast in
   * setStateChannel.
   */
  private final IntentHandlerProvider stateProvider;

  /**
   * This provider and the two below are read only in setUpHandler, where their results are cast to
   * AccountHelper, Locks and EventKeeper and passed in that order to GrowthKitHandler.
   */
  private final IntentHandlerProvider clientProvider;

  private final IntentHandlerProvider executorProvider;

  private final IntentHandlerProvider timeoutProvider;

  /**
   * Maps the integer uiMode argument of setUiMode: 1 to AUTO, 2 to DARK, 3 to LIGHT.
   */
  private static final MapFactory UI_MODE_MAP =
      MapFactory.create(
          3,
          new Object[] {1, UiMode.AUTO, 2, UiMode.DARK, 3, UiMode.LIGHT},
          null);

  /**
   * Null until an activity attaches and again after any activity or engine detach; every
   * handler-dependent branch of onMethodCall tests it first.
   */
  GrowthKitHandler handler;

  /**
   * Outlives handler rebuilds: setUpHandler copies it into each new handler, so a mode set while
   * no activity is attached still takes effect later.
   */
  private UiMode uiMode = UiMode.AUTO;

  public GrowthKitPlugin(
      IntentHandlerProvider stateProvider,
      IntentHandlerProvider clientProvider,
      IntentHandlerProvider executorProvider,
      IntentHandlerProvider timeoutProvider) {
    this.stateProvider = stateProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.timeoutProvider = timeoutProvider;
  }

  /**
   * The release application's form: the promo renderer is the shared state (it renders through
   * the plugin's channel), with the lifecycle helper, the store of user actions and the event
   * logger, each given as it is.
   */
  public GrowthKitPlugin(
      PromoRenderer renderer, AccountHelper lifecycle, Locks userActions, EventKeeper events) {
    // Each lambda returns the same captured instance on every get(), so every handler rebuilt
    // after a configuration change shares these objects.
    this(() -> renderer, () -> lifecycle, () -> userActions, () -> events);
  }

  /** Hands the plugin's channel (null on detach) to the shared state: a PluginState or a PromoRenderer. */
  private void setStateChannel(MethodChannel methodChannel) {
    Object state = stateProvider.get();
    // A stateProvider result of any other type throws ClassCastException in the else branch.
    if (state instanceof PromoRenderer) {
      ((PromoRenderer) state).channel = methodChannel;
    } else {
      ((PluginState) state).channel = methodChannel;
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    channel = new MethodChannel(messenger, "plugins.flutter.io/growthkit");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    activity = null;
    handler = null;
    // The state loses its channel before the handler registration is removed; channel must still
    // be non-null here, which holds only if onAttachedToEngine ran first.
    setStateChannel(null);
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    // Each call replaces the handler, so canShowPromo set on the old one is lost and only uiMode
    // carries over.
    setUpHandler();
  }

  @Override
  public void onDetachedFromActivity() {
    // Only the activity and handler are cleared; the state keeps its channel until the engine
    // detaches.
    activity = null;
    handler = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    setUpHandler();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    activity = null;
    handler = null;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "init":
        result.success(null);
        break;
      case "setReadyForPromo":
        // Without a handler the flag is dropped, yet the caller still sees success.
        if (handler != null) {
          handler.canShowPromo = call.argument("canShowPromo");
          result.success(null);
        } else {
          result.success(null);
        }
        break;
      case "setUiMode":
        // The looked-up mode is stored on the plugin even with no handler, so setUpHandler can
        // apply it later.
        UiMode mode = (UiMode) UI_MODE_MAP.get(call.argument("uiMode"));
        uiMode = mode;
        if (handler != null) {
          handler.uiMode = uiMode;
        }
        result.success(null);
        break;
      case "persistUserAction":
        if (handler != null) {
          String accountName = call.argument("accountName");
          byte[] promoBytes = call.argument("promotion");
          long triggerTimeMillis = call.argument("triggerTimeMillis");
          int userAction = call.argument("userAction");

          // The promotion arrives as serialized bytes parsed against Promotion's default instance,
          // and checkInitialized rejects a message that is not fully initialized; a parse failure
          // is only logged and the call still answers success.
          try {
            PromoEventBuilder eventBuilder = PromoUserEvent.builder();
            eventBuilder.accountName = accountName;
            ProtoExtensions extensions = ProtoExtensions.getDefault();
            LiteMessage promo =
                LiteMessage.parsePartial(
                    Promotion.DEFAULT_INSTANCE, promoBytes, 0, promoBytes.length, extensions);
            LiteMessage.checkInitialized(promo);
            eventBuilder.setPromotion((Promotion) promo);
            eventBuilder.setTriggerTimeMillis(triggerTimeMillis);
            PromoUserEvent event = eventBuilder.build();
            handler.tracker
                .persistUserAction(event, CommonUtil.toUserAction(userAction));
          } catch (ProtoParseException e) {
            CommonUtil.logAtSite(
                GrowthKitHandler.logger.atWarning(),
                "Failed to parse GrowthKit Promotion to persist user action",
                "com/google/android/flutter/plugins/gnp/growthkit/GrowthKitHandler",
                "persistUserAction",
                '\u008c',
                "GrowthKitHandler.java",
                e);
          }

          result.success(null);
        } else {
          result.success(null);
        }
        break;
    case "reportClearCutEvent":
      if (handler != null) {
        int logSource = call.argument("logSource");
        int eventCode = call.argument("eventCode");
        String accountName = call.argument("accountName");
        // The event gets logSource, eventCode and the logger's normalized name, with bitField0
        // flags 1, 2 and 4 marking each field as set.
        EventLogger eventLogger = handler.eventKeeper;
        MessageBuilder eventBuilder = ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
        // The instance is re-read after every copyOnWrite so each write lands on the builder's
        // current copy.
        eventBuilder.copyOnWrite();
        ClearcutEvent event = (ClearcutEvent) eventBuilder.instance;
        event.bitField0 |= 1;
        event.logSource = logSource;
        eventBuilder.copyOnWrite();
        event = (ClearcutEvent) eventBuilder.instance;
        event.bitField0 |= 2;
        event.eventCode = eventCode;
        String sourceName = StringUtil.normalize((String) eventLogger.name);
        eventBuilder.copyOnWrite();
        event = (ClearcutEvent) eventBuilder.instance;
        // getClass() throws NullPointerException if normalize returned null, before sourceName is
        // written.
        sourceName.getClass();
        event.bitField0 |= 4;
        event.sourceName = sourceName;
        ClearcutEvent builtEvent = (ClearcutEvent) eventBuilder.build();
        Object executor = eventLogger.executor;
        Object source = eventLogger.source;
        // Three stages run on the logger's executor: a SourceTask on the logger's source, then the
        // log step with the built event and account, then a result function; ResultCallback
        // answers the channel only when this chain completes, after onMethodCall has returned.
        ChainedFuture future =
            ChainedFuture.from(
                    ChainedFuture.from(((TaskExecutor) executor).submit(new SourceTask(source, 7)))
                        .thenAsync(
                            new ClearcutLogStep(builtEvent, accountName, 5), (Executor) executor))
                .then(new ClearcutResultFunction(1), (Executor) executor);
        ResultCallback callback = new ResultCallback(result, 1);
        InlineExecutor inlineExecutor = new InlineExecutor();
        future.addListener(new FutureCallbackRunner(future, callback), inlineExecutor);
      } else {
        result.success(null);
      }
      break;
    case "reportVisualElementEvent":
      if (handler != null) {
        int type = call.argument("type");
        int index = call.argument("index");
        List<Integer> nodeTypePath = call.argument("nodeTypePath");
        int userEvent = call.argument("userEvent");
        String accountName = call.argument("accountName");
        EventLogger eventLogger = handler.eventKeeper;
        MessageBuilder eventBuilder = VisualElementEvent.DEFAULT_INSTANCE.createBuilder();
        // -1 marks a display, 1 an automated event and 4 a tap.
        UserEventType userEventType =
            userEvent != -1
                ? userEvent != 1
                    ? userEvent != 4 ? UserEventType.UNKNOWN : UserEventType.TAPPED
                    : UserEventType.AUTOMATED
                : UserEventType.DISPLAYED;
        eventBuilder.copyOnWrite();
        VisualElementEvent event = (VisualElementEvent) eventBuilder.instance;
        event.userEvent = userEventType.value;
        event.bitField0 |= 1;
        // The node builder is never reset, so each appended node holds the path so far: path [10,
        // 20] with type 30 gives nodes [10], [10, 20] and [10, 20, 30]; an empty path gives one
        // node holding only the type.
        MessageBuilder nodeBuilder = VisualElementNode.DEFAULT_INSTANCE.createBuilder();
        for (Integer nodeType : nodeTypePath) {
          nodeBuilder.appendValue(nodeType);
          eventBuilder.appendElement((VisualElementNode) nodeBuilder.build());
        }
        nodeBuilder.appendValue(type);
        eventBuilder.appendElement((VisualElementNode) nodeBuilder.build());
        Object executor = eventLogger.executor;
        Object source = eventLogger.source;
        // Same three-stage chain as the Clearcut branch, except the log step gets the event
        // builder itself, not a built event.
        ChainedFuture future =
            ChainedFuture.from(
                    ChainedFuture.from(((TaskExecutor) executor).submit(new SourceTask(source, 7)))
                        .thenAsync(
                            new VisualElementLogStep(eventBuilder, accountName, 0),
                            (Executor) executor))
                .then(new VisualElementResultFunction(4), (Executor) executor);
        ResultCallback callback = new ResultCallback(result, 1);
        InlineExecutor inlineExecutor = new InlineExecutor();
        future.addListener(new FutureCallbackRunner(future, callback), inlineExecutor);
      } else {
        result.success(null);
      }
      break;
    default:
        result.notImplemented();
    }
  }

  /**
   * Depends on onAttachedToEngine having set channel, since the state receives it here.
   */
  private void setUpHandler() {
    setStateChannel(channel);
    // An activity that is not a BaseFlutterActivity fails here, before any handler is built.
    Checks.checkArgument(
        activity instanceof BaseFlutterActivity, "Your activity needs to be FragmentActivity.");
    BaseFlutterActivity baseFlutterActivity = (BaseFlutterActivity) activity;
    AccountHelper lateInitClient = (AccountHelper) clientProvider.get();
    handler =
        new GrowthKitHandler(
            lateInitClient, (Locks) executorProvider.get(), (EventKeeper) timeoutProvider.get(), baseFlutterActivity);
    handler.uiMode = uiMode;
  }
}
