/*
 * Message type for a batch: a source string, an entries list, an enabled flag and optional event
 * data; the info array refers to MetricEventMessage.
 */
package unnamed;

public final class MetricBatchMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bits;
  public String source_ = "";
  public ProtoList entries_ = ValueHolder.EMPTY;
  /**
   * The one field in this class that defaults to true, so a fresh batch reads as enabled.
   */
  public boolean enabled_ = true;
  public ChimeData event_;


  public static final MetricBatchMessage DEFAULT_INSTANCE;

  private MetricBatchMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    switch (method - 1) {
      case 3: // new mutable instance
        return new MetricBatchMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "",
                MetricEventMessage.class, "", "", "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(MetricBatchMessage.class);
    }
    return null;
  }

  /**
   * Call before changing entries_: a list that is not mutable is replaced by a mutable copy, while
   * an already mutable list is left as it is.
   */
  public final void ensureEntriesMutable() {
    ProtoList tmp = this.entries_;
    if (!tmp.isMutable()) {
      this.entries_ = ProtoMessage.mutableCopyOf(tmp);
    }
  }

  static {
    MetricBatchMessage instance = (MetricBatchMessage)(new MetricBatchMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(MetricBatchMessage.class, instance);
  }
}
