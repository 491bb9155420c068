/*
 * Draws a mask colour over the clip area except for a centred circle, and the circle's size
 * follows the peer's reveal progress, so whatever lies beneath shows through a growing or
 * shrinking hole. The peer holds all drawing state: progress, mask colour, and a reusable rect and
 * path. initPeer obtains the peer from the dependency component. It runs from the context-only
 * constructors, after inflation, or on the first draw, whichever comes first. initPeer also
 * unwraps the view's context and throws unless it reaches a TikTokHost.
 */
package com.google.android.apps.nbu.paisa.user.pay.rewards.circularreveal;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.BaseCircularRevealView;
import unnamed.CircularRevealViewPeer;
import unnamed.CircularRevealViewPeerEntryPoint;
import unnamed.CircularRevealViewStyleable;
import unnamed.ComponentContext;
import unnamed.InjectorContextWrapper;
import unnamed.PeerContextWrapper;
import unnamed.PeerProvider;
import unnamed.StyledAttributesProvider;
import unnamed.TikTokHost;

public final class CircularRevealView extends BaseCircularRevealView
    implements PeerProvider, StyledAttributesProvider {
  /**
   * Stays null until initPeer runs; peer() throws rather than creating it.
   */
  private CircularRevealViewPeer peer;
  /**
   * Styled attributes captured by the attribute-set constructors; the context-only constructors
   * leave this null. initPeer recycles the array as soon as the peer exists.
   */
  private final TypedArray attributes;

  @Deprecated
  public CircularRevealView(Context context) {
    super(context);
    attributes = null;
    initPeer();
  }

  public CircularRevealView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // No peer is created here; inflated views get it in onFinishInflate, and views built directly
    // get it on their first onDraw.
    attributes = context.obtainStyledAttributes(attributeSet, CircularRevealViewStyleable.ATTRS);
  }

  public CircularRevealView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    attributes = context.obtainStyledAttributes(attributeSet, CircularRevealViewStyleable.ATTRS, defStyleAttr, 0);
  }

  public CircularRevealView(Context context, AttributeSet attributeSet, int defStyleAttr,
      int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
    attributes = context.obtainStyledAttributes(attributeSet, CircularRevealViewStyleable.ATTRS, defStyleAttr, defStyleRes);
  }

  public CircularRevealView(ComponentContext context) {
    super(context);
    attributes = null;
    initPeer();
  }

  @Override
  public final TypedArray getAttributes() {
    return attributes;
  }

  @Override
  public final CircularRevealViewPeer peer() {
    CircularRevealViewPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // initPeer returns at once when the peer already exists, so calling it on every frame costs
    // only a null check.
    initPeer();
    CircularRevealViewPeer peer = this.peer;
    // Fills the peer's rect in place, so no new rect is allocated per frame.
    canvas.getClipBounds(peer.clipBounds);
    float progress = peer.revealProgress;
    double scale = progress;
    double width = peer.clipBounds.width();
    double height = peer.clipBounds.height();
    double diagonal = Math.hypot(width, height);
    // Half the clip diagonal is the distance from the centre to a corner, and progress scales it.
    // For a 300x400 clip at progress 1.0, the diagonal is 500 and the radius 250, so the circle
    // covers every corner and no mask shows. At progress 0 the radius is 0 and the mask covers
    // everything. The int cast truncates toward zero.
    int radius = (int)(scale * diagonal / 2.0D);
    // The path is reused across frames, so it must be cleared or earlier circles would build up.
    peer.revealPath.reset();
    Path path = peer.revealPath;
    float centerX = peer.clipBounds.centerX();
    float centerY = peer.clipBounds.centerY();
    Path.Direction direction = Path.Direction.CW;
    path.addCircle(centerX, centerY, radius, direction);
    // DIFFERENCE keeps only the area outside the circle, so the drawColor below paints the mask
    // around the hole.
    canvas.clipPath(peer.revealPath, Region.Op.DIFFERENCE);
    canvas.drawColor(peer.maskColor);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }

  private final void initPeer() {
    if (peer == null) {
      CircularRevealViewPeerEntryPoint entryPoint;
      try {
        entryPoint = (CircularRevealViewPeerEntryPoint) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      peer = entryPoint.circularRevealViewPeer();
      TypedArray attributes = this.attributes;
      if (attributes != null) {
        attributes.recycle();
      }
      // Unwrap the context until it reaches one that can host this view.
      Context context;
      // Walks down the base contexts and stops at the first one that is not a ContextWrapper, or
      // that is an ActivityContext, InjectorContextWrapper or PeerContextWrapper. The host check
      // below is made on that context.
      for (context = getContext(); context instanceof ContextWrapper && !(context instanceof ActivityContext)
          && !(context instanceof InjectorContextWrapper) && !(context instanceof PeerContextWrapper);
          context = ((ContextWrapper) context).getBaseContext()) {
      }
      if (!(context instanceof TikTokHost)) {
        String className = getClass().toString();
        int capacity = String.valueOf(className).length() + 57;
        String message = new StringBuilder(capacity).append("TikTok View ").append(className)
            .append(", cannot be attached to a non-TikTok Fragment").toString();
        throw new IllegalStateException(message);
      }
    }
  }
}
