package unnamed;

/** The bcq contract. */
public interface bcq {
    Object d(long value);
}
