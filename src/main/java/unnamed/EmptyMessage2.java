/*
 * Message type with no fields. The static block registers DEFAULT_INSTANCE with ProtoMessage when
 * the class loads, and dynamicMethod returns the objects the runtime asks for by command number.
 */
package unnamed;

public final class EmptyMessage2 extends ProtoMessage
    implements MessageLiteOrBuilder {
  public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2(0);

  static {
    ProtoMessage.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage2() {}

  public EmptyMessage2(int i) {}

  @Override
  protected final Object dynamicMethod(int cmd, Object context) {
    // Because the switch is on cmd - 1, case 2 serves cmd 3 and case 6 serves cmd 7. Any other cmd
    // returns null.
    switch (cmd - 1) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EmptyMessage2(0);
      case 4:
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(EmptyMessage2.class);
      default:
        return null;
    }
  }
}
