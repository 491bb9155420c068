package unnamed;

/** The camera input type. */
public class CameraInput extends FlashCameraInput {

}
