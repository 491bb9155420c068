/*
 * Message type for a labelled, scoped duration with optional device info and an events list; its
 * info array refers to FLAGS_CHECK and VersionMessage. The static block creates and registers the
 * default instance at class load.
 */
package unnamed;

public final class LatencyRecordMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bits;
  public String label_ = "";
  public String scope_ = "";
  public int durationMs_;
  /**
   * Unlike the string fields, this starts null rather than at a default value.
   */
  public DeviceInfoMessage device_;
  public ProtoList events_ = ValueHolder.EMPTY;


  public static final LatencyRecordMessage DEFAULT_INSTANCE;

  private LatencyRecordMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // Only shifted values 2 through 6 are handled; code 7 reaches the parser case and anything
    // else returns null.
    switch (method - 1) {
      case 3: // new mutable instance
        return new LatencyRecordMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"",
                "", "", "",
                DeviceFeatureCheck.FLAGS_CHECK, "", VersionMessage.class,
                "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(LatencyRecordMessage.class);
    }
    return null;
  }

  static {
    LatencyRecordMessage fixer = new LatencyRecordMessage();
    DEFAULT_INSTANCE = fixer;
    ProtoMessage.registerDefaultInstance(LatencyRecordMessage.class, fixer);
  }
}
