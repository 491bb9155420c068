/*
 * Message type holding only a list, whose info array refers to StringLabelMessage; dispatch and
 * default-instance registration follow the other message classes.
 */
package unnamed;

public final class StringListMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  /**
   * No bit field accompanies it, and it starts as the shared ValueHolder.EMPTY list.
   */
  public ProtoList labels_ = ValueHolder.EMPTY;


  public static final StringListMessage DEFAULT_INSTANCE;

  private StringListMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // An unknown code, such as 1 giving case 0, returns null.
    switch (method - 1) {
      case 3: // new mutable instance
        return new StringListMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"",
                StringLabelMessage.class };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(StringListMessage.class);
    }
    return null;
  }

  static {
    StringListMessage fixer = new StringListMessage();
    DEFAULT_INSTANCE = fixer;
    ProtoMessage.registerDefaultInstance(StringListMessage.class, fixer);
  }
}
