package unnamed;

/** One camera reported by the camera provider; implementations may also identify it by id. */
public interface CameraDescriptor {
}
