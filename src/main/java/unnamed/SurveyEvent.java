/*
 * A message with two oneof pairs, eventCase with event and payloadCase with payload, where each
 * case int tells which value the Object field holds. dynamicMethod serves the schema, new
 * instances, a builder, the default and a parser that is created once, on first request.
 */
package unnamed;

/** A survey lifecycle event; event and payload are oneofs whose case says which is set. */
public final class SurveyEvent extends ProtoMessage2 implements GroupEvent {
    public static final SurveyEvent DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int eventCase;
    public Object event;
    public int payloadCase;
    public Object payload;

    static {
        SurveyEvent instance = new SurveyEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SurveyEvent.class, instance);
    }

    private SurveyEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request 1 returns the byte 1 no matter what the fields hold.
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"eventCase", "event", "payloadCase", "payload"});
            case 3:
                return new SurveyEvent();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: parser is volatile, so threads that skip the lock still
                // see the instance built inside it fully, and at most one parser is created.
                if (parser == null) {
                    synchronized (SurveyEvent.class) {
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
