/*
 * A message with a DeviceInfo field, a MetricsBatch field named request, bitField0 and a memoized
 * initialization byte. Only that byte is set in the constructor, so both message fields start as
 * null. dynamicMethod serves schema, instance, builder, default instance and lazily built parser
 * requests by number. It also records 0 or 1 in the byte from its default branch.
 */
package unnamed;

public final class DeviceLookupRequest extends ProtoMessage2 implements MessageSchemaOwner {

  private static volatile ProtoParser PARSER;
  public static final DeviceLookupRequest DEFAULT_INSTANCE;
  public int bitField0;
  public DeviceInfo deviceInfo;
  public MetricsBatch request;
  private byte memoizedIsInitialized;

  static {
    DeviceLookupRequest request = new DeviceLookupRequest();
    DEFAULT_INSTANCE = request;
    ProtoMessage2.registerDefaultInstance(DeviceLookupRequest.class,
        request);
  }

  private DeviceLookupRequest() {
    byte b = 2;
    // Method 1 returns 2 until the default branch overwrites it with 0 or 1.
    memoizedIsInitialized = b;
  }

  // Generated-message operations, numbered from 1.
  @Override
  public final Object dynamicMethod(int method, Object value) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        // The schema object array has three entries and names no element class.
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", "", ""});
      case 3:
        return new DeviceLookupRequest();
      case 4:
        return new ProtoBuilder<>(DeviceLookupRequest.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built once per class; the re-read under the lock stops racing threads from
        // each creating one.
        ProtoParser cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (DeviceLookupRequest.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new ParserFactory(DeviceLookupRequest.DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      default:
        // Any method number without a case, such as 2 or 8, ends here; a null argument stores 0,
        // anything else stores 1.
        byte memo = (value == null) ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = memo;
        return null;
    }
  }
}
