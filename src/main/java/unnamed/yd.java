/*
 * Exposes a camera's state (e) and zoom (f) as CameraValue; getStateData forwards to e, so
 * implementers supply only e and f.
 */
package unnamed;

/**
 * Information about one camera, as given to camera filters and by a bound camera: its state
 * ({@link #e}) and its zoom state ({@link #f}) as observable values.
 */
public interface yd {
    /** The camera's state (opening, open, closed, with any error). */
    CameraValue e();

    /** The camera's zoom state. */
    CameraValue f();

    /** Same as {@link #e}. */
    default CameraValue getStateData() {
        return e();
    }
}
