/*
 * Opaque token for one stored update, built from two values.
 */
package unnamed;

/** Token that identifies one stored update. */
public final class UpdateToken {
    public UpdateToken(Object first, Object second) {
    }
}
