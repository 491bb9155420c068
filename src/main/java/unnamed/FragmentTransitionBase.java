package unnamed;

/** The base of FragmentTransitionEffect; subclasses supply the abstract operations. */
public abstract class FragmentTransitionBase {
    public abstract void onComplete();  // OV FragmentTransitionEffect.java:17

    public abstract void onStart();  // OV FragmentTransitionEffect.java:25
}
