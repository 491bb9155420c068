/*
 * Converts a camera descriptor to a requested type through a shared instance: a direct instance
 * check comes first, then a Camera2 view built from the internal info and its characteristics.
 */
package unnamed;

/** Gets the Camera2 view of a camera reported by the camera provider. */
public final class CameraInfoUnwrapper {
    public static final CameraInfoUnwrapper INSTANCE = new CameraInfoUnwrapper();

    /**
     * The camera as {@code type}: the camera itself when it is one, its {@link Camera2Details}
     * when it has a Camera2 view, else null.
     */
    public Object unwrap(CameraDescriptor camera, Class type) {
        if (type.isInstance(camera)) {
            return camera;
        }
        if (type == Camera2Details.class && camera instanceof InternalCamera2Info) {
            InternalCamera2Info info = (InternalCamera2Info) camera;
            return new Camera2Details(info, info.getCharacteristics());
        }
        // Any other type, or a camera without internal Camera2 info, yields null, so callers must
        // check the result.
        return null;
    }
}
