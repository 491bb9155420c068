package unnamed;

/** Owns a stream and its transport. */
public class StreamOwner {
    public Object transport;
}
