package unnamed;

/** Configuration of the GNP notification library: client id, API keys and channel defaults. */
public interface GnpConfig {
}
