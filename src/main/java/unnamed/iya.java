package unnamed;

/** The iya contract. */
public interface iya {
    boolean hasNext();
    InboxThread next();
}
