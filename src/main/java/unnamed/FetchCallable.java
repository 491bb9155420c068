/*
 * Ignores its input and returns what the runner's lookup gives for the key fixed at construction;
 * the kind is kept alongside the key.
 */
package unnamed;

/** Fetches the value stored under a key through a {@link CachedRequestRunner}'s client. */
public final class FetchCallable implements Transform {
    private final CachedRequestRunner runner;
    private final String key;
    private final int kind;

    public FetchCallable(CachedRequestRunner runner, String key, int kind, byte[] unused) {
        this.runner = runner;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return runner.lookup(key);
    }
}
