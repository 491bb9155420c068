package unnamed;

/** State and operations used by CaseRunnable. */
public final class DelegateImpl {
    public int pendingFeatures;
    public boolean invalidatePosted;
    public Object contentView;
    public Object popup;
    public Object fadeAnimation;

    public void invalidateFeature(int arg0) {
    }

    public void prepareShow() {
    }

    public boolean canAnimate() {
        return false;
    }
}
