/*
 * A custom view whose behavior comes from a peer object supplied by a dependency component reached
 * through getComponent(). The peer is created once, lazily. The constructors without an
 * AttributeSet build it immediately. The inflation constructors keep the styled attributes and
 * wait for onFinishInflate or the first onMeasure. Measuring is handed to the peer, which can call
 * superOnMeasure to run the base class measurement. Peer creation fails unless the view's context
 * unwraps to a fragment-marked context.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressunitset;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseProgressUnitSetView;
import unnamed.ComponentContext;
import unnamed.FragmentContextMarker;
import unnamed.HostContext;
import unnamed.PeerInitScope;
import unnamed.PeerProvider;
import unnamed.ProgressUnitSetViewEntryPoint;
import unnamed.ProgressUnitSetViewPeer;
import unnamed.ProgressUnitSetViewStyleable;
import unnamed.ScopeTracker;
import unnamed.StyledAttributesProvider;

public final class ProgressUnitSetView extends BaseProgressUnitSetView
    implements PeerProvider, StyledAttributesProvider {
  /**
   * Styled attributes read from the inflation AttributeSet, or null for the code-only
   * constructors. They are recycled as soon as the peer exists, so they are only usable while the
   * peer is being created.
   */
  private final TypedArray attributes;
  public ProgressUnitSetViewPeer peer;

  @Deprecated
  public ProgressUnitSetView(Context context) {
    super(context);
    attributes = null;
    initPeer();
  }

  /**
   * Peer creation is deferred here, and onFinishInflate or onMeasure triggers it later.
   */
  public ProgressUnitSetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    attributes = context.obtainStyledAttributes(attrs, ProgressUnitSetViewStyleable.ATTRS);
  }

  public ProgressUnitSetView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    attributes =
        context.obtainStyledAttributes(attrs, ProgressUnitSetViewStyleable.ATTRS, defStyle, 0);
  }

  public ProgressUnitSetView(ComponentContext context) {
    super(context);
    attributes = null;
    initPeer();
  }

  private void initPeer() {
    // The null check means repeated calls from onFinishInflate and onMeasure create the peer only
    // once.
    if (peer == null) {
      ProgressUnitSetViewEntryPoint component;
      try {
        component = (ProgressUnitSetViewEntryPoint) getComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you\'re in a test with explicit entry points specified in your "
                + "@TestRoot, check that you\'re not missing the one for this class.", e);
      }
      // The scope is entered only while the peer is created.
      PeerInitScope scope = new PeerInitScope(this);
      ScopeTracker.enter(scope);
      try {
        peer = component.getProgressUnitSetViewPeer();
      } finally {
        ScopeTracker.exit(scope);
      }
      if (attributes != null) {
        attributes.recycle();
      }
      peer.view = this;
      // Walk down the ContextWrapper chain, stopping at the first context that is not a wrapper or
      // is an activity, host or activity marker context. Only that context is checked below.
      Context c;
      // Unwrap to the context that hosts this view.
      for (c = getContext();
          c instanceof ContextWrapper
              && !(c instanceof ActivityContext)
              && !(c instanceof HostContext)
              && !(c instanceof ActivityMarker);
          c = ((ContextWrapper) c).getBaseContext()) {}
      if (!(c instanceof FragmentContextMarker)) {
        throw new IllegalStateException(
            "TikTok View " + getClass() + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  @Override
  public TypedArray getAttributes() {
    return attributes;
  }

  @Override public ProgressUnitSetViewPeer getPeer() {
    // With the inflation constructors, calling this before onFinishInflate or the first onMeasure
    // throws, because only initPeer assigns the peer.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else {
      return peer;
    }
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return ConstraintLayout.b();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Ensures a peer exists even if onFinishInflate has not run, since the peer performs the
    // measurement.
    initPeer();
    peer.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Lets the peer run the base class measurement, which the override above otherwise replaces.
   */
  public void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }
}
