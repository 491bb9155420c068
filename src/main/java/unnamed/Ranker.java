package unnamed;

/** Ranks people suggestions. */
public interface Ranker {
}
