package unnamed;

/** The horizontal axis helper type. */
public class HorizontalAxisHelper {
    private final LayoutManagerWrapper layoutManagerWrapper;
    public HorizontalAxisHelper(LayoutManagerWrapper layoutManagerWrapper) {
        this.layoutManagerWrapper = layoutManagerWrapper;
    }
}
