/*
 * A mutable box for one object, empty by default or set at construction.
 */
package unnamed;

/** Holds the message a builder is filling in. */
public class MessageHolder {
    public Object value;

    public MessageHolder() {
    }

    public MessageHolder(Object value) {
        this.value = value;
    }
}
