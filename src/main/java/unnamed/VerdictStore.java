package unnamed;

/**
 * Keeps the device-verdict responses a {@link VerdictChecker} looks up; it takes each response on
 * the data source's executor.
 */
public interface VerdictStore {
    /** Takes one verdict response (a {@link VerdictResponse}). */
    void onMessage(Object response);
}
