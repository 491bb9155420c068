/*
 * Declares a message with a count, a visible flag defaulting to true, a label and two lists,
 * registering one default and serving schema, instances, builder, default or parser via
 * dynamicMethod.
 */
package unnamed;

public final class Section extends ProtoMessage implements MessageAccessor {
    public static final Section DEFAULT_INSTANCE = new Section();
    public int count;
    private int mode;
    public boolean visible = true;
    public String label = "";
    public ProtoList child;
    /**
     * The chained assignment sets child first, then next, so both lists start as the same
     * ProtoArrayList.EMPTY object in every instance.
     */
    public ProtoList next = child = ProtoArrayList.EMPTY;

    static {
        ProtoMessage.registerDefault(Section.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Placement.class, "", Grid.class});
            case 3:
                return new Section();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Section.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Section() {}
}
