/*
 * Pairs a view with its animator. Both fields are public and mutable, with no synchronization.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** The view an animation runs on and its animator (null once the animation has ended). */
public class AnimationTarget {
    public View view;
    public ViewPropertyAnimator animator;
}
