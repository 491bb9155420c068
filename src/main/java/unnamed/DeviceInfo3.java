/*
 * Message type describing a device through several ints, two strings, a nested InfoData, a kwf
 * field and a private timestamp, with a() as its single dispatcher. Its schema array also carries
 * three verifier objects taken from three different holder classes.
 */
package unnamed;

public final class DeviceInfo3 extends kvu implements
    kxc {
  private DeviceInfo3() {}
  public static final DeviceInfo3 defaultInstance;

  // i - 1 selects the operation: 0 initialization check, 2 schema, 3 new instance,
  // 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object a(int i, Object map) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Three of the thirteen array entries are verifier objects rather than strings.
        return new kxm(defaultInstance,
        "",
        new Object[] { "", "", SharedEnumVerifiers.deviceInfoVerifier, "", "", "", "", "", EnumVerifiers.deviceInfoVerifier, "", "", GlobalEnumVerifiers.deviceInfoSecondaryVerifier, "" });
      case 3:
        return new DeviceInfo3();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          synchronized (DeviceInfo3.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new kvq(defaultInstance);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      default: 
        return null;
    }
  }

  public int bitField0_;
  public int version;
  public int deviceType;
  public InfoData infoData;
  public int osType;
  public int osVersion;
  /**
   * Private; markInitialized is the one method shown that assigns it.
   */
  private long timestamp;
  public String deviceId = "";
  public String deviceName = "";
  /**
   * Starts as the object held in kxl.a, so fresh instances all begin with that same object until
   * it is reassigned.
   */
  public kwf tags = kxl.a;

  private static volatile kxi PARSER;

  static {
    defaultInstance = new DeviceInfo3();
    kvu.z(DeviceInfo3.class,
        defaultInstance);
  }

  // Sets presence bit 0x20 together with its fixed timestamp value.
  public static void markInitialized(DeviceInfo3 msg) {
    // The OR keeps every other presence bit as it was; for example bitField0_ 0x03 becomes 0x23.
    msg.bitField0_ |= 0x20;
    msg.timestamp = 685488117L;
  }
}
