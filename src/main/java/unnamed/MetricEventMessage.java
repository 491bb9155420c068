/*
 * Message type for one metric event with a kind, a timestampMicros value, a count, several
 * descriptive strings, optional details, and a payload with its case number; the info array ends
 * with FieldTypes.CHIME_DATA. Its default instance is registered at class load.
 */
package unnamed;

public final class MetricEventMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bitField;
  public int kind_;
  public long timestampMicros;
  public String name = "";
  public int count;
  public String packageName = "";
  public String processName = "";
  public String category = "";
  public String tag = "";
  /**
   * details and payload start null; the other fields start at zero or empty.
   */
  public ChimeData details;
  public int payloadCase;
  public Object payload;

  private MetricEventMessage() {
    kind_ = 0;
  }

  public static final MetricEventMessage DEFAULT_INSTANCE;

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // As in the other message classes, subtracting one selects the case, so code 4 creates a new
    // instance and code 6 returns DEFAULT_INSTANCE.
    switch (method - 1) {
      case 3: // new mutable instance
        return new MetricEventMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"",
                "", "",
                "", "",
                "", "",
                "", "",
                "", "", FieldTypes.CHIME_DATA };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(MetricEventMessage.class);
    }
    return null;
  }

  static {
    MetricEventMessage instance = (MetricEventMessage)(new MetricEventMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(MetricEventMessage.class, instance);
  }
}
