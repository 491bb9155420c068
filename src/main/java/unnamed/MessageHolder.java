package unnamed;

/** Holds the message a builder is filling in. */
public final class MessageHolder {
    public Object value;

    public MessageHolder(Object value) {
        this.value = value;
    }
}
