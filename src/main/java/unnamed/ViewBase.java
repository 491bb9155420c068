/*
 * Keeps its constructor argument in p0 and leaves window attachment, elevation and visibility to
 * subclasses.
 */
package unnamed;

/** The base of ElevatedCoordinatorView; subclasses supply the abstract operations. */
public abstract class ViewBase {
    final Object p0;

    public ViewBase(Object arg0) {
        this.p0 = arg0;
    }

    public abstract void onAttachedToWindow();

    public abstract void setElevation(float f);

    public abstract void setVisibility(int i);
}
