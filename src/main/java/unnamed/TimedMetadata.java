package unnamed;

/** The timed metadata contract. */
public interface TimedMetadata {

}
