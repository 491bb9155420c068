/*
 * A message class with one string field, value, and an int bitField0. The class builds and
 * registers a single default instance when it loads. The runtime then calls dynamicMethod by
 * number to get the schema, a new instance, a builder, the default instance or a shared parser
 * created on first use.
 */
package unnamed;

public final class DeviceId extends ProtoMessage2 implements MessageSchemaOwner {

  private static volatile ProtoParser PARSER;
  public static final DeviceId DEFAULT_INSTANCE;
  public int bitField0;
  public String value;

  static {
    DeviceId device = new DeviceId();
    DEFAULT_INSTANCE = device;
    ProtoMessage2.registerDefaultInstance(DeviceId.class,
        device);
  }

  private DeviceId() {
    value = "";
  }

  // Generated-message operations, numbered from 1.
  @Override
  public final Object dynamicMethod(int method, Object arg) {
    // Cases are zero-based: method 2 (case 1), and any number without a case, returns null.
    switch (method - 1) {
      case 0:
        // Returns 1 unconditionally, with no memoized byte as the sibling messages keep.
        Byte b = (byte) 1;
        return b;
      case 2:
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", ""});
      case 3:
        return new DeviceId();
      case 4:
        return new ProtoBuilder<>(DeviceId.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER: concurrent first callers re-read it under
        // the class lock, so only one ParserFactory is stored.
        ProtoParser cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (DeviceId.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new ParserFactory(DeviceId.DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      default:
        return null;
    }
  }
}
