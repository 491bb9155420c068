/*
 * Hosts an item row whose peer is built on demand from the injected component and whose context
 * must unwrap to a TikTokFragment. After each measure pass, if the peer's shortenText flag is set,
 * the text view's content is replaced with its shortened form from TextFormatter. Inflation
 * constructors defer peer creation to onFinishInflate, while the programmatic constructors create
 * it at once.
 */
package com.google.android.apps.nbu.paisa.user.entities;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ActivityContext;
import unnamed.BaseItemView;
import unnamed.ComponentContext;
import unnamed.FragmentContext;
import unnamed.ItemComponent;
import unnamed.ItemPeer;
import unnamed.ActivityMarker;
import unnamed.PeerProvider;
import unnamed.TextFormatter;
import unnamed.TikTokFragment;

/**
 * The View that represents a TikTok Item.
 */
public final class ItemView extends BaseItemView implements PeerProvider {

  private ItemPeer peer;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Shortening runs after the superclass has measured and on every pass, so text already
    // shortened goes through TextFormatter.shorten again.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ensurePeer();
    ItemPeer peer = this.peer;
    if (peer.shortenText) {
      String text = peer.views.textView.getText().toString();
      peer.views.textView.setText(TextFormatter.shorten(text));
    }
  }

  public ItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Deprecated
  public ItemView(Context context) {
    super(context);
    ensurePeer();
  }

  public ItemView(ComponentContext context) {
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
    if (peer == null) {
      ItemComponent component;
      try {
        component = (ItemComponent) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = component.createPeer();
      // Unwrap the context until an activity or fragment context is reached.
      Context context = getContext();
      // Walks through wrapper contexts, stopping at the first activity, fragment or marker context
      // or at a non-wrapper; only a TikTokFragment at that point is accepted.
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
  public ItemPeer peer() {
    // Inflated views get their peer in onFinishInflate, so a call before inflation finishes
    // throws.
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
