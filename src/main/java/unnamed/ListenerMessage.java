package unnamed;

/** The listener message contract. */
public interface ListenerMessage {

}
