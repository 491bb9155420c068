/*
 * Supplies a codec by asking the pool on every get call, with no caching of its own.
 */
package unnamed;

/** A {@link CodecSupplier} that takes the codec from a {@link CodecPool}. */
public final class PooledCodecSupplier implements CodecSupplier {
    private final CodecPool pool;

    public PooledCodecSupplier(CodecPool pool) {
        this.pool = pool;
    }

    @Override
    public Object get() {
        return pool.get();
    }
}
