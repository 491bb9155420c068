package unnamed;

/** Configuration of contact scoring. */
public interface ScoringConfig {
}
