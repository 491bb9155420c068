package unnamed;

/** State and operations used by GnpModule, UpiMockFragment. */
public final class LoggingApi {
    public void withCause(Exception arg0) {
    }

    public Object withInjectedLogSite(String arg0, String arg1, int arg2, String arg3) {
        return null;
    }

    public void log(String arg0) {
    }
}
