/*
 * Message type pairing a label string with a boolean flag; StringListMessage refers to it in its
 * info array. Its default instance is created and registered at class load.
 */
package unnamed;

public final class StringLabelMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  /**
   * Private, unlike the public bit fields of several other message classes here, so only this
   * class touches it.
   */
  private int bits;
  public String label_ = "";
  public boolean flag_;


  public static final StringLabelMessage DEFAULT_INSTANCE;

  private StringLabelMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    switch (method - 1) {
      case 3: // new mutable instance
        return new StringLabelMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "",
                "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(StringLabelMessage.class);
    }
    return null;
  }

  static {
    StringLabelMessage fixer = new StringLabelMessage();
    DEFAULT_INSTANCE = fixer;
    ProtoMessage.registerDefaultInstance(StringLabelMessage.class, fixer);
  }
}
