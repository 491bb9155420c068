package unnamed;

import android.content.Context;
import android.os.Build;

import io.flutter.plugin.common.MethodChannel;

import java.util.regex.Pattern;

import org.chromium.net.CronetEngine;

/**
 * One Function2 whose behavior is chosen by caseId at construction. argument is the captured
 * state, which each case casts to its own type, and obj is the input to apply. The cases cover
 * parsing a message proto from bytes, building a notification event proto, wiring shared static
 * holders for HATS setup, sampling, resolving and caching a registry, checking load-result status,
 * validating manifests and defaults, local loading and a mode check. An argument or input of the
 * wrong type for the chosen case fails with ClassCastException.
 */
public final class CallbackFunction implements Function2 {
  private final int caseId;
  public final Object argument;

  public CallbackFunction(Object argument, int caseId) {
    this.caseId = caseId;
    this.argument = argument;
  }

  @Override
  public final Object apply(Object obj) {
    switch (caseId) {
      case 0:
        {
          byte[] bytes = (byte[]) obj;
          try {
            ProtoExtensions registry = ProtoExtensions.getGeneratedRegistry();
            return GeneratedProto.parseFrom(MessageProto.DEFAULT_INSTANCE, bytes, registry);
          } catch (InvalidProtoException e) {
            // On a parse failure the error is reported to the Flutter result held in argument, and
            // null is returned instead of an exception.
            MethodChannel.Result dartResult = (MethodChannel.Result) argument;
            dartResult.error("exception", e.getMessage(), e);
            return null;
          }
        }
      case 1:
        // ProtoUtils.toProtoList uses this case to map each PushMessage to an event proto with the
        // same RegistrationInfo.
        return ProtoUtils.buildNotificationProto((PushMessage) obj, (RegistrationInfo) argument);
      case 2:
        {
          HatsPlugin hatsPlugin = (HatsPlugin) argument;
          CronetEngine engine = (CronetEngine) obj;
          Context context = hatsPlugin.context;
          EventSink eventSink = new EventSink(engine, null);
          MessageBuilderWrapper innerWrapper = new MessageBuilderWrapper(eventSink, null);
          context.getClass();
          FlagHolder contextRef = FlagHolder.INSTANCE;
          NullSafe androidHelper = new NullSafe(0);
          // Double-checked set: the first context stored in ContextHolder is kept and later calls
          // leave it unchanged. The helper, the hub handler, the registry pool and the hub wrapper
          // are replaced on every call.
          if (ContextHolder.context == null) {
            Object lock = ContextHolder.LOCK;
            synchronized (lock) {
              if (ContextHolder.context == null) {
                ContextHolder.context = context;
              }
            }
          }
          ContextHolder.helper = androidHelper;
          long minDuration = Timeouts.timeoutMillis;
          Handler2 handler = new Handler2((Object) context, (byte[]) null);
          Hub hub = Hub.INSTANCE;
          hub.handler = handler;
          PoolWrapper containerPool = new PoolWrapper(0);
          Registry.getInstance().pool = containerPool;
          hub.wrapper = innerWrapper;
          return new NullSafe(0);
        }
      case 3:
        return SamplingUtils.decide((Boolean) obj, ((CachingSampler) argument).config.rate);
      case 4:
        return ClientRegistry.create(argument);
      case 5:
        {
          ClientRegistry registry = (ClientRegistry) obj;
          return ((RetryState) argument).resolve(registry, ResponseSource.SOURCE_GSFAID_CACHE);
        }
      case 6:
        {
          ClientRegistry registry = (ClientRegistry) obj;
          RetryState resolveState = (RetryState) argument;
          // Records the resolved registry on the retry state and passes it through unchanged.
          resolveState.registry = registry;
          return registry;
        }
      case 7:
        {
          RetryState state = (RetryState) argument;
          Config c = state.config;
          ClientRegistry registry = (ClientRegistry) obj;
          Cache cache = c.cacheProvider.get();
          return Config.retry(
              registry, new ResponsePredicate(state, cache, ResponseSource.SOURCE_SSAID_CACHE, 1));
        }
      case 8:
        return ((Callback) argument).invoke(obj);
      case 9:
        {
          ResultHolder holder = (ResultHolder) argument;
          return holder.value;
        }
      case 10:
        return ((Callback) argument).invoke(obj);
      case 11:
        {
          MessageHolder protoHolder = (MessageHolder) argument;
          return protoHolder.value;
        }
      case 12:
        return argument;
      case 13:
        {
          CacheManager cacheResult = (CacheManager) obj;
          ((CachingLoader) argument).result.set(cacheResult);
          return cacheResult;
        }
      case 14:
        {
          LoadResult result = (LoadResult) obj;
          int code = result.code;
          int kind = Enums.kindOf(code);
          // A kind of 0 is treated as 1, and status is kind minus one. For example, kind 4 gives
          // status 3, logged with 1004 and thrown as NetworkException; kind 13 gives status 12 and
          // QuotaException; kind 0 or 1 gives status 0, which falls to default and throws
          // BackendException.
          if (kind == 0) {
            kind = 1;
          }
          // Status values 1 and 2 pass, every other value is logged and thrown.
          int status = kind - 1;
          switch (status) {
            case 1:
            case 2:
              return result;
            case 3:
              {
                ValueHolder logger = ((ConfigLoader) argument).logger;
                logger.logMessage(1004, String.valueOf(status));
                throw new NetworkException(status);
              }
            case 12:
              {
                ValueHolder logger = ((ConfigLoader) argument).logger;
                logger.logMessage(1005, String.valueOf(status));
                throw new QuotaException(status);
              }
            default:
              {
                ValueHolder logger = ((ConfigLoader) argument).logger;
                logger.logMessage(1005, String.valueOf(status));
                throw new BackendException(status);
              }
          }
        }
      case 15:
        return ((ManifestReader) argument).read((Defaults) obj);
      case 16:
        {
          Defaults defaults = (Defaults) obj;
          SdkBridgeImpl bridge = (SdkBridgeImpl) argument;
          // Either failure is logged with 15003 and raised as RequestException(1).
          if (!bridge.client.isValid(defaults) || defaults == null) {
            bridge.logger.log(15003);
            throw new RequestException(1);
          }
          return Boolean.TRUE;
        }
      case 17:
        {
          ModuleSpec moduleSpec = (ModuleSpec) obj;
          if (moduleSpec == null) {
            throw new RequestException(3);
          }
          // On API 34 and above the module info is made read-only before the traced task runs.
          if (Build.VERSION.SDK_INT >= 34) {
            moduleSpec.info.setReadOnly();
          }
          Object bridge = argument;
          CaseRunnable task = new CaseRunnable(bridge, moduleSpec, 7, null);
          ((SdkBridgeImpl) bridge).logger.runTraced(15002, task);
          return Boolean.TRUE;
        }
      case 18:
        {
          // Cases 18 and 19 differ only in the final flag passed to load.
          Options options = new Options((byte[]) null);
          ((LocalLoader) argument).load(options, (byte[]) obj, true);
          return null;
        }
      case 19:
        {
          Options options = new Options((byte[]) null);
          ((LocalLoader) argument).load(options, (byte[]) obj, false);
          return null;
        }
      default:
        {
          Mode currentMode = (Mode) obj;
          Pattern pattern = ModePatterns.PATTERN;
          // Ordinals 1 to 5 return 0. Ordinal 0 and any ordinal above 5 are logged with the mode
          // name under 15204 and end in ExpiredException.
          switch (currentMode.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              return 0;
            default:
              ((LoginFlow) argument).logger.logMessage(15204, currentMode.name());
              throw new ExpiredException();
          }
        }
    }
  }
}
