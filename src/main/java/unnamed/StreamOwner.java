package unnamed;

/** The stream owner type. */
public class StreamOwner {
    public Object transport;
}
