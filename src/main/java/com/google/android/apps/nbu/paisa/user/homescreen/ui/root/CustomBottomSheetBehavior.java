/*
 * Bottom sheet behavior for a CoordinatorLayout with three rest positions: top 0 for expanded
 * (state 3), halfExpandedOffset for half-expanded (6) and collapsedOffset for collapsed (4), with
 * 1 and 2 used while dragging and settling. Nested scrolls from the sheet's scrolling descendant
 * and from nestedScrollChild move the sheet through dragSheet, which clamps its top and reports
 * slide progress. When the scroll stops, the release method picks a rest state from direction,
 * velocity and position, then settles there. Every state change goes through setStateInternal,
 * which also updates sibling accessibility and notifies the callback.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.BottomSheetCallback;
import unnamed.BottomSheetSavedState;
import unnamed.Checks;
import unnamed.SettleRunnable;
import unnamed.SheetDragCallback;
import unnamed.StateRunnable;
import unnamed.ViewCompat;
import unnamed.ViewDragHelper;
import unnamed.afy;
import unnamed.agb;

/**
 * Bottom sheet behavior with expanded, half-expanded and collapsed states, dragged by the nested
 * scrolling of its content.
 */
public final class CustomBottomSheetBehavior extends afy {
   /**
    * Set on each layout pass and cleared by the two reset methods; methods that need it skip their
    * work, or only record the state, while it is null.
    */
   public View sheetView;
   public ViewDragHelper dragHelper;
   int activePointerId;
   /**
    * Last dy passed to dragSheet. Zero, as set at scroll start, makes the release logic fall back
    * to the nearest rest position.
    */
   private int lastScrollDy;
   /**
    * Set by dragSheet and cleared when the release logic settles, so a stop with no drag does not
    * move the sheet.
    */
   private boolean nestedScrolled;
   /**
    * Only read in this class, and compared by identity with nested scroll targets.
    */
   public View nestedScrollChild;
   /**
    * Found by findScrollingChild on each layout pass.
    */
   private View scrollingChild;
   private VelocityTracker velocityTracker;
   /**
    * Saved importantForAccessibility values of the sheet's siblings; non-null only while they are
    * hidden for the expanded state.
    */
   private Map importantForAccessibilityMap;
   public BottomSheetCallback callback;
   /**
    * Subtracted from parentHeight to give collapsedOffset, so it is how far the collapsed sheet's
    * top sits above the parent's bottom.
    */
   public int topInset = 0;
   private int parentHeight;
   public int collapsedOffset;
   public int halfExpandedOffset;
   private float maxFlingVelocity;
   /**
    * Starts collapsed (4).
    */
   public int state = 4;
   private final ViewDragHelper.Callback dragCallback = new SheetDragCallback(this);

   public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Cap passed to computeCurrentVelocity when the release logic measures fling speed.
      this.maxFlingVelocity = (float)ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
   }

   /**
    * Example: parentHeight 2000 and topInset 200 give collapsedOffset 1800, and the half-expanded
    * top is about 33% of that, truncated to an int. The clamp at 0 keeps the offset non-negative
    * when topInset exceeds the height.
    */
   public final void updateOffsets() {
      this.collapsedOffset = Math.max(this.parentHeight - this.topInset, 0);
      this.halfExpandedOffset = (int)((float)this.collapsedOffset * 0.32999998f);
   }

   /**
    * Before any layout (no sheet view), only 3, 4 and 6 are stored and other values are ignored.
    * With a sheet view, the value goes to settleToState, which throws for anything else.
    */
   public final void setState(int state) {
      if (state != this.state) {
         View sheetView = this.sheetView;
         if (sheetView == null) {
            if (state == 4 || state == 3 || state == 6) {
               this.state = state;
            }

         } else {
            ViewParent parent = sheetView.getParent();
            if (parent != null && parent.isLayoutRequested()) {
               sheetView = this.sheetView;
               Checks.checkNotNull(sheetView);
               if (ViewCompat.F(sheetView)) {
                  // Settle after the pending layout pass.
                  sheetView = this.sheetView;
                  Checks.checkNotNull(sheetView);
                  sheetView.post(new StateRunnable(this, state));
                  return;
               }
            }

            sheetView = this.sheetView;
            Checks.checkNotNull(sheetView);
            this.settleToState(sheetView, state);
         }
      }
   }

   /**
    * Maps the state to a target top and passes it, with the current left, to dragHelper.a. If that
    * returns true, the state becomes 2 and a SettleRunnable is posted to finish the move;
    * otherwise the target state is applied at once.
    */
   public final void settleToState(View child, int state) {
      int top;
      if (state == 4) {
         top = this.collapsedOffset;
      } else if (state == 6) {
         top = this.halfExpandedOffset;
      } else {
         if (state != 3) {
            StringBuilder message = new StringBuilder(35);
            message.append("Illegal state argument: ");
            message.append(state);
            throw new IllegalArgumentException(message.toString());
         }

         top = 0;
      }

      ViewDragHelper helper = this.dragHelper;
      Checks.checkNotNull(helper);
      if (helper.a(child, child.getLeft(), top)) {
         this.setStateInternal(2);
         ViewCompat.postOnAnimation(child, new SettleRunnable(this, child, state));
      } else {
         this.setStateInternal(state);
      }

   }

   /**
    * Does nothing when the state is unchanged, so the callback and accessibility event fire once
    * per transition. Entering 3 hides the siblings from accessibility, entering 6 or 4 restores
    * them, and 1 and 2 leave them as they are.
    */
   public final void setStateInternal(int state) {
      if (this.state != state) {
         this.state = state;
         if (this.sheetView != null) {
            if (state == 3) {
               this.updateImportantForAccessibility(true);
            } else if (state == 6 || state == 4) {
               this.updateImportantForAccessibility(false);
            }

            View sheetView = this.sheetView;
            Checks.checkNotNull(sheetView);
            ViewCompat.b(sheetView, 1);
            sheetView = this.sheetView;
            Checks.checkNotNull(sheetView);
            // 32 is the platform's window-state-changed accessibility event type.
            sheetView.sendAccessibilityEvent(32);
            BottomSheetCallback callback = this.callback;
            if (callback != null) {
               sheetView = this.sheetView;
               Checks.checkNotNull(sheetView);
               callback.onStateChanged(sheetView, state);
            }

         }
      }
   }

   /**
    * Saves only the state, on top of an empty super state.
    */
   @Override
   public final Parcelable d(View child) {
      Object creator = BottomSheetSavedState.CREATOR;
      AbsSavedState superState = View.BaseSavedState.EMPTY_STATE;
      Checks.checkNotNull(superState);
      return new BottomSheetSavedState(superState, this.state);
   }

   @Override
   public final void a(View child, Parcelable state) {
      BottomSheetSavedState ss = (BottomSheetSavedState)state;
      Checks.checkNotNull(ss.superState);
      int savedState = ss.state;
      // Dragging and settling are restored as collapsed.
      this.state = savedState == 1 || savedState == 2 ? 4 : savedState;
   }

   /**
    * Accepts only touch scrolls (type 0) that include the vertical axis bit (2, the platform's
    * SCROLL_AXIS_VERTICAL), and resets the per-gesture drag record.
    */
   @Override
   public final boolean a(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, int nestedScrollAxes, int type) {
      boolean accepted = false;
      if (type == 0 && (nestedScrollAxes & 2) != 0) {
         this.lastScrollDy = 0;
         this.nestedScrolled = false;
         accepted = true;
      }

      return accepted;
   }

   /**
    * Moves the sheet by dy and returns how much of dy was used. Example: top 100 and dy 150 give a
    * new top of -50, so only 100 is used and the sheet becomes expanded (3). Top 900,
    * collapsedOffset 1000 and dy -300 overshoot to 1200, so -100 is used and the state stays 1
    * rather than 4.
    */
   private final int dragSheet(View child, int dy, boolean increaseTransition) {
      int curTop = child.getTop();
      int newCurTop = curTop - dy;
      int consumedDy = dy;
      if (newCurTop <= 0) {
         consumedDy = curTop;
         ViewCompat.d(child, -curTop);
         this.setStateInternal(3);
      } else {
         int collapseY = this.collapsedOffset;
         if (newCurTop >= collapseY) {
            consumedDy = curTop - collapseY;
            ViewCompat.d(child, -consumedDy);
            this.setStateInternal(1);
         } else {
            // Damping: with increaseTransition set, at or below the half-expanded line only 40% of
            // dy is used. For example, dy -50 uses -20, so the sheet trails the gesture there.
            if (increaseTransition && newCurTop >= this.halfExpandedOffset) {
               consumedDy = (int)((float)dy * 0.4f);
            }

            ViewCompat.d(child, -consumedDy);
            this.setStateInternal(1);
         }
      }

      // Slide progress is computed from the top after the move.
      this.dispatchOnSlide(child.getTop());
      this.lastScrollDy = dy;
      this.nestedScrolled = true;
      return consumedDy;
   }

   @Override
   public final void a(CoordinatorLayout coordinatorLayout, View child, View target, int dy, int[] consumed, int type) {
      // Runs before the target scrolls, and skips type 1, the non-touch (fling) type. Positive dy
      // (raising the sheet) from the scrolling child, or negative dy from nestedScrollChild once
      // canScrollVertically(1) is false, moves the sheet first, undamped, and reports the used
      // amount in consumed[1].
      if (type != 1) {
         boolean atBottom = false;
         boolean scrollDown = dy > 0 && target == this.scrollingChild;
         boolean scrollUp;
         if (dy < 0) {
            View nestedChild = this.nestedScrollChild;
            if (target == nestedChild && !nestedChild.canScrollVertically(1)) {
               atBottom = true;
            }

            scrollUp = atBottom;
         } else {
            scrollUp = false;
         }

         if (scrollDown || scrollUp) {
            consumed[1] = this.dragSheet(child, dy, false);
         }

      }
   }

   @Override
   public final void a(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dyUnconsumed, int type, int[] consumed) {
      // Handles what the target left unused. Negative leftover from the scrolling child lowers the
      // sheet with damping; positive leftover from nestedScrollChild raises it undamped.
      if (type != 1 && dyUnconsumed != 0) {
         boolean scrollDown = dyUnconsumed > 0 && target == this.nestedScrollChild;
         boolean scrollUp = dyUnconsumed < 0 && target == this.scrollingChild;
         if (scrollUp) {
            consumed[1] = this.dragSheet(child, dyUnconsumed, true);
         } else if (scrollDown) {
            consumed[1] = this.dragSheet(child, dyUnconsumed, false);
         }

      }
   }

   /**
    * Both reset methods drop the sheet view and the drag helper; the next layout pass sets them
    * again.
    */
   @Override
   public final void a() {
      this.sheetView = null;
      this.dragHelper = null;
   }

   @Override
   public final void a(agb layoutParams) {
      this.sheetView = null;
      this.dragHelper = null;
   }

   @Override
   public final boolean a(CoordinatorLayout parent, View child, int layoutDirection) {
      if (ViewCompat.u(parent) && !ViewCompat.u(child)) {
         child.setFitsSystemWindows(true);
      }

      this.sheetView = child;
      if (this.dragHelper == null) {
         // Created once and reused across layouts until a reset method clears it.
         this.dragHelper = ViewDragHelper.create(parent, this.dragCallback);
      }

      // The top is read before the parent lays the child out, so that states 1 and 2 can pass
      // ViewCompat.d the difference between the old and new tops. States 3, 6 and 4 pass their
      // rest offsets, recomputed from the new height.
      int savedTop = child.getTop();
      parent.onLayoutChild(child, layoutDirection);
      this.parentHeight = parent.getHeight();
      this.updateOffsets();
      int state = this.state;
      if (state == 3) {
         ViewCompat.d(child, 0);
      } else if (state == 6) {
         ViewCompat.d(child, this.halfExpandedOffset);
      } else if (state == 4) {
         ViewCompat.d(child, this.collapsedOffset);
      } else if (state == 1 || state == 2) {
         ViewCompat.d(child, savedTop - child.getTop());
      }
      this.scrollingChild = this.findScrollingChild(child);
      return true;
   }

   /**
    * True only for the found scrolling child, and only while the sheet is not expanded.
    */
   @Override
   public final boolean b(View view) {
      View scrollingChild = this.scrollingChild;
      return scrollingChild != null && view == scrollingChild && this.state != 3;
   }

   /**
    * Never intercepts, since it always returns false. It only feeds each event into the velocity
    * tracker, starting a fresh tracker and clearing the pointer id on ACTION_DOWN (0).
    */
   @Override
   public final boolean a(CoordinatorLayout parent, View child, MotionEvent event) {
      if (event.getActionMasked() == 0) {
         this.activePointerId = -1;
         VelocityTracker tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.recycle();
            this.velocityTracker = null;
         }
      }

      if (this.velocityTracker == null) {
         this.velocityTracker = VelocityTracker.obtain();
      }

      this.velocityTracker.addMovement(event);
      return false;
   }

   @Override
   public final boolean b(CoordinatorLayout coordinatorLayout, View child, MotionEvent event) {
      return false;
   }

   /** Settles the sheet to a resting state once a nested scroll ends. */
   @Override
   public final void a(CoordinatorLayout coordinatorLayout, View target, View child, int type) {
      // The second argument (named target) is the sheet being settled, and the third is the scroll
      // source. A top of 0 marks it expanded directly; otherwise nothing happens unless a drag
      // occurred and the source is the scrolling child or nestedScrollChild.
      if (target.getTop() == 0) {
         this.setStateInternal(3);
      } else {
         if (this.nestedScrolled) {
            boolean isTrackedChild = true;
            if (child != this.scrollingChild && child != this.nestedScrollChild) {
               isTrackedChild = false;
            }

            if (isTrackedChild) {
               int top = target.getTop();
               float[] velocities;
               VelocityTracker tracker = this.velocityTracker;
               if (tracker == null) {
                  velocities = new float[]{0.0F, 0.0F};
               } else {
                  // Units of 1000 give pixels per second, capped at maxFlingVelocity.
                  tracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                  velocities = new float[]{this.velocityTracker.getXVelocity(this.activePointerId), this.velocityTracker.getYVelocity(this.activePointerId)};
               }

               int targetState;
               if (child == this.scrollingChild) {
                  if (this.lastScrollDy == 0) {
                     targetState = this.stateForOffset(top);
                  } else if (Math.abs(velocities[0]) < Math.abs(velocities[1])) {
                     if (this.lastScrollDy < 0) {
                        if (top < this.halfExpandedOffset) {
                           targetState = 6;
                        } else {
                           targetState = this.stateForOffset(top);
                        }
                     } else if (top > this.halfExpandedOffset) {
                        targetState = 6;
                     } else {
                        targetState = 3;
                     }
                  } else {
                     targetState = this.stateForOffset(top);
                  }
               } else if (top >= (int)(this.collapsedOffset * 0.775f)) {
                  targetState = 4;
               } else {
                  targetState = 6;
               }

               int top2;
               if (targetState == 3) {
                  top2 = 0;
               } else if (targetState == 6) {
                  top2 = this.halfExpandedOffset;
               } else if (targetState == 4) {
                  top2 = this.collapsedOffset;
               } else {
                  top2 = 0;
               }

               ViewDragHelper helper = this.dragHelper;
               Checks.checkNotNull(helper);
               // Same settle step as in settleToState.
               if (helper.a(target, target.getLeft(), top2)) {
                  this.setStateInternal(2);
                  ViewCompat.postOnAnimation(target, new SettleRunnable(this, target, targetState));
               } else {
                  this.setStateInternal(targetState);
               }

               this.nestedScrolled = false;
            }
         }

      }
   }

   /**
    * Acts only when the sheet's parent is a CoordinatorLayout. With expanded true, it saves each
    * sibling's value once, returning early if a map already exists, and hides the sibling. With
    * false, it restores the saved values and drops the map, so repeated collapses do nothing more.
    */
   private final void updateImportantForAccessibility(boolean expanded) {
      View sheetView = this.sheetView;
      if (sheetView != null) {
         ViewParent viewParent = sheetView.getParent();
         if (viewParent instanceof CoordinatorLayout) {
            CoordinatorLayout parent = (CoordinatorLayout)viewParent;
            int childCount = parent.getChildCount();
            if (expanded) {
               if (this.importantForAccessibilityMap != null) {
                  return;
               }

               this.importantForAccessibilityMap = new HashMap(childCount);
            }

            for (int i = 0; i < childCount; ++i) {
               View child = parent.getChildAt(i);
               if (child != this.sheetView) {
                  if (!expanded) {
                     Map map = this.importantForAccessibilityMap;
                     if (map != null && map.containsKey(child)) {
                        ViewCompat.b(child, (Integer)this.importantForAccessibilityMap.get(child));
                     }
                  } else {
                     Map map = this.importantForAccessibilityMap;
                     Checks.checkNotNull(map);
                     map.put(child, child.getImportantForAccessibility());
                     // Hide the other children from accessibility while expanded.
                     ViewCompat.b(child, 4);
                  }
               }
            }

            if (!expanded) {
               this.importantForAccessibilityMap = null;
            }
         }
      }

   }

   /**
    * Depth-first, pre-order search that returns the first view, the given one included, for which
    * ViewCompat.A is true, or null if there is none.
    */
   final View findScrollingChild(View view) {
      if (ViewCompat.A(view)) {
         return view;
      } else {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int childCount = group.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View scrollingChild = this.findScrollingChild(group.getChildAt(i));
               if (scrollingChild != null) {
                  return scrollingChild;
               }
            }
         }

         return null;
      }
   }

   /**
    * Reports 0 at collapsedOffset and 1 at top 0. Example: with collapsedOffset 1000 and
    * parentHeight 1200, top 500 gives 0.5, and top 1100, below the collapsed line, gives -100/200
    * = -0.5.
    */
   public final void dispatchOnSlide(int top) {
      View sheetView = this.sheetView;
      if (sheetView != null) {
         BottomSheetCallback callback = this.callback;
         if (callback != null) {
            int collapsedOffset = this.collapsedOffset;
            if (top > collapsedOffset) {
               callback.onSlide(sheetView, (float)(collapsedOffset - top) / (float)(this.parentHeight - collapsedOffset));
            } else {
               callback.onSlide(sheetView, (float)(collapsedOffset - top) / (float)collapsedOffset);
            }

         }
      }
   }

   /**
    * Picks the nearest rest state. Above the half line, it chooses expanded when the top is closer
    * to 0 than to halfExpandedOffset; below it, half-expanded until 45% of collapsedOffset. With
    * halfExpandedOffset 330 and collapsedOffset 1000, top 100 gives 3, tops 200 and 400 give 6,
    * and top 600 gives 4.
    */
   private final int stateForOffset(int top) {
      if (top < this.halfExpandedOffset) {
         return Math.abs(top - this.halfExpandedOffset) > Math.abs(top) ? 3 : 6;
      } else {
         return top < (int)((float)this.collapsedOffset * 0.45f) ? 6 : 4;
      }
   }
}
