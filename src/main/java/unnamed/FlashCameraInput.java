package unnamed;

/** The flash camera input type. */
public class FlashCameraInput {
    public FlashState flashState;
}
