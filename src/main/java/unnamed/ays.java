package unnamed;

/**
 * Owner of a lifecycle (an activity) that camera use cases are bound to; the binding follows the
 * owner's lifecycle.
 */
public interface ays {
}
