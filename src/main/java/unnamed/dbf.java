package unnamed;

/**
 * Owner of a lifecycle that CameraX controller use cases are bound to (same as {@link ays}).
 */
public interface dbf extends ays {
}
