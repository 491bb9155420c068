package unnamed;

/** Control of a bound camera: zoom and torch; each call's future completes once applied. */
public interface CameraXControl {
    /** Sets the zoom ratio. */
    nyj i(float ratio);

    /** Turns the torch on or off. */
    nyj g(boolean enabled);
}
