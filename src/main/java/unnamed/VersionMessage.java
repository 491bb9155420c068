/*
 * Message type holding one version string behind a private bit field; LatencyRecordMessage refers
 * to it in its info array.
 */
package unnamed;

public final class VersionMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  private int bits;
  public String version_ = "";


  public static final VersionMessage DEFAULT_INSTANCE;

  private VersionMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    switch (method - 1) {
      case 3: // new mutable instance
        return new VersionMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(VersionMessage.class);
    }
    return null;
  }

  static {
    // Runs at class load, so DEFAULT_INSTANCE and its registration exist before any dynamicMethod
    // call.
    VersionMessage instance = (VersionMessage)(new VersionMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(VersionMessage.class, instance);
  }
}
