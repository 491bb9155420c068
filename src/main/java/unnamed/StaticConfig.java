package unnamed;

/** Fixed configuration of the autocomplete library, shared by all its clients. */
public final class StaticConfig {
}
