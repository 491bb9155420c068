/*
 * Message type for a process metric: a count, a name, a value string and a values list. Its info
 * array refers to FieldValidator.validator1, and the static block registers the default instance.
 */
package unnamed;

public final class ProcessMetricMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bits;
  public int count_;
  public String name_ = "";
  public String value_ = "";
  /**
   * Starts as the shared ValueHolder.EMPTY list; unlike MetricBatchMessage, this class has no
   * helper that makes it mutable.
   */
  public ProtoList values_ = ValueHolder.EMPTY;


  public static final ProcessMetricMessage DEFAULT_INSTANCE;

  private ProcessMetricMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // Code 3 reaches case 2 and builds fresh info on each call.
    switch (method - 1) {
      case 3: // new mutable instance
        return new ProcessMetricMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "",
                "", "",
                "", FieldValidator.validator1 };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(ProcessMetricMessage.class);
    }
    return null;
  }

  static {
    ProcessMetricMessage instance = (ProcessMetricMessage)(new ProcessMetricMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(ProcessMetricMessage.class, instance);
  }
}
