package unnamed;

/** State and operations used by BasePopulousListener. */
public final class ServiceContainerResult {
    public Future2 warmUp() {
        return null;
    }

    public Object start() {
        return null;
    }
}
