/*
 * Message type with no fields; its a() selector returns the constant byte 1, a schema without
 * objects, a new instance, a builder, the default instance or the cached parser.
 */
package unnamed;

public final class HeartbeatRequest extends kvu implements
    kxc {
  private HeartbeatRequest() {}
  public static final HeartbeatRequest defaultInstance;

  // i - 1 selects the operation: 0 initialization check, 2 schema, 3 new instance,
  // 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object a(int i, Object map) {
    // Worked case: a(7, null) gives i - 1 = 6 and returns the parser, building it first if none
    // exists yet.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new kxm(defaultInstance,
        "",
        null);
      case 3:
        return new HeartbeatRequest();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          synchronized (HeartbeatRequest.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new kvq(defaultInstance);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      default: 
        return null;
    }
  }

  private static volatile kxi PARSER;

  static {
    // Created during class initialization, before any a() call can return it.
    defaultInstance = new HeartbeatRequest();
    kvu.z(HeartbeatRequest.class,
        defaultInstance);
  }
}
