package unnamed;

/** The vertical axis helper type. */
public class VerticalAxisHelper {
    private final LayoutManagerWrapper layoutManagerWrapper;
    public VerticalAxisHelper(LayoutManagerWrapper layoutManagerWrapper) {
        this.layoutManagerWrapper = layoutManagerWrapper;
    }
}
