/*
 * Message carrying a PayloadMessage, two ints, a ProtoField and a presence bit field, none
 * assigned within this class. The static block registers the default instance, and dynamicMethod
 * returns metadata, instances, builders or a parser for each command number.
 */
package unnamed;

public final class PaymentRequestMessage2 extends ProtoMessage
    implements MessageLiteOrBuilder {
  public static final PaymentRequestMessage2 DEFAULT_INSTANCE = new PaymentRequestMessage2(0);

  public PayloadMessage payload_;
  public int primaryValue_;
  public int secondaryValue_;
  public ProtoField data_;
  private int bitField0_;

  static {
    ProtoMessage.registerDefaultInstance(PaymentRequestMessage2.class, DEFAULT_INSTANCE);
  }

  private PaymentRequestMessage2() {}

  public PaymentRequestMessage2(int i) {}

  @Override
  protected final Object dynamicMethod(int cmd, Object context) {
    switch (cmd - 1) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "", EnumVerifiers.FIELD_VERIFIER, "", "" });
      case 3:
        return new PaymentRequestMessage2(0);
      case 4:
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(PaymentRequestMessage2.class);
      default:
        return null;
    }
  }
}
