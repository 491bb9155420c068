/*
 * Message holding two strings, key_ and value_, which the private constructor sets to empty
 * strings rather than leaving them null. The default instance is built through that constructor.
 * dynamicMethod serves the runtime's numbered commands the same way the other message classes here
 * do.
 */
package unnamed;

public final class KeyValueMessage extends ProtoMessage
    implements MessageLiteOrBuilder {
  public static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();

  private int bitField0_;
  public String key_;
  public String value_;

  static {
    ProtoMessage.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
  }

  private KeyValueMessage() {
    this.key_ = "";
    this.value_ = "";
  }

  @Override
  protected final Object dynamicMethod(int cmd, Object context) {
    switch (cmd - 1) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "" });
      case 3:
        return new KeyValueMessage();
      case 4:
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(KeyValueMessage.class);
      default:
        return null;
    }
  }
}
