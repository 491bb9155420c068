/*
 * Plain holder of the fade view and its animation, both untyped and null until assigned.
 */
package unnamed;

/** State and operations used by FadeAnimatorListener. */
public final class ActionModeDelegate {
    public Object fadeView;
    public Object fadeAnimation;
}
