/*
 * Exposes one shared, stateless instance as DEFAULT.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class CameraCharacteristicValue {
    public static final CameraCharacteristicValue DEFAULT = new CameraCharacteristicValue();
}
