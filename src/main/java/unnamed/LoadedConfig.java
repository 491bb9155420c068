package unnamed;

/** A loaded configuration. */
public interface LoadedConfig {
}
