package unnamed;

/** The animation target type. */
public class AnimationTarget {
    public Object view;
    public Object animator;
}
