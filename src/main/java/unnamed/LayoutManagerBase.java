package unnamed;

/** The layout manager base contract. */
public interface LayoutManagerBase {
    int getHeight();
    Object getPaddingBottom();
    int getPaddingTop();
}
