/*
 * Message type with an int status, a SearchRequest3, a DeviceInfo3 and a kwf extras field; its
 * schema array also names ActivityRecord.class and an enum verifier, tying those types in. a() is
 * the single entry point for schema, instances, builders, the default instance and the parser.
 */
package unnamed;

public final class SearchResponse2 extends kvu implements
    kxc {
  private SearchResponse2() {}
  public static final SearchResponse2 defaultInstance;

  // i - 1 selects the operation: 0 initialization check, 2 schema, 3 new instance,
  // 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object a(int i, Object map) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new kxm(defaultInstance,
        "",
        new Object[] { "", "", EnumVerifiers.searchResponseVerifier, "", ActivityRecord.class, "", "" });
      case 3:
        return new SearchResponse2();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          synchronized (SearchResponse2.class) {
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

  public int bitField0_;
  public int status;
  public SearchRequest3 request;
  public DeviceInfo3 info;
  /**
   * Starts as the kxl.a object, the same starting value DeviceInfo3 uses for tags.
   */
  public kwf extras = kxl.a;

  private static volatile kxi PARSER;

  static {
    defaultInstance = new SearchResponse2();
    kvu.z(SearchResponse2.class,
        defaultInstance);
  }
}
