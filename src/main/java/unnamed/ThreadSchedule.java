/*
 * Message class with no fields, whose default instance is made and registered with ProtoMessage2
 * when the class loads.
 */
package unnamed;

/** When a notification thread is to be shown: a protocol message that the first commit gives no fields. */
public final class ThreadSchedule extends ProtoMessage2 {
    public static final ThreadSchedule DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThreadSchedule();
        ProtoMessage2.registerDefaultInstance(ThreadSchedule.class, DEFAULT_INSTANCE);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Numbers are matched as given, with no minus-one offset, so 3 or 7 returns null.
        switch (method) {
            case 4:
                return new ThreadSchedule();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
