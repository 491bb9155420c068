package unnamed;

/** The listener event contract. */
public interface ListenerEvent {
    void invoke(Object obj);
    void invoke(Object obj);
    void invoke(Object obj);
    void invoke(Object obj);
    void invoke(Object listener);
    void invoke(Object listener);
    void invoke(Object obj);
    void invoke(Object listener);
}
