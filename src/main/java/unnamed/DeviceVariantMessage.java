/*
 * Message type for a device's bits, version and five identifying strings, sharing the
 * dynamicMethod dispatch of the other message classes here; its info array pairs an entry with
 * STATUS_CHECK.
 */
package unnamed;

public final class DeviceVariantMessage extends ProtoMessage implements ProtoMessageOrBuilder {
  public int bits;
  public int version;
  /**
   * Strings start empty rather than null, so the default instance reads as blank fields.
   */
  public String model = "";
  public String manufacturer = "";
  public String product = "";
  public String board = "";
  public String hardware = "";


  public static final DeviceVariantMessage DEFAULT_INSTANCE;

  private DeviceVariantMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // Worked example: code 5 becomes case 4 and returns a builder over DEFAULT_INSTANCE, while
    // codes 1 and 2 fall through to null.
    switch (method - 1) {
      case 3: // new mutable instance
        return new DeviceVariantMessage();
      case 4: // new builder
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 2: // message info
        final Object[] objects = new Object[] {"", "",
                "", "",
                "", DeviceFeatureCheck.STATUS_CHECK,
                "", "" };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                objects);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return ProtoMessage.getParser(DeviceVariantMessage.class);
    }
    return null;
  }

  static {
    DeviceVariantMessage instance = (DeviceVariantMessage)(new DeviceVariantMessage());
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(DeviceVariantMessage.class, instance);
  }
}
