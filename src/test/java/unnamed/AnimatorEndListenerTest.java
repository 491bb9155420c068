/*
 * Starts a real ViewPropertyAnimator on X with AnimatorEndListener attached, advances the main
 * looper a tenth of the duration, and cancels. It then checks the view's translation, the owner's
 * pending list and the listener calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** An item's move animation, cancelled midway, resets the moved axis and reports the item done. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorEndListenerTest {
  @Test
  public void cancelledMove_resetsTranslation_andTellsTheAnimatorOnce() {
    View view = new View(RuntimeEnvironment.getApplication());
    // Both axes start offset, but only X is animated, so Y must keep 25.
    view.setTranslationX(40);
    view.setTranslationY(25);
    ItemHolder holder = new ItemHolder(view);
    ItemAnimator owner = new ItemAnimator();
    List<Object> told = new ArrayList<>();
    owner.listener = new ItemAnimator.Listener() {
      @Override public void onAnimationFinished(ItemHolder h) { told.add(h); }
      @Override public void onAnimationsFinished() { told.add("all"); }
    };
    // The holder starts as pending, so the case can see it removed.
    owner.pending.add(holder);

    ViewPropertyAnimator animator = view.animate();
    animator.translationX(0).setDuration(1000)
        .setListener(new AnimatorEndListener(owner, holder, 1, view, 0, animator)).start();
    // 100 ms of the 1000 ms duration leaves the move midway when cancel runs.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    animator.cancel();

    assertEquals(0f, view.getTranslationX(), 0f);
    assertEquals(25f, view.getTranslationY(), 0f);
    // The item is reported, then all-finished, each exactly once and in that order; an extra end
    // callback would add entries here.
    assertEquals(List.of(holder, "all"), told);
    assertTrue(owner.pending.isEmpty());
  }
}
