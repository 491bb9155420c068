package unnamed;

/** An ads session: it sends exposures and keeps their state. */
public interface AdsSession {
    Object exposureSender();
    Object stateStore();
}
