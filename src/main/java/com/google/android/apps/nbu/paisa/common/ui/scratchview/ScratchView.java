/*
 * A scratch-card view whose state lives in a peer object, created on demand through an injected
 * entry point; every override goes through requirePeer first. While scratching is enabled, touches
 * extend the peer's path and draw it on the peer's bitmap canvas. Coverage is measured at most
 * once per 100 ms, and always on ACTION_UP, and each listener entry is notified once its progress
 * passes 0.55. Drawing shows the scratch bitmap when one exists, rebuilding it after a size
 * change, and otherwise draws the peer's overlay.
 */
package com.google.android.apps.nbu.paisa.common.ui.scratchview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ArcPaths;
import unnamed.AttributesProvider;
import unnamed.CallbackWrapper;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.FragmentMarker;
import unnamed.PeerProvider;
import unnamed.PeerScope;
import unnamed.RevealEntry;
import unnamed.ScopeTracker;
import unnamed.ScratchCoverage;
import unnamed.ScratchEntryPoint;
import unnamed.ScratchPeer;
import unnamed.ScratchViewBase;
import unnamed.ScratchViewStyle;
import unnamed.ServiceContext;
import unnamed.TraceSection;

public final class ScratchView extends ScratchViewBase implements PeerProvider, AttributesProvider {
  /**
   * Held from construction until initPeer recycles it; it is null for the context-only
   * constructors.
   */
  private final TypedArray attributes;
  public ScratchPeer peer;

  public ScratchView(ComponentContext context) {
    super(context);
    attributes = null;
    // The AttributeSet constructors defer peer creation to onFinishInflate or the first
    // requirePeer.
    initPeer();
  }

  public ScratchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    attributes = context.obtainStyledAttributes(attrs, ScratchViewStyle.ATTRS, defStyleAttr, defStyleRes);
  }

  public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    attributes = context.obtainStyledAttributes(attrs, ScratchViewStyle.ATTRS, defStyleAttr, 0);
  }

  public ScratchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    attributes = context.obtainStyledAttributes(attrs, ScratchViewStyle.ATTRS);
  }

  @Deprecated
  public ScratchView(Context context) {
    super(context);
    attributes = null;
    initPeer();
  }

  private ScratchPeer requirePeer() {
    initPeer();
    return peer;
  }

  private void initPeer() {
    if (peer == null) {
      ScratchEntryPoint sides;
      try {
        // If the generated component lacks this entry point, the cast fails and is rethrown with
        // guidance.
        sides = (ScratchEntryPoint) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your"
                + " @TestRoot, check that you're not missing the one for this class.",
            e);
      }

      PeerScope scope = new PeerScope(this);
      // The scope is entered before createPeer runs and exited once it returns.
      ScopeTracker.enter(scope);

      // The finally block exits the scope even if createPeer throws, so the tracker never keeps
      // this view's scope open.
      try {
        peer = sides.createPeer();
      } finally {
        ScopeTracker.exit(scope);
      }

      // Recycled only after createPeer returns, so the array is still readable while the peer is
      // being built.
      if (attributes != null) {
        attributes.recycle();
      }
      peer.view = this;

      // Unwrap the context until an activity, service or fragment-level context is reached.
      Context parentContext = getContext();
      while (parentContext instanceof ContextWrapper && !(parentContext instanceof ActivityContext)
          && !(parentContext instanceof ServiceContext) && !(parentContext instanceof ActivityMarker)) {
        parentContext = ((ContextWrapper) parentContext).getBaseContext();
      }

      // The loop also stops at any context that is not a ContextWrapper. The check throws unless
      // the context it stopped at is a FragmentMarker; by this point peer is already assigned.
      if (!(parentContext instanceof FragmentMarker)) {
        throw new IllegalStateException(
            "TikTok View " + getClass() + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    ScratchPeer peer = requirePeer();
    super.onDraw(canvas);
    // needsRebuild is set by onSizeChanged and cleared here, so the bitmap is rebuilt once per
    // size change, on the next draw.
    if (peer.scratchBitmap != null) {
      if (peer.needsRebuild) {
        peer.rebuildBitmap();
        peer.needsRebuild = false;
      }
      canvas.drawBitmap(peer.scratchBitmap, 0f, 0f, peer.bitmapPaint);
    } else {
      peer.drawOverlay(canvas);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    ScratchPeer peer = requirePeer();
    super.onSizeChanged(w, h, oldw, oldh);
    // The rebuild is deferred to onDraw rather than done during layout.
    peer.needsRebuild = true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean unnambiguous = true;
    ScratchPeer peer = requirePeer();
    // With scratching disabled, the default View handling decides the result; otherwise true is
    // returned for every event, so the view keeps receiving the gesture.
    if (!peer.scratchEnabled) {
      unnambiguous = super.onTouchEvent(event);
    } else {
      float x = event.getX();
      float y = event.getY();
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          // A progress of exactly 0 means nothing has been measured as scratched yet. On that
          // first touch the bitmap is rebuilt, and each listener starts its animation and animates
          // its views with an argument of 300.
          if (peer.revealProgress == 0.0f) {
            peer.rebuildBitmap();
            for (RevealEntry entry : peer.listeners) {
              entry.animation.start();
              ArcPaths.animate(entry.target.getPrimaryView(), 300L);
              ArcPaths.animate(entry.target.getSecondaryView(), 300L);
              if (entry.hasFooter) {
                ArcPaths.animate(entry.target.getFooterView(), 300L);
              }
            }
          }
          peer.addPoint(x, y);
          break;
        case MotionEvent.ACTION_MOVE:
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // MOVE, UP and CANCEL all extend the path to the current point, redraw it on the bitmap
          // canvas and invalidate the peer's surface view.
          peer.path.lineTo(x, y);
          peer.bitmapCanvas.drawPath(peer.path, peer.strokePaint);
          peer.surfaceView.invalidate();
          peer.addPoint(x, y);
          long currentTimeMs = System.currentTimeMillis();
          // Throttles the costly pixel scan to once per 100 ms, but ACTION_UP always scans so the
          // final lift is counted; CANCEL is not forced.
          if (currentTimeMs - peer.lastTraceTime >= 100L
              || event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Reads every pixel, then samples with a stride. For 400x300 = 120000 pixels the
            // stride is (120000 + 9999) / 10000 = 12, giving 10000 samples; a bitmap of 10000
            // pixels or fewer uses stride 1.
            int[] pixels = new int[peer.scratchBitmap.getWidth() * peer.scratchBitmap.getHeight()];
            peer.scratchBitmap.getPixels(
                pixels, 0, peer.scratchBitmap.getWidth(), 0, 0,
                peer.scratchBitmap.getWidth(), peer.scratchBitmap.getHeight());
            // Sample at most about 10000 pixels when measuring the scratched share.
            peer.revealProgress = ScratchCoverage.coverageOf(
                pixels, pixels.length <= 10000 ? 1 : (pixels.length + 10000 - 1) / 10000);
            for (RevealEntry entry : peer.listeners) {
              entry.progress = peer.revealProgress;
              // revealed is set before the callback is bound, so each entry fires at most once;
              // the threshold is strictly greater than 0.55.
              if (!entry.revealed && entry.progress > 0.55F) {
                entry.revealed = true;
                TraceSection traceSectionInner =
                    entry.tracer.begin("Scratch Card Reveal Trace");
                // try-with-resources closes the trace section after binding, even if binding
                // throws.
                try (TraceSection unused = traceSectionInner) {
                  ComponentBinder.bind(
                      CallbackWrapper.wrap(entry.callback, false), entry.target.getScope());
                }
              }
            }
            // Updated only when a scan ran, so the 100 ms window counts from the last measurement.
            peer.lastTraceTime = currentTimeMs;
          }
          break;
      }
    }
    return unnambiguous;
  }

  @Override
  public TypedArray getAttributes() {
    return attributes;
  }

  @Override
  public ScratchPeer getPeer() {
    // Unlike requirePeer, this never creates the peer.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }

    return peer;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Inflated views create their peer here, once inflation of the view is complete.
    initPeer();
  }

  @Override
  public void setBackgroundColor(int color) {
    // The colour goes to the peer as the scratch cover colour; the View's own background is not
    // changed.
    requirePeer().setCoverColor(color);
  }
}
