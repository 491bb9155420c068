/*
 * Message with two PaymentItem fields, a ProtoField and a presence bit field. Nothing in this
 * class assigns them, so DEFAULT_INSTANCE holds null references and a zero bit field.
 * dynamicMethod answers the runtime's numbered commands like the other messages here.
 */
package unnamed;

public final class PaymentMethodMessage extends ProtoMessage
    implements MessageLiteOrBuilder {
  public static final PaymentMethodMessage DEFAULT_INSTANCE = new PaymentMethodMessage(0);

  public PaymentItem primaryItem_;
  public PaymentItem secondaryItem_;
  public ProtoField data_;
  private int bitField0_;

  static {
    ProtoMessage.registerDefaultInstance(PaymentMethodMessage.class, DEFAULT_INSTANCE);
  }

  private PaymentMethodMessage() {}

  /**
   * Both DEFAULT_INSTANCE and dynamicMethod use this constructor; the int argument is ignored.
   */
  public PaymentMethodMessage(int i) {}

  @Override
  protected final Object dynamicMethod(int cmd, Object context) {
    switch (cmd - 1) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "", "" });
      case 3:
        return new PaymentMethodMessage(0);
      case 4:
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(PaymentMethodMessage.class);
      default:
        return null;
    }
  }
}
