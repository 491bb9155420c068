package unnamed;

/** The set provider contract. */
public interface SetProvider {
    Object get();
}
