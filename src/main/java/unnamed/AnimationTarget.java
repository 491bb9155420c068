package unnamed;

/** The view an animation runs on and its animator. */
public class AnimationTarget {
    public Object view;
    public Object animator;
}
