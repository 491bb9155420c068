/*
 * Lite protocol message with one int field; the reflective operations go through dynamicMethod,
 * and the static block registers the default instance when the class loads.
 */
package unnamed;

/** Targeting condition on an Android permission, by permission type number. */
public final class PermissionCondition extends ProtoMessage2 {
    public static final PermissionCondition DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int permission;

    static {
        PermissionCondition instance = new PermissionCondition();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PermissionCondition.class, instance);
    }

    private PermissionCondition() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations are numbered from 1: 1 answers initialized, 3 field info, 4 a new instance, 5
        // a builder, 6 the default, 7 the parser; others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"permission"});
            case 3:
                return new PermissionCondition();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser only once, even
                // when threads ask at the same time.
                if (parser == null) {
                    synchronized (PermissionCondition.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
