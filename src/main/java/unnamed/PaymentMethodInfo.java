/*
 * Protobuf-lite style message with name, description and status fields. Its dynamicMethod answers
 * numbered runtime requests: initialization state, schema, new instance, builder, default instance
 * or parser.
 */
package unnamed;

/** An object containing information about a payment method. */
public final class PaymentMethodInfo extends ProtoMessage2
    implements MessageSchemaOwner {
  public static final PaymentMethodInfo DEFAULT_INSTANCE;
  public int bitField;
  public String name;
  public String description;
  public int status;

  private PaymentMethodInfo() {
    // The strings start empty rather than null, so a fresh or default instance never exposes null
    // text.
    this.name = "";
    this.description = "";
  }

  @Override
  public final Object dynamicMethod(int what, Object arg) {
    ProtoParser parser;
    switch (what - 1) {
      case 0:
        // A what of 1 always returns 1, reporting the message as initialized; a what of 2 and any
        // unlisted number return null.
        return (byte) 1;
      case 2:
        Object[] objects = {
          "",
          "",
          EnumVerifier.statusVerifier,
          "",
          ""
        };
        return new SchemaInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new PaymentMethodInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        // Double-checked locking on a volatile PARSER, so concurrent first calls still build only
        // one parser.
        if (parser == null) {
          synchronized (PaymentMethodInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ParserFactory(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new PaymentMethodInfo();
    ProtoMessage2.registerDefaultInstance(PaymentMethodInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile ProtoParser PARSER;
}
