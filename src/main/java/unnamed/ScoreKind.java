package unnamed;

/** The score kind contract. */
public interface ScoreKind {
    int ordinal();
}
