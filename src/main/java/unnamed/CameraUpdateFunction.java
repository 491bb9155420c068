/*
 * Pairs a camera-update adapter with an int kind choosing the update; both are fixed at
 * construction.
 */
package unnamed;

/** Function that applies camera updates through an adapter; {@link #kind} selects which update. */
public final class CameraUpdateFunction {
    public final CameraUpdateAdapter adapter;
    public final int kind;

    public CameraUpdateFunction(CameraUpdateAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
