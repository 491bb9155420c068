/*
 * A constraint-layout-based view that gets its peer object from a generated component and requires
 * a component-owning context above it. Views built in code run inject straight from the
 * constructor. Views inflated from XML first read their styled attributes in the constructor and
 * only inject in onFinishInflate, so those attributes are still available while the peer is
 * created and are recycled right after. inject creates the peer once, then walks up the context
 * chain and throws unless it ends at a TikTokContext. getPeer fails until inject has run.
 */
package com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.addfop.timeline;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ComponentOwner;
import unnamed.FragmentComponentOwner;
import unnamed.FragmentContextWrapper;
import unnamed.PeerHolder;
import unnamed.PeerViewContext;
import unnamed.StyledAttributesHolder;
import unnamed.TikTokContext;
import unnamed.TimelineItemViewBase;
import unnamed.TimelineItemViewEntryPoint;
import unnamed.TimelineItemViewPeer;
import unnamed.TimelineItemViewStyleable;

public final class TimelineItemView extends TimelineItemViewBase implements PeerHolder, StyledAttributesHolder {
  public TimelineItemView(PeerViewContext viewContext) {
    super(viewContext);
    this.styledAttributes = null;
    {
      inject();
    }
  }
  /**
   * Null for views built in code. For inflated views it holds the array read in the constructor,
   * which inject recycles, so it must not be read once inflation has finished.
   */
  private final TypedArray styledAttributes;
  private TimelineItemViewPeer peer;

  @Deprecated
  public TimelineItemView(Context context) {
    super(context);
    this.styledAttributes = null;
    {
      inject();
    }
  }

  public TimelineItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.styledAttributes = context.obtainStyledAttributes(attributeSet, TimelineItemViewStyleable.attrs);
  }

  public TimelineItemView(Context context, AttributeSet attributeSet, int style) {
    super(context, attributeSet, style);
    this.styledAttributes = context.obtainStyledAttributes(attributeSet, TimelineItemViewStyleable.attrs, style, 0);
  }

  private void inject() {
    // The null check turns every call after the first into a no-op, so a view injected in its
    // constructor is not injected again in onFinishInflate.
    if (peer == null) {
      TimelineItemViewEntryPoint component;

      try {
        // generatedComponent comes from the base class; a component lacking this entry point shows
        // up as a ClassCastException, which is turned into an IllegalStateException with a hint.
        component = (TimelineItemViewEntryPoint) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in"
                        + " your @TestRoot, check that you're not missing the one for this class.",
                e);
      }

      peer = component.createPeer();

      // Recycle the styledAttributes
      if (styledAttributes != null) {
        styledAttributes.recycle();
      }

      // Walk up the context wrappers until a component-owning context is reached.
      Context logicalParentComponent = getContext();

      // Unwrapping stops at the first context that is not a ContextWrapper or that is one of the
      // three owner or wrapper types; for example, a theme wrapper around a FragmentContextWrapper
      // is unwrapped exactly once.
      while (logicalParentComponent instanceof ContextWrapper
              && !(logicalParentComponent instanceof FragmentComponentOwner)
              && !(logicalParentComponent instanceof ComponentOwner)
              && !(logicalParentComponent instanceof FragmentContextWrapper)) {
        logicalParentComponent = ((ContextWrapper) logicalParentComponent).getBaseContext();
      }

      // The peer is already assigned when this check throws, so a failed check still leaves the
      // peer set.
      if (!(logicalParentComponent instanceof TikTokContext)) {
        String valueOf = String.valueOf(getClass());
        // The capacity is only a sizing hint; the message is the fixed text with the class name
        // placed in the middle.
        StringBuilder sb = new StringBuilder(57 + valueOf.length());
        sb.append("TikTok View ");
        sb.append(valueOf);
        sb.append(", cannot be attached to a non-TikTok Fragment");
        throw new IllegalStateException(sb.toString());
      }
    }
  }

  @Override
  public final Object getPeer() {
    TimelineItemViewPeer peerLocal = peer;

    if (peerLocal == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }

    return peerLocal;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Inflated views are injected here, after the superclass has finished inflating; for views
    // built in code the peer already exists and nothing happens.
    inject();
  }

  @Override
  protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return ConstraintLayout.b();
  }

  @Override
  public final TypedArray getStyledAttributes() {
    return styledAttributes;
  }
}
