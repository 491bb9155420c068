package unnamed;

/** State and operations used by CaseRunnable. */
public final class ViewAnimation {
    public void alpha(float arg0) {
    }
}
