package unnamed;

/** The ads session contract. */
public interface AdsSession {
    Object exposureSender();
    Object stateStore();
}
