package unnamed;

/** Creates tagged loggers with warning and info levels. */
public class LogFactory {
    public static LogFactory forTag(String stringValue) {
        return new LogFactory();
    }
    public Object atWarning() {
        return atWarning;
    }
    public Object atInfo() {
        return atInfo;
    }
    private Object atWarning;
    private Object atInfo;
}
