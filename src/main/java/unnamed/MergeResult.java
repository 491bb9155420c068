package unnamed;

/** Result of merging result parts with a {@link Merger}. */
public interface MergeResult {
}
