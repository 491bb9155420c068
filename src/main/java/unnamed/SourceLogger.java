package unnamed;

/** The source logger type. */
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
