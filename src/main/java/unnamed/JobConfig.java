package unnamed;

/** Configuration of scheduled notification jobs. */
public interface JobConfig {
}
