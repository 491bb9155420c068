package unnamed;

/**
 * Observer of an observable camera value of the CameraX controller (same as {@link aze}).
 */
public interface dbs extends aze {
}
