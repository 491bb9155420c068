package unnamed;

/** The times the app process started and the app became ready. */
public class StartupTimestamp {
    private final long value;
    private final long value1;
    public StartupTimestamp(long value, long value1) {
        this.value = value;
        this.value1 = value1;
    }
}
