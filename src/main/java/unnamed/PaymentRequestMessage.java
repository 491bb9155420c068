/*
 * Answers generic message operations by number in dynamicMethod. The static block builds
 * DEFAULT_INSTANCE once and registers it with ProtoMessage under this class.
 */
package unnamed;

public final class PaymentRequestMessage extends ProtoMessage<PaymentRequestMessage, EventMessageBuilder>
    implements ProtoMessageOrBuilder {
  public static final PaymentRequestMessage DEFAULT_INSTANCE;

  static {
    PaymentRequestMessage paymentRequestMessage = new PaymentRequestMessage();
    DEFAULT_INSTANCE = paymentRequestMessage;
    ProtoMessage.registerDefaultInstance(PaymentRequestMessage.class, paymentRequestMessage);
  }
  private PaymentMethodList methods;

  private int bitField;

  private byte memoizedIsInitialized;
  private PaymentRequestMessage() {
    memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(int operation, Object param) {
    byte b = 1;
    Object obj = null;
    operation = operation - 1;
    if (operation != 0) {
      if (operation == 2) {
        Object params[] = {"", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", params);
      }
      if (operation == 3) {
        return new PaymentRequestMessage();
      }
      if (operation == 4) {
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
      }
      if (operation == 5) {
        return DEFAULT_INSTANCE;
      }
      if (operation == 6) {
        return createParser(PaymentRequestMessage.class);
      }
      if (param == null) {
        b = 0;
      }
      memoizedIsInitialized = b;
    } else {
      return memoizedIsInitialized;
    }
    return obj;
  }
}
