/*
 * Holds a replaceable Relay in a public field; the nested interface has one method taking a
 * message and its listener.
 */
package unnamed;

/** Broadcasts messages through a relay, which forwards each one to a listener. */
public class Broadcaster {
    public Relay relay;

    public Broadcaster(Relay relay) {
        this.relay = relay;
    }

    /** Forwards a message to the listener it is meant for. */
    public interface Relay {
        void forward(Message message, Listener listener);
    }
}
