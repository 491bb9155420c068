package unnamed;

/** A value with its metadata. */
public interface ValueWithMetadata {

}
