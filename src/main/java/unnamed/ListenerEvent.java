package unnamed;

/** The listener event contract. */
public interface ListenerEvent {
    void invoke(Object obj);
}
