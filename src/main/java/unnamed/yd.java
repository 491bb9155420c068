package unnamed;

/**
 * Information about one camera, as given to camera filters: its observable zoom state
 * ({@link #f}, an {@link aav}) and camera state ({@link #e}).
 */
public interface yd {
    CameraLiveValue f();

    CameraLiveValue e();

    /** Same as {@link #e}. */
    default CameraLiveValue getStateData() {
        return e();
    }
}
