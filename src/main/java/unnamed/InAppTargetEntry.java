/*
 * Proto message holding an id string and an int type; buildPersonPayload fills one for each in-app
 * target. dynamicMethod answers the message runtime by action number. After subtracting 1, the
 * value 2 gives message info, 3 a new instance, 4 a builder, 5 the shared default and 6 a parser;
 * any other action returns null.
 */
package unnamed;

public final class InAppTargetEntry extends ProtoMessage
    implements
    ProtoMessageOrBuilder {

  public String id;

  public int type;

  private InAppTargetEntry() {
    id = "";
  }

  @Override
  protected final Object dynamicMethod(int action, Object parameter) {
    switch (action - 1) {
      case 2:
        return new ProtoMessageInfo(DEFAULT_INSTANCE,
            "",
            new Object[] { "", "" });
      case 3:
        return new InAppTargetEntry();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(InAppTargetEntry.class);
      default:
        return null;
    }
  }

  static {
    InAppTargetEntry affinityDevice = new InAppTargetEntry();
    DEFAULT_INSTANCE = affinityDevice;
    ProtoMessage.registerDefaultInstance(InAppTargetEntry.class, affinityDevice);
  }

  public static final InAppTargetEntry DEFAULT_INSTANCE;
}
