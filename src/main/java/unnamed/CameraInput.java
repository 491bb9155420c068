package unnamed;

/** The camera input of a preview: a flash-capable input. */
public class CameraInput extends FlashCameraInput {

}
