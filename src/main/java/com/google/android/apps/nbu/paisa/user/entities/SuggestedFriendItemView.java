/*
 * Hosts a suggested-friend row whose peer is built on demand from the injected component and whose
 * context must unwrap to a TikTokFragment. After each measure pass it measures the name's full
 * text with the name view's paint. When the text plus start and end padding is wider than the
 * view's measured width, it replaces the name with TextFormatter's shortened form. Inflation
 * constructors defer peer creation to onFinishInflate, while the programmatic constructors create
 * it immediately.
 */
package com.google.android.apps.nbu.paisa.user.entities;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseSuggestedFriendItemView;
import unnamed.ComponentContext;
import unnamed.FragmentContext;
import unnamed.LayoutDirectionHelper;
import unnamed.PeerProvider;
import unnamed.SuggestedFriendComponent;
import unnamed.SuggestedFriendPeer;
import unnamed.TextFormatter;
import unnamed.TikTokFragment;

/**
 * The View that represents a TikTok Suggested Friend Item.
 */
public final class SuggestedFriendItemView extends BaseSuggestedFriendItemView implements
    PeerProvider {

  private SuggestedFriendPeer peer;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The comparison uses the width just produced by super.onMeasure, so it has to come after that
    // call.
    ensurePeer();
    SuggestedFriendPeer peer = this.peer;
    String text = peer.views.nameView.getText().toString();
    // The paint is copied into a new TextPaint before measuring, leaving the view's own paint
    // untouched. For example, text measuring 180 px with 8 px padding on each side needs 196 px,
    // so a measured width of 190 px triggers shortening and 200 px leaves the text as is.
    TextView nameView = peer.views.nameView;
    // Shorten the text when it does not fit the measured width, padding included.
    if (new TextPaint(nameView.getPaint()).measureText((CharSequence) text, 0, text.length())
            + LayoutDirectionHelper.getPaddingStart(nameView)
            + LayoutDirectionHelper.getPaddingEnd(nameView)
        > peer.views.nameView.getMeasuredWidth()) {
      // Only the displayed text changes; the next measure pass checks the shortened text again.
      peer.views.nameView.setText(TextFormatter.shorten(text));
    }
  }

  public SuggestedFriendItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuggestedFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Deprecated
  public SuggestedFriendItemView(Context context) {
    super(context);
    ensurePeer();
  }

  public SuggestedFriendItemView(ComponentContext context) {
    super(context);
    ensurePeer();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ensurePeer();
  }

  /** Creates the peer if it does not exist yet. */
  private void ensurePeer() {
    if (peer == null){
      SuggestedFriendComponent component;
      try {
        component = (SuggestedFriendComponent) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = component.createPeer();
      // Unwrap the context until an activity or fragment context is reached.
      Context context = getContext();
      // Same unwrapping as in the other row views: stop at the first activity, fragment or marker
      // context or at a non-wrapper, then require a TikTokFragment.
      while (context instanceof ContextWrapper
          && !(context instanceof ActivityContext)
          && !(context instanceof FragmentContext)
          && !(context instanceof ActivityMarker)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof TikTokFragment)) {
        String className = getClass().toString();
        throw new IllegalStateException(
            "TikTok View " + className + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  @Override
  public SuggestedFriendPeer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return ConstraintLayout.b();
  }
}
