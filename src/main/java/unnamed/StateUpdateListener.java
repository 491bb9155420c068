package unnamed;

/** The state update listener contract. */
public interface StateUpdateListener {
    void onStateUpdate(Object state);
}
