package unnamed;

/** The layout manager base contract. */
public interface LayoutManagerBase {
    int getHeight();
    int getPaddingBottom();
    int getPaddingTop();
}
