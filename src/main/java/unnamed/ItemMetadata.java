package unnamed;

/** Metadata of a suggested item. */
public interface ItemMetadata {
}
