/*
 * Message type holding a UserAccount, a SettingsBundle and a title string, with a() as its one
 * dispatcher: the integer selector picks a constant byte, a schema, a fresh instance, a builder
 * around the shared default instance, or a lazily created parser. The default instance is built
 * and registered with kvu.z when the class initializes, so every later a() call can rely on it.
 */
package unnamed;

public final class ActivityRecord extends kvu implements
    kxc {
  private ActivityRecord() {}
  public static final ActivityRecord defaultInstance;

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
        new Object[] { "", "", "", "" });
      case 3:
        return new ActivityRecord();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          synchronized (ActivityRecord.class) {
            // Re-read under the class lock so that two threads racing past the first null check
            // still create only one kvq.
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
  public UserAccount account;
  public SettingsBundle bundle;
  public String title_ = "";

  private static volatile kxi PARSER;

  static {
    defaultInstance = new ActivityRecord();
    kvu.z(ActivityRecord.class,
        defaultInstance);
  }
}
