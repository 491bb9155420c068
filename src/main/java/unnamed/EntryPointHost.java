/*
 * Activities supply getPeer, getEntryPoint and their creation time. peer() has a default body, so
 * PeerProvider callers reach the same object that getPeer returns.
 */
package unnamed;

/**
 * A peered activity that hands out its entry point and knows when it was created. Its peer
 * accessor is named {@code getPeer()}; {@link #peer()} hands it on.
 */
public interface EntryPointHost extends PeerProvider {
    EntryPointHandle getEntryPoint();

    /** When the activity was created, in {@link android.os.SystemClock#elapsedRealtime()} time. */
    long getCreatedAtElapsedRealtime();

    Object getPeer();

    @Override
    default Object peer() {
        return getPeer();
    }
}
