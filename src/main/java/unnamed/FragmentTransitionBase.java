/*
 * Subclasses must implement both callbacks; the base holds no state.
 */
package unnamed;

/** The base of FragmentTransitionEffect; subclasses supply the abstract operations. */
public abstract class FragmentTransitionBase {
    public abstract void onComplete();

    public abstract void onStart();
}
