/*
 * Message type with a bit set, an extras list and a model string, created and described through
 * dynamicMethod; its info array refers to DeviceVariantMessage.
 */
package unnamed;

public final class DeviceInfoMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bits;
  public ProtoList extras_ = ValueHolder.EMPTY;
  public String model_ = "";


  public static final DeviceInfoMessage DEFAULT_INSTANCE;

  private DeviceInfoMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // The code is shifted down by one, so 3 reaches the info case and 6 the default instance;
    // unmatched codes return null.
    switch (method - 1) {
      case 3: // new mutable instance
        return new DeviceInfoMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "",
                DeviceVariantMessage.class, "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(DeviceInfoMessage.class);
    }
    return null;
  }

  static {
    // Building and registering at class load means DEFAULT_INSTANCE exists before any
    // dynamicMethod call returns it.
    DeviceInfoMessage instance = (DeviceInfoMessage)(new DeviceInfoMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(DeviceInfoMessage.class, instance);
  }
}
