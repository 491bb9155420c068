/*
 * A non-instantiable facade whose one method returns CameraUtils.parseResolutionPreset's number
 * unchanged.
 */
package unnamed;

/** Camera resolution preset names as numbers; see {@link CameraUtils#parseResolutionPreset}. */
public final class ResolutionPresets {
    private ResolutionPresets() {}

    public static int parseResolutionPreset(String preset) {
        return CameraUtils.parseResolutionPreset(preset);
    }
}
