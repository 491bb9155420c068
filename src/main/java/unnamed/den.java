package unnamed;

/**
 * Source of error events: the object an {@link eev} reports a failure for.
 */
public interface den {
}
