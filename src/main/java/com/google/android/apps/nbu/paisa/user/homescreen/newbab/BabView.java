/*
 * A touch-driven view that hands its activation state and gesture handling to a peer object
 * fetched from its host's dependency component. The peer is created lazily by ensurePeer, either
 * in the programmatic constructors or in onFinishInflate after XML inflation. onTouchEvent then
 * reads and writes the peer's tracking fields to follow one pointer and slide the view vertically
 * within a limit. On release it classifies the gesture as a tap or as a hold ended with a drag,
 * and reports start, tap and release to the peer's hold listener.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.newbab;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.BabController;
import unnamed.BabHoldListener;
import unnamed.BabViewBase;
import unnamed.BabViewEntryPoint;
import unnamed.BabViewPeer;
import unnamed.BabViewStyleable;
import unnamed.ComponentContext;
import unnamed.ElapsedClock;
import unnamed.ManagedContext;
import unnamed.PeerOwner;
import unnamed.ScopedContextWrapper;
import unnamed.StyledAttributesOwner;
import unnamed.SuppressedExceptions;
import unnamed.TikTokComponentHost;
import unnamed.TraceHandle;
import unnamed.ViewComponentContext;

public final class BabView extends BabViewBase implements PeerOwner, StyledAttributesOwner {
    /**
     * Styled attributes read by the XML constructors and null for the programmatic ones;
     * ensurePeer recycles the array once the peer has been obtained.
     */
    private final TypedArray attributes;
    /**
     * Set once by ensurePeer and never cleared; peer() throws while it is null, getPeer() creates
     * it instead.
     */
    private BabViewPeer peer;

    @Deprecated
    public BabView(Context context) {
        super(context);
        this.attributes = null;
        // Programmatic construction has no inflation step, so the peer is created right away
        // rather than in onFinishInflate.
        ensurePeer();
    }

    public BabView(ViewComponentContext viewContext) {
        super(viewContext);
        this.attributes = null;
        ensurePeer();
    }

    public BabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The peer is not created here; onFinishInflate creates it once inflation has finished.
        this.attributes = context.obtainStyledAttributes(attributeSet, BabViewStyleable.attrs);
    }

    public BabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.attributes = context.obtainStyledAttributes(attributeSet, BabViewStyleable.attrs, defStyleAttr, 0);
    }

    public BabView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.attributes = context.obtainStyledAttributes(attributeSet, BabViewStyleable.attrs, defStyleAttr, defStyleRes);
    }

    private final BabViewPeer getPeer() {
        ensurePeer();
        return this.peer;
    }

    @Override
    public final TypedArray styledAttributes() {
        return this.attributes;
    }

    @Override
    public final BabViewPeer peer() {
        BabViewPeer currentPeer = this.peer;
        if (currentPeer != null) {
            return currentPeer;
        }
        // Unlike getPeer, this never creates the peer, so a call before onFinishInflate on an
        // inflated view ends here.
        throw new IllegalStateException("peer() called before initialized.");
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            BabViewEntryPoint entryPoint;
            try {
                // A component that does not implement the entry point shows up as a
                // ClassCastException, which is rethrown below with a descriptive message.
                entryPoint = (BabViewEntryPoint) babViewComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.babViewPeer();
            TypedArray typedArray = this.attributes;
            if (typedArray != null) {
                // Recycling happens only on the first call, because the whole block runs only
                // while peer is null.
                typedArray.recycle();
            }
            // Unwrap the context until a component-owning context is reached.
            Context context = getContext();
            while (true) {
                // The walk stops at the first context that is not a ContextWrapper or is any of
                // the three component context types.
                if (!(context instanceof ContextWrapper) || (context instanceof ComponentContext) || (context instanceof ManagedContext) || (context instanceof ScopedContextWrapper)) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The view may only sit under a host implementing TikTokComponentHost; this check runs
            // only when the peer is first created.
            if (!(context instanceof TikTokComponentHost)) {
                String className = getClass().toString();
                StringBuilder sb = new StringBuilder(className.length() + 57);
                sb.append("TikTok View ");
                sb.append(className);
                sb.append(", cannot be attached to a non-TikTok Fragment");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    @Override
    public final boolean isActivated() {
        // The base result is discarded; activation state comes from the peer.
        super.isActivated();
        return getPeer().isActive();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        BabViewPeer viewPeer = getPeer();
        // Masked actions are the MotionEvent constants 0 down, 1 up, 2 move, 3 cancel and 6
        // pointer up; any other action changes nothing and still returns true.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        if (actionMasked == 6) {
                            int actionIndex = motionEvent.getActionIndex();
                            // Lifting any pointer other than the tracked one leaves tracking as it
                            // is; the replacement is index 1 when index 0 lifted, otherwise index
                            // 0.
                            if (motionEvent.getPointerId(actionIndex) == viewPeer.activePointerId) {
                                // The tracked pointer went up; continue with the other one.
                                viewPeer.lastY = motionEvent.getY(actionIndex != 0 ? 0 : 1);
                                viewPeer.activePointerId = motionEvent.getPointerId(actionIndex != 0 ? 0 : 1);
                            }
                        }
                    } else {
                        // Cancel stops tracking, so later moves are ignored until the next down,
                        // and no release callback fires.
                        viewPeer.activePointerId = -1;
                    }
                } else if (viewPeer.activePointerId != -1) {
                    float y = motionEvent.getY(motionEvent.findPointerIndex(viewPeer.activePointerId));
                    float deltaY = y - viewPeer.lastY;
                    float translationY = (viewPeer.view.getTranslationY() - viewPeer.restingTranslationY) + deltaY;
                    if (!viewPeer.dragDisabled) {
                        float maxDrag = viewPeer.maxDrag;
                        // The move applies only if the new offset from rest stays within plus or
                        // minus maxDrag. Example: rest 0, translation 18, delta 5 and maxDrag 20
                        // give 23, so the view does not move.
                        if (translationY <= maxDrag && translationY >= (-maxDrag)) {
                            BabView babView = viewPeer.view;
                            babView.setTranslationY(babView.getTranslationY() + deltaY);
                        }
                    }
                    // lastY advances even when a move was rejected, so the rejected distance is
                    // dropped rather than applied later.
                    viewPeer.lastY = y;
                }
            } else {
                float dragDistance;
                if (viewPeer.activePointerId != -1) {
                    // Total offset from rest at release, including the finger's movement since the
                    // last processed move; positive means the finger ended lower on screen.
                    dragDistance = motionEvent.getY(motionEvent.findPointerIndex(viewPeer.activePointerId)) - viewPeer.lastY + viewPeer.view.getTranslationY() - viewPeer.restingTranslationY;
                } else {
                    // Without a tracked pointer the release counts as no drag.
                    dragDistance = 0.0f;
                }
                viewPeer.activePointerId = -1;
                float threshold = viewPeer.releaseThreshold;
                float negativeThreshold = -threshold;
                ElapsedClock clock = viewPeer.clock;
                // A short press that stayed within the threshold counts as a tap.
                boolean isTap = SystemClock.elapsedRealtime() - viewPeer.downTime < 500
                        && !(dragDistance > threshold) && !(dragDistance < negativeThreshold);
                // Holding ends here only for releases inside the threshold that are holds or taps
                // on a view already active at press time. Example: threshold 10 and drag 4 after
                // 300 ms on an inactive view is a tap, so holding stays set; releases past the
                // threshold skip this call.
                if (!(dragDistance > threshold) && !(dragDistance < negativeThreshold) && (!isTap || viewPeer.wasActivated)) {
                    viewPeer.setHolding(false);
                }
                if (isTap && !viewPeer.wasActivated) {
                    // A tap on a view that was inactive at press time snaps the view back to its
                    // resting offset.
                    viewPeer.view.setTranslationY(viewPeer.restingTranslationY);
                }
                BabHoldListener listener = viewPeer.holdListener;
                if (listener != null) {
                    if (!isTap) {
                        // A drag past +threshold reports 3, one past -threshold reports 2, and a
                        // long press within the threshold reports 1. Example: release 1200 ms
                        // after down with drag 4 and threshold 10 gives 1.
                        TraceHandle traceHandle = listener.controller.tracer.beginSpan("bab hold ended with drag");
                        try {
                            if (dragDistance > threshold) {
                                listener.controller.onHoldReleased(3);
                            } else if (dragDistance < negativeThreshold) {
                                listener.controller.onHoldReleased(2);
                            } else {
                                listener.controller.onHoldReleased(1);
                            }
                            BabController controller = listener.controller;
                            controller.eventLogger.log(controller.config.eventId, 30);
                        } catch (Throwable error) {
                            // The span is also closed on failure; a close error is attached as
                            // suppressed to the original error before it is rethrown.
                            if (traceHandle != null) {
                                try {
                                    traceHandle.close();
                                } catch (Throwable closeError) {
                                    SuppressedExceptions.add(error, closeError);
                                }
                            }
                            throw error;
                        }
                        if (traceHandle != null) {
                            traceHandle.close();
                        }
                    } else {
                        // Taps report the peer's current activation state instead of a release
                        // code.
                        listener.onTapped(viewPeer.isActive());
                    }
                }
            }
        } else {
            // lastY comes from the pointer at the action index and the tracked id from index 0; on
            // a down event the action index is 0, so both describe the first pointer.
            viewPeer.lastY = motionEvent.getY(motionEvent.getActionIndex());
            viewPeer.activePointerId = motionEvent.getPointerId(0);
            ElapsedClock clock = viewPeer.clock;
            viewPeer.downTime = SystemClock.elapsedRealtime();
            // Activation at press time later decides whether a tap snaps back and whether holding
            // ends on release.
            viewPeer.wasActivated = viewPeer.activationTarget.isActivated();
            BabHoldListener listener = viewPeer.holdListener;
            if (listener != null) {
                listener.onHoldStarted();
            }
            viewPeer.setHolding(true);
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated views create their peer here rather than in their constructors.
        ensurePeer();
    }
}
