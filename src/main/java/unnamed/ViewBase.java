package unnamed;

/** The base of ElevatedCoordinatorView; subclasses supply the abstract operations. */
public abstract class ViewBase {
    final Object p0;

    public ViewBase(Object arg0) {
        this.p0 = arg0;
    }

    public abstract void onAttachedToWindow();  // OV ElevatedCoordinatorView.java:10

    public abstract void setElevation(float f);  // OV ElevatedCoordinatorView.java:15

    public abstract void setVisibility(int i);  // OV ElevatedCoordinatorView.java:20
}
