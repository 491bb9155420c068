package unnamed;

/** Affinity of a suggested contact value. */
public interface AffinityInfo {
}
