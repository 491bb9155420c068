/*
 * Proto message with two repeated fields, pairs and contacts, both starting as ValueHolder.EMPTY.
 * Its message info names PersonPayload as the element class of each, and dynamicMethod serves the
 * runtime by action number, as in the other messages.
 */
package unnamed;

public final class PairedContactsList extends ProtoMessage
    implements
    ProtoMessageOrBuilder {

  /**
   * Starts at 2 until the default branch sets it to 1 for a non-null parameter or 0 for null;
   * action 1 reads it back.
   */
  private byte memoizedIsInitialized = 2;

  public ProtoList pairs;

  public ProtoList contacts;
  private PairedContactsList() {
    pairs = ValueHolder.EMPTY;
    contacts = ValueHolder.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int action, Object parameter) {
    switch (action - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objects = new Object[] {
            "",
            PersonPayload.class,
            "",
            PersonPayload.class };
        return new ProtoMessageInfo(
            DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new PairedContactsList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessage.parserFor(PairedContactsList.class);
      default:
        // Any unlisted action lands here, such as action 2 (2 - 1 = 1), and updates the memo
        // before returning null.
        memoizedIsInitialized = (byte) (parameter == null ? 0 : 1);
        return null;
    }
  }

  static {
    PairedContactsList pairedContactsList = new PairedContactsList();
    DEFAULT_INSTANCE = pairedContactsList;
    ProtoMessage.registerDefaultInstance(PairedContactsList.class, pairedContactsList);
  }

  public static final PairedContactsList DEFAULT_INSTANCE;

}
