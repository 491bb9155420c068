/*
 * Has no state. PRIV is one shared instance, and because equals is not overridden it compares by
 * identity.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class StreamType {
    public static final StreamType PRIV = new StreamType();
}
