/*
 * Stateless, and calling getConfig has no effect.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class ConfigProvider {
    public void getConfig() {
    }
}
