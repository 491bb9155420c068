/*
 * A message with one repeated field, items, whose element type is DeviceLookupRequest, so it nests
 * the request message. It registers its default instance when the class loads and answers
 * dynamicMethod requests by number. The default branch records 0 or 1 in memoizedIsInitialized
 * depending on whether its argument is null.
 */
package unnamed;

public final class LookupResultList extends ProtoMessage2 implements MessageSchemaOwner {

  private static volatile ProtoParser PARSER;
  public static final LookupResultList DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public ProtoList items;

  static {
    LookupResultList resultList = new LookupResultList();
    DEFAULT_INSTANCE = resultList;
    ProtoMessage2.registerDefaultInstance(LookupResultList.class,
        resultList);
  }

  private LookupResultList() {
    byte b = 2;
    memoizedIsInitialized = b;
    // items starts as the shared EMPTY list, not null, so callers can read it before anything is
    // added.
    items = EmptyList2.EMPTY;
  }

  // Generated-message operations, numbered from 1.
  @Override
  public final Object dynamicMethod(int method, Object next) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", DeviceLookupRequest.class});
      case 3:
        return new LookupResultList();
      case 4:
        return new ProtoBuilder<>(LookupResultList.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (LookupResultList.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new ParserFactory(LookupResultList.DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      default:
        // Example: dynamicMethod(0, null) gives -1, has no case, and stores 0 here.
        byte value = (next == null) ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = value;
        return null;
    }
  }
}
