/*
 * View subclass whose attach, elevation and visibility overrides all throw NullPointerException,
 * built only through a protected constructor that passes null upward.
 */
package unnamed;

public final class ElevatedCoordinatorView extends ViewBase {

    @Override
    public final void onAttachedToWindow() {
        throw null;
    }

    @Override
    public final void setElevation(float f) {
        throw null;
    }

    @Override
    public final void setVisibility(int i) {
        throw null;
    }

    protected ElevatedCoordinatorView() {
        super(null);
    }
}
