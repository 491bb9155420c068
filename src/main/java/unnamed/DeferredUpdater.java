/*
 * update is static and has an empty body, so calling it with any argument, null included, has no
 * effect.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class DeferredUpdater {
    public static void update(DeferredUpdater arg0) {
    }
}
