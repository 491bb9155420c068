package unnamed;

/** Configuration of one sync flag. */
public interface SyncConfig {
}
