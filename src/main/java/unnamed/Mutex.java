package unnamed;

/** State and operations used by BundleDispatchCoroutine, ChimeSyncer. */
public final class Mutex {
    public Object unlock() {
        return null;
    }

    public int lock(BundleDispatchCoroutine arg0) {
        return 0;
    }
}
