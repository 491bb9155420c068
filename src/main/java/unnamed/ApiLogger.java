package unnamed;

/** Type under which the API plugins hold their class logger; implemented by {@link Logger2}. */
public interface ApiLogger {
}
