package unnamed;

/** An event sent up a screen's views to the handlers bound to them ({@link ComponentBinder}). */
public abstract class ViewEvent {
}
