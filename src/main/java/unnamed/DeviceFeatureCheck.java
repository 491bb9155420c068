/*
 * Packs eleven integer tests into one class: each instance stores an id from 0 to 10, fixed in the
 * static block, and test switches on it to pick the lookup. Most branches accept a value when a
 * helper maps it to nonzero or non-null; id 9 maps the value inline and id 10 takes the default
 * branch. Message classes here put STATUS_CHECK and FLAGS_CHECK into their info arrays.
 */
package unnamed;

/**
 * `DeviceFeatureCheck` is an `IntCheck` that checks whether a given value is a known value of the
 * enum picked by the check id.
 */
public final class DeviceFeatureCheck implements IntCheck {
  public static final IntCheck FORM_FACTOR_CHECK_10;

  public static final IntCheck FORM_FACTOR_CHECK_9;

  public static final IntCheck BUILD_CHECK;

  public static final IntCheck VALID_CHECK;

  public static final IntCheck REVISION_CHECK;

  public static final IntCheck CODE_CHECK;

  public static final IntCheck LEVEL_CHECK;

  public static final IntCheck VARIANT_CHECK;

  public static final IntCheck DEVICE_CHECK;

  static final IntCheck FLAGS_CHECK;

  static final IntCheck STATUS_CHECK;

  /**
   * The constructor is private, so the static block's ids are the only ones, and each field gets a
   * distinct id.
   */
  private final int checkId;

  private DeviceFeatureCheck(int id) {
    this.checkId = id;
  }

  @Override
  public final boolean test(int value) {
    boolean result;
    switch (this.checkId) {
      case 1:
        result = ClientBuilder.getFlags(value) != 0;
        break;
      case 2:
        result = DeviceLookup.find(value) != null;
        break;
      case 3:
        result = VariantLookup.find(value) != null;
        break;
      case 4:
        result = Format.getLevel(value) != 0;
        break;
      case 5:
        result = CoroutineResults.mapCode(value) != 0;
        break;
      case 6:
        result = Format.getRevision(value) != 0;
        break;
      case 7:
        result = Format.isValid(value);
        break;
      case 8:
        result = Format.getBuild(value) != 0;
        break;
      case 9:
        HardwareVariant variant;
        // For example, value 2 yields WATCH and passes, while 7 or -1 yields null and fails; only
        // 0 through 6 pass.
        switch (value) {
          case 0:
            variant = HardwareVariant.UNKNOWN_HARDWARE_VARIANT;
            break;
          case 1:
            variant = HardwareVariant.PHONE_OR_TABLET;
            break;
          case 2:
            variant = HardwareVariant.WATCH;
            break;
          case 3:
            variant = HardwareVariant.LEANBACK;
            break;
          case 4:
            variant = HardwareVariant.AUTOMOTIVE;
            break;
          case 5:
            variant = HardwareVariant.DESKTOP;
            break;
          case 6:
            variant = HardwareVariant.XR;
            break;
          default:
            variant = null;
        }

        result = variant != null;
        break;
      case 0:
        result = Format.getStatus(value) != 0;
        break;
      // Of the instances built below, only FORM_FACTOR_CHECK_10 reaches this branch.
      default:
        result = Format.isSupported(value);
    }

    return result;
  }

  static {
    // Field names follow ids only loosely: BUILD_CHECK is 8 and STATUS_CHECK is 0, so look up the
    // id here before changing a branch in test.
    FORM_FACTOR_CHECK_10 = new DeviceFeatureCheck(10);
    FORM_FACTOR_CHECK_9 = new DeviceFeatureCheck(9);
    BUILD_CHECK = new DeviceFeatureCheck(8);
    VALID_CHECK = new DeviceFeatureCheck(7);
    REVISION_CHECK = new DeviceFeatureCheck(6);
    CODE_CHECK = new DeviceFeatureCheck(5);
    LEVEL_CHECK = new DeviceFeatureCheck(4);
    VARIANT_CHECK = new DeviceFeatureCheck(3);
    DEVICE_CHECK = new DeviceFeatureCheck(2);
    FLAGS_CHECK = new DeviceFeatureCheck(1);
    STATUS_CHECK = new DeviceFeatureCheck(0);
  }
}
