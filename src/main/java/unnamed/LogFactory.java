package unnamed;

/** The log factory type. */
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
