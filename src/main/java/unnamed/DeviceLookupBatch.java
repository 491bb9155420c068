/*
 * A message with two repeated fields whose element type is MetricsBatch, plus a memoized
 * initialization byte. A default instance is registered when the class loads, and dynamicMethod
 * answers the runtime's numbered requests as in the sibling messages. Unlike DeviceId, it returns
 * the stored byte for method 1 and lets other callers overwrite that byte.
 */
package unnamed;

public final class DeviceLookupBatch extends ProtoMessage2 implements MessageSchemaOwner {

  private static volatile ProtoParser PARSER;
  public static final DeviceLookupBatch DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public ProtoList primaryEntries;
  public ProtoList secondaryEntries;

  static {
    DeviceLookupBatch batch = new DeviceLookupBatch();
    DEFAULT_INSTANCE = batch;
    ProtoMessage2.registerDefaultInstance(DeviceLookupBatch.class,
        batch);
  }

  private DeviceLookupBatch() {
    byte b = 2;
    // Starts at 2; method 1 returns this byte as stored until the default branch replaces it.
    memoizedIsInitialized = b;
    // Both fields share the one EMPTY instance until they are replaced.
    EmptyList2 emptyList = EmptyList2.EMPTY;
    primaryEntries = emptyList;
    secondaryEntries = emptyList;
  }

  // Generated-message operations, numbered from 1.
  @Override
  public final Object dynamicMethod(int method, Object next) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        // Each repeated field entry is followed by MetricsBatch.class, its element type.
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", MetricsBatch.class, "", MetricsBatch.class});
      case 3:
        return new DeviceLookupBatch();
      case 4:
        return new ProtoBuilder<>(DeviceLookupBatch.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (DeviceLookupBatch.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new ParserFactory(DeviceLookupBatch.DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      default:
        // Example: dynamicMethod(2, x) gives 2-1=1, which has no case, so it lands here and stores
        // 1 for a non-null x, or 0 for null. It then returns null.
        byte value = (next == null) ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = value;
        return null;
    }
  }
}
