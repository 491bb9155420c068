package unnamed;

/** An iterator over notification threads. */
public interface iya {
    boolean hasNext();
    InboxThread next();
}
