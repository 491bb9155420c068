package unnamed;

/** A logger for the SMS reader, looked up by source name. */
public class SourceLogger {
    public Object atWarning() {
        return atWarning;
    }
    public Object atInfo() {
        return atInfo;
    }
    public static SourceLogger getLogger(String stringValue) {
        return new SourceLogger();
    }
    private Object atWarning;
    private Object atInfo;
}
