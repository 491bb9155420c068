/*
 * Implementers supply only getPeer and getCreationTimeMillis; peer needs no override, so
 * PeerProvider callers and getPeer callers see the same object unless peer is overridden.
 */
package unnamed;

/**
 * A peered activity that knows when it was created, in
 * {@link android.os.SystemClock#elapsedRealtime()} time. Its peer accessor is named
 * {@code getPeer()}; {@link #peer()} hands it on.
 */
public interface ActivityCreationTimeProvider extends PeerProvider {
    long getCreationTimeMillis();

    Object getPeer();

    @Override
    default Object peer() {
        return getPeer();
    }
}
