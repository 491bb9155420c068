/*
 * Holds a metric payload extension whose content is kept as an untyped Object together with an int
 * contentCase. Its schema info lists Label, Flags and Tag as the message classes involved. It
 * registers a DEFAULT_INSTANCE at load and serves the runtime through dynamicMethod like the other
 * messages, but extends MetricExtension instead of ProtoMessage2.
 */
package unnamed;

/** A metric payload: one of the extensions a recorded metric carries. */
public final class Payload extends MetricExtension implements MessageSchemaOwner {
    /**
     * A contentCase of 0 with content null is the starting state of every new and default
     * instance.
     */
    public int contentCase = 0;
    /**
     * Declared as Object, so a reader must check contentCase before casting; a cast that does not
     * match throws ClassCastException.
     */
    public Object content;
    /**
     * Leaves contentCase at 0 and content null.
     */
    private Payload() {
    }

    public static final Payload DEFAULT_INSTANCE = new Payload();

    static {
        registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {

        // Code 3 builds schema info that names the Label, Flags and Tag classes, code 4 a new
        // empty payload and code 7 the shared parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                Label.class,
                                Flags.class,
                                Tag.class
                        });
            case 3:
                return new Payload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (Payload.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }

                return p;
        }

        return null;
    }

    private static volatile ProtoParser parser;
}
