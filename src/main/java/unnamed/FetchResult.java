package unnamed;

/** State and operations used by BiometricCoroutine, PreferenceRepository. */
public final class FetchResult {
    public boolean needsRetry;
    public Integer code;
    public boolean retryable;
    public Object error;
    public PreferenceSyncResponse response;

    public boolean hasError() {
        return false;
    }
}
