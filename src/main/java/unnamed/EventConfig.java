package unnamed;

/** Configuration of the logged event types. */
public interface EventConfig {
}
