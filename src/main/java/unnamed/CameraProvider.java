package unnamed;

/** Provides the cameras use cases are bound to. */
public interface CameraProvider {
}
