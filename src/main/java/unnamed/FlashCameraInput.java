/*
 * A mutable holder of one FlashState, null until set.
 */
package unnamed;

/** A camera input whose flash state can be read. */
public class FlashCameraInput {
    public FlashState flashState;
}
