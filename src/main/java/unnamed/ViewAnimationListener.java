/*
 * Handles an animation of the host's target view: on start it makes the view visible; on end it
 * restores full opacity, removes the animator's listener and clears the animator reference.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationListener extends ViewAnimationAdapter {

  final TransitionHolder host;

  public ViewAnimationListener(TransitionHolder host) {
    super();
    this.host = host;
  }

  @Override
  public void onAnimationStart(View view) {
    ((AnimationTarget) host.target).view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(View view) {
    ((AnimationTarget) host.target).view.setAlpha(1f);
    ((AnimationTarget) host.target).animator.setListener(null);
    ((AnimationTarget) host.target).animator = null;
  }
}
