package unnamed;

/** Scrolls a list smoothly to a target position. */
public class SmoothScroller {
    public boolean d;
    public Object e;
    public Object a;
    public void c() {
        // Nothing to release or reset in this implementation.
    }
    public void b(int value, int value1) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
