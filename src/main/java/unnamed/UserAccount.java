/*
 * Message type with an int kind, a long timestamp and three strings, key, value and source;
 * ActivityRecord holds it as its account field. The last schema object is
 * EnumVerifiers.userAccountVerifier, and a() dispatches every factory request.
 */
package unnamed;

public final class UserAccount extends kvu implements
    kxc {
  private UserAccount() {}
  public static final UserAccount defaultInstance;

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
        new Object[] { "", "", "", "", "", "", EnumVerifiers.userAccountVerifier });
      case 3:
        return new UserAccount();
      case 4:
        return new kvp<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        kxi messageParser = PARSER;
        if (messageParser == null) {
          // Double-checked: the volatile read outside plus this locked re-read let at most one kvq
          // be published.
          synchronized (UserAccount.class) {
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
  public int kind;
  public long timestamp;
  /**
   * All three strings start empty, never null, on a freshly constructed instance.
   */
  public String key_= "";
  public String value_= "";
  public String source_= "";

  private static volatile kxi PARSER;

  static {
    defaultInstance = new UserAccount();
    kvu.z(UserAccount.class,
        defaultInstance);
  }
}
