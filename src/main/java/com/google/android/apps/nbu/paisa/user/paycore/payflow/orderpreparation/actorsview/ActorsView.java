/*
 * A custom view that takes its peer from the injected view component and checks that its host
 * context is TikTok-marked. Constructors taking a ComponentContext or a plain Context create the
 * peer at once, while the attribute constructors leave it to onFinishInflate.
 */
package com.google.android.apps.nbu.paisa.user.paycore.payflow.orderpreparation.actorsview;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.PeerProvider;
import unnamed.ComponentContext;
import unnamed.TikTokMarker;
import unnamed.ActivityMarker;
import unnamed.FragmentContext;
import unnamed.ActivityContext;
import unnamed.ActorsViewPeer;
import unnamed.ActorsViewComponent;
import unnamed.BaseActorsView;

public final class ActorsView extends BaseActorsView implements PeerProvider {

  public ActorsView(ComponentContext context) {
    super(context);
    createPeer();
  }

  private ActorsViewPeer peer;

  /**
   * An existing peer makes repeat calls, such as from onFinishInflate, do nothing.
   */
  private void createPeer() {
    if (peer != null) return;
    ActorsViewComponent component;
    try {
      component = (ActorsViewComponent) getViewComponent();
    } catch (ClassCastException e) {
      throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
          e);
    }
    peer = component.actorsViewPeer();
    // Unwrap the context until an activity or fragment context is reached.
    Context tiktokContext = getContext();
    // Unwraps ContextWrappers until an activity context, fragment context or ActivityMarker is
    // reached, or until a context that is not a wrapper.
    while ((tiktokContext instanceof ContextWrapper)) {
      if (tiktokContext instanceof ActivityContext) {
        break;
      }
      if (tiktokContext instanceof FragmentContext) {
        break;
      }
      if (tiktokContext instanceof ActivityMarker) {
        break;
      }
      tiktokContext = ((ContextWrapper) tiktokContext).getBaseContext();
    }
    // Whatever context the walk stopped on must carry TikTokMarker, or creation fails.
    if (!(tiktokContext instanceof TikTokMarker)) {
      String valueOf = String.valueOf(getClass());
      // The capacity 57 is the fixed text's length: 12 characters for "TikTok View " plus 45 for
      // the suffix.
      throw new IllegalStateException(new StringBuilder(valueOf.length() + 57)
          .append("TikTok View ")
          .append(valueOf)
          .append(", cannot be attached to a non-TikTok Fragment").toString());
    }
  }

  @Deprecated
  public ActorsView(Context context) {
    super(context);
    createPeer();
  }

  /**
   * These attribute constructors, used by layout inflation, do not create the peer;
   * onFinishInflate does.
   */
  public ActorsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActorsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ActorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final ActorsViewPeer generatedComponent() {
    // Throws before a constructor or onFinishInflate has built the peer.
    if (peer == null) throw new IllegalStateException("peer() called before initialized.");
    return peer;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    createPeer();
  }
}
