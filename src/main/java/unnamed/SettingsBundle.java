/*
 * Message type bundling Dimensions, a LabelInfo2, an EmptyResponse, several boolean flags and a
 * kwb of int values under one presence word. Its private constructor seeds intValues from kvv.a,
 * and a() handles every schema, instance, builder, default and parser request.
 */
package unnamed;

public final class SettingsBundle extends kvu implements
    kxc {
  private SettingsBundle() {
    kxl emptyList = kxl.a;
    // Runs for each instance, the default one built in the static block included, so each starts
    // with whatever kvv.a holds.
    intValues = kvv.a;
  }
  public static final SettingsBundle defaultInstance;

  // i - 1 selects the operation: 0 initialization check, 2 schema, 3 new instance,
  // 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object a(int i, Object map) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new kxm(defaultInstance,
        "",
        new Object[] { "", "", "", "", EnumVerifiers.settingsBundleVerifier, "", "", "", "", "", "" });
      case 3:
        return new SettingsBundle();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          synchronized (SettingsBundle.class) {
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
  public Dimensions dimensions;
  public LabelInfo2 label;
  public boolean enabled;
  public boolean visible;
  public boolean editable;
  public EmptyResponse emptyResponse;
  public boolean selected;
  public boolean active;
  public kwb intValues;

  private static volatile kxi PARSER;

  static {
    defaultInstance = new SettingsBundle();
    kvu.z(SettingsBundle.class,
        defaultInstance);
  }
}
