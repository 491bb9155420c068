/*
 * Watches one item's view property animation for its owning ItemAnimator. A cancel resets the
 * flagged translation axes. The end step detaches this listener, reports the holder finished,
 * removes it from the owner's pending list and then calls dispatchFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

  final ItemHolder holder;
  final int translationXFlag;
  final View view;
  final int translationYFlag;
  final ViewPropertyAnimator animator;
  final ItemAnimator owner;

  public AnimatorEndListener(ItemAnimator owner, ItemHolder holder, int translationXFlag, View view, int translationYFlag,
      ViewPropertyAnimator animator) {
    this.holder = holder;
    this.translationXFlag = translationXFlag;
    this.view = view;
    this.translationYFlag = translationYFlag;
    this.animator = animator;
    this.owner = owner;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Only axes with a nonzero flag go back to 0; with both flags 0, a cancel leaves the view as
    // it is.
    if(this.translationXFlag != 0) {
      this.view.setTranslationX(0);
    }

    if(this.translationYFlag != 0) {
      this.view.setTranslationY(0);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The listener is cleared first so that a later animation on the same view's animator does not
    // call back into this holder.
    this.animator.setListener(null);
    this.owner.dispatchAnimFinished(this.holder);
    ItemHolder item = this.holder;
    this.owner.pending.remove(item);
    this.owner.dispatchFinished();
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }
}
