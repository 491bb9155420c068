package unnamed;

/** The value with metadata contract. */
public interface ValueWithMetadata {

}
