package unnamed;

/** State and operations used by AnimatorEndListener. */
public final class ItemAnimator {
    public Object pending;

    public void dispatchFinished() {
    }
}
