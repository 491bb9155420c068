package unnamed;

/**
 * The release application as the Clearcut helper plugin's listener: it receives the plugin on
 * initMethod and null on engine detach, and queues log messages until the plugin is there. The
 * start's listener calls map onto these: an event's message is read as the release's message
 * type, which this application sends under its one event code.
 */
public interface ClearcutHelperHost extends ClearcutLogListener {
  void registerPlugin(ClearcutHelperPlugin plugin);
  void reportLog(ReadyToPayRequest request);

  @Override
  default void setHelper(ClearcutHelperPlugin helperPlugin) {
    registerPlugin(helperPlugin);
  }

  @Override
  default void logEvent(IntentEventWrapper eventWrapper, EventType eventType) {
    try {
      reportLog(ProtoMessage2.parseFrom(ReadyToPayRequest.DEFAULT_INSTANCE, eventWrapper.getMessage()));
    } catch (ProtoParseException e) {
      throw new IllegalArgumentException("Not a log message", e);
    }
  }

  @Override
  default void logEventImmediately(IntentEventWrapper eventWrapper, EventType eventType) {
    logEvent(eventWrapper, eventType);
  }
}
