package unnamed;

/** A protocol-buffer message with the fields eventCode, presenceBits, eventCount. */
public final class LogEvent extends ProtoMessage2 implements MessageSchemaOwner {
    public static final LogEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new LogEvent();
        ProtoMessage2.registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
    }

    private LogEvent() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"eventCode", "presenceBits", "eventCount"});
            case 3:
                return new LogEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (LogEvent.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public int eventCode;
    public int presenceBits;
    public long eventCount;

    public void withSourceLocation(String arg0, String arg1, int arg2, String arg3) {
    }

    public void log(String arg0) {
    }

    public Object setLocation(String arg0, String arg1, int arg2, String arg3) {
        return null;
    }

    public void setCause(Object arg0) {
    }

    public void withLogSite(String arg0, String arg1, int arg2, String arg3) {
    }

    public void log(String arg0, Object arg1) {
    }

    public void withCause(Object arg0) {
    }

    public Object withInjectedLogSite(String arg0, String arg1, int arg2, String arg3) {
        return null;
    }

    public void withSource(String arg0, String arg1, int arg2, String arg3) {
    }
}
