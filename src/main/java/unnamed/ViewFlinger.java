/*
 * Drives a RecyclerView scroll one animation frame at a time through an OverScroller. fling and
 * startScroll start the scroller at 0,0, clear the last-seen offsets and call ensureRunning, which
 * posts run for the next animation frame. Each run turns the scroller's progress since the
 * previous frame into deltas, passes them through the recyclerView's scroll calls and decides
 * whether to go on. A request made while run is executing only sets rerunPending, so run posts
 * itself once at its end instead of queuing extra frames.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public final class ViewFlinger implements Runnable {
    /**
     * True only while run is executing; ensureRunning reads it to defer posting.
     */
    private boolean animating;
    final RecyclerView recyclerView;

    /**
     * The interpolator the current scroller was built with; an OverScroller takes its interpolator
     * when constructed, so a new one is made only when a different interpolator is requested.
     */
    Interpolator interpolator;

    public OverScroller scroller;
    /**
     * Set when ensureRunning is called during run; run then posts the next frame after clearing
     * animating.
     */
    private boolean rerunPending;
    /**
     * The last scroller X offset already applied; each frame's delta is the current offset minus
     * this value.
     */
    private int scrollX;
    private int scrollY;

    public ViewFlinger(RecyclerView rv) {
        this.recyclerView = rv;
        this.interpolator = RecyclerView.c;
        this.animating = false;
        this.rerunPending = false;
        this.scroller = new OverScroller(rv.getContext(), RecyclerView.c);
    }

    private final void postStep() {
        RecyclerView recyclerView = this.recyclerView;
        // Removing pending callbacks first keeps at most one posted run of this flinger.
        recyclerView.removeCallbacks(this);
        int[] values = ViewUtils.INTS;
        recyclerView.postOnAnimation(this);
    }

    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.S(2);
        this.scrollY = 0;
        this.scrollX = 0;
        Interpolator interpolator = this.interpolator;
        Interpolator defaultInterpolator = RecyclerView.c;
        if (interpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
        }
        // Starting at 0,0 with unbounded limits makes the scroller report offsets relative to the
        // start, which matches scrollX and scrollY being reset to 0 above.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        ensureRunning();
    }

    final void ensureRunning() {
        // During run the request is only recorded, so the end of run sees it and reposts instead
        // of taking its finishing path.
        if (this.animating) {
            this.rerunPending = true;
        } else {
            postStep();
        }
    }

    public final void startScroll(int dx, int dy, int duration, Interpolator interpolator) {
        // Integer.MIN_VALUE asks for a duration computed from the dominant axis: min(((distance /
        // viewSize) + 1) * 300, 2000) ms. E.g. dx 500 and dy 100 in a view 1000 pixels wide give
        // (0.5+1)*300 = 450, while dx 10000 gives 3300, capped to 2000. A zero width with dx above
        // 0 divides to infinity and also ends at 2000.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            RecyclerView recyclerView = this.recyclerView;
            duration = Math.min((int) (((float) (horizontal ? absDx : absDy) / (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0f) * 300.0f), 2000);
        }
        // A null interpolator falls back to RecyclerView.c, the one that fling always uses.
        if (interpolator == null) {
            interpolator = RecyclerView.c;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            RecyclerView recyclerView = this.recyclerView;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.scrollY = 0;
        this.scrollX = 0;
        this.recyclerView.S(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        ensureRunning();
    }

    public final void stop() {
        // Cancels any posted frame and halts the scroller; the flags are left unchanged.
        this.recyclerView.removeCallbacks(this);
        this.scroller.abortAnimation();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // When the recyclerView's m field is null, run stops the flinger and returns before
        // touching any flag.
        if (recyclerView.m == null) {
            stop();
            return;
        }
        this.rerunPending = false;
        this.animating = true;
        recyclerView.u();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Deltas are per frame: e.g. a currX of 120 after a stored scrollX of 80 gives an
            // xDelta of 40, and scrollX becomes 120.
            int xDelta = currX - this.scrollX;
            int yDelta = currY - this.scrollY;
            this.scrollX = currX;
            this.scrollY = currY;
            int unconsumedX = RecyclerView.af(xDelta, recyclerView.z, recyclerView.B, recyclerView.getWidth());
            int unconsumedY = RecyclerView.af(yDelta, recyclerView.A, recyclerView.C, recyclerView.getHeight());
            int[] consumed = recyclerView.P;
            // The shared consumed array is zeroed before each call that fills it, so an amount
            // from an earlier call is never subtracted twice.
            consumed[0] = 0;
            consumed[1] = 0;
            // Amounts reported in consumed are subtracted from the pending deltas only when Z
            // returns true.
            if (recyclerView.Z(unconsumedX, unconsumedY, consumed, null, 1)) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.t(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            if (recyclerView.l != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                recyclerView.P(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScroller smoothScroller = recyclerView.m.mSmoothScroller;
                if (smoothScroller != null && !smoothScroller.d && smoothScroller.e) {
                    int itemCount = recyclerView.J.a();
                    // With zero items, c is called instead of b; when a is at or past the item
                    // count it is lowered to itemCount - 1 before b, e.g. 7 with 5 items becomes
                    // 4.
                    if (itemCount == 0) {
                        smoothScroller.c();
                    } else if (smoothScroller.a >= itemCount) {
                        smoothScroller.a = itemCount - 1;
                        smoothScroller.b(consumedX, consumedY);
                    } else {
                        smoothScroller.b(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.o.isEmpty()) {
                recyclerView.invalidate();
            }
            consumed[0] = 0;
            consumed[1] = 0;
            recyclerView.y(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, consumed);
            // Whatever y leaves unconsumed becomes remainingX and remainingY, which decide both
            // whether scrolling goes on and the sign of the velocity absorbed at the end.
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            if (!(consumedX == 0 && consumedY == 0)) {
                recyclerView.z(consumedX, consumedY);
            }
            if (!RecyclerView.Y(recyclerView)) {
                recyclerView.invalidate();
            }
            int currX2 = overScroller.getCurrX();
            int finalX = overScroller.getFinalX();
            int currY2 = overScroller.getCurrY();
            int finalY = overScroller.getFinalY();
            // scrolling goes on while an axis has not reached its end and nothing on it was left unconsumed
            boolean doneScrolling;
            if (!overScroller.isFinished()) {
                if (currX2 != finalX && remainingX == 0) {
                    doneScrolling = false;
                } else if (currY2 != finalY && remainingY == 0) {
                    doneScrolling = false;
                } else {
                    doneScrolling = true;
                }
            } else {
                doneScrolling = true;
            }
            SmoothScroller smoothScroller2 = recyclerView.m.mSmoothScroller;
            // Another frame is requested when scrolling is not done or the smooth scroller's d
            // flag is set; the step listener then gets this frame's consumed amounts.
            if (smoothScroller2 != null && smoothScroller2.d || !doneScrolling) {
                ensureRunning();
                ScrollStepListener stepListener = recyclerView.H;
                if (stepListener != null) {
                    stepListener.onScrollStep(recyclerView, consumedX, consumedY);
                }
            } else {
                // Overscroll mode 2 is View.OVER_SCROLL_NEVER, under which no velocity is
                // absorbed.
                if (recyclerView.getOverScrollMode() != 2) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // The leftover direction sets the sign and the scroller's current speed sets
                    // the size, e.g. remainingX -12 at speed 800 gives velocityX -800, and z then
                    // absorbs 800 if z is finished.
                    int velocityX = remainingX < 0 ? -currVelocity : remainingX > 0 ? currVelocity : 0;
                    int velocityY = 0;
                    if (remainingY < 0) {
                        velocityY = -currVelocity;
                    } else if (remainingY > 0) {
                        velocityY = currVelocity;
                    }
                    if (velocityX < 0) {
                        recyclerView.B();
                        if (recyclerView.z.isFinished()) {
                            recyclerView.z.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.C();
                        if (recyclerView.B.isFinished()) {
                            recyclerView.B.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.D();
                        if (recyclerView.A.isFinished()) {
                            recyclerView.A.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.A();
                        if (recyclerView.C.isFinished()) {
                            recyclerView.C.onAbsorb(velocityY);
                        }
                    }
                    if (!(velocityX == 0 && velocityY == 0)) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                recyclerView.I.b();
            }
            // On API level 35 and above, the absolute current velocity is also passed to
            // EdgeEffects.onAbsorbVelocity on each frame in which the scroller is active.
            if (Build.VERSION.SDK_INT >= 35) {
                EdgeEffects.onAbsorbVelocity(recyclerView, Math.abs(overScroller.getCurrVelocity()));
            }
        }
        SmoothScroller smoothScroller3 = recyclerView.m.mSmoothScroller;
        if (smoothScroller3 != null && smoothScroller3.d) {
            smoothScroller3.b(0, 0);
        }
        this.animating = false;
        // A rerun requested during this frame is posted here, and the return skips S(0) and W(1),
        // which run only when no further frame follows.
        if (this.rerunPending) {
            postStep();
            return;
        }
        recyclerView.S(0);
        recyclerView.W(1);
    }
}
