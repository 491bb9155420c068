/*
 * Message holding a module's name and version. dynamicMethod answers numbered requests with the
 * default instance, new objects or a lazily created parser, and setReadOnly freezes an instance.
 */
package unnamed;

/** A downloadable module, by name. */
public final class ModuleInfo extends ProtoMessage2 {
    public static final ModuleInfo DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    /**
     * Starts as a non-null string, so readers need no null check.
     */
    public String name = "";
    /** The module's version, the last part of the session id it is loaded under. */
    public long version;

    static {
        // Creates and registers the default instance when the class loads, before dynamicMethod
        // can return it.
        ModuleInfo instance = new ModuleInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ModuleInfo.class, instance);
    }

    private ModuleInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Numbered from 1: 1 gives byte 1, 3 schema info that names only the "name" field, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser; others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"name"});
            case 3:
                return new ModuleInfo();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile field: the lock is taken only while the parser is
                // still missing, and the check inside it keeps a second ParserFactory from
                // replacing the first.
                if (parser == null) {
                    synchronized (ModuleInfo.class) {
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

    /** Freezes this info: a module being loaded keeps the info it was checked with. */
    public boolean setReadOnly() {
        // Always returns true.
        makeImmutable();
        return true;
    }
}
