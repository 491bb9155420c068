package unnamed;

/** Receives the camera's image-analysis and capture callbacks. */
public interface yu {
}
