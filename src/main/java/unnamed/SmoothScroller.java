/*
 * Tracks a scroll target and two flags, and adds up the step offsets it is given while running; c
 * resets the target and both flags together.
 */
package unnamed;

/**
 * Scrolls a list smoothly to the item at {@link #a}. While {@link #e} (running) is set and
 * {@link #d} (a pending stop) is not, each fling step is passed to {@link #b}.
 */
public class SmoothScroller {
    /** The adapter position to scroll to, or -1 for none. */
    public int a = -1;
    /** Set once a stop was requested but not yet done. */
    public boolean d;
    /** Whether the scroller is running. */
    public boolean e;
    /** How far the list has scrolled since the scroller started. */
    private int scrolledX;
    private int scrolledY;

    /** Stops the scroller. */
    public void c() {
        // c leaves scrolledX and scrolledY as they are.
        e = false;
        d = false;
        a = -1;
    }

    /** Takes one scroll step of {@code dx}, {@code dy} pixels. */
    public void b(int dx, int dy) {
        // Steps that arrive while e is false are dropped and leave the sums unchanged.
        if (!e) {
            return;
        }
        scrolledX += dx;
        scrolledY += dy;
    }
}
