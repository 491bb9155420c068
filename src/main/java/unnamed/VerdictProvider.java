package unnamed;

/** The verdict provider contract. */
public interface VerdictProvider {
    VerdictContext get();
}
