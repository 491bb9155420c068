/*
 * Protobuf-lite style message wrapping one PaymentMethodInfo. Its dynamicMethod serves the same
 * numbered requests as PaymentMethodInfo but keeps its initialization state in
 * memoizedIsInitialized.
 */
package unnamed;

/** Message holding a {@link PaymentMethodInfo}. */
public final class ReadyToPayRequest extends ProtoMessage2
    implements MessageSchemaOwner {
  public int bitField;
  public PaymentMethodInfo info;

  private ReadyToPayRequest() {}

  @Override
  public final Object dynamicMethod(int what, Object arg) {
    ProtoParser parser;
    switch (what - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        Object[] objects = {"", ""};
        return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ReadyToPayRequest();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (ReadyToPayRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ParserFactory(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Any unlisted what, such as 2, lands here and records initialization: a null arg stores 0 and
    // anything else stores 1, and a later what of 1 returns that stored value.
    this.memoizedIsInitialized = (arg == null) ? 0 : (byte) 1;
    return null;
  }

  static {
    DEFAULT_INSTANCE = new ReadyToPayRequest();
    ProtoMessage2.registerDefaultInstance(ReadyToPayRequest.class, ReadyToPayRequest.DEFAULT_INSTANCE);
  }

  public static final ReadyToPayRequest DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  /**
   * Starts at 2, distinct from the 0 or 1 stored later, so case 0 can tell an unset state apart.
   */
  private byte memoizedIsInitialized = 2;
}
