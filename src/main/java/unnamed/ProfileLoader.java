package unnamed;

/** The profile loader contract. */
public interface ProfileLoader {
    Object load();
}
