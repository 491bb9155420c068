/*
 * Hosts a drawer whose peer, built on demand from the injected component, owns a list and the
 * currently pressed child. When the peer is created, the view registers itself in the
 * ViewHolderRegistry for its context and binds an EntityDrawerBinding under EntityDrawerKey, then
 * requires that its context unwraps to a TikTokFragment. Touch dispatch lets the superclass see
 * each event first, then decides from the list's scroll state and the pressed child whether to
 * report it as consumed.
 */
package com.google.android.apps.nbu.paisa.user.entities;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ActivityMarker;
import unnamed.BaseEntityDrawerView;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.EntityDrawerBinding;
import unnamed.EntityDrawerComponent;
import unnamed.EntityDrawerKey;
import unnamed.EntityDrawerPeer;
import unnamed.FragmentContext;
import unnamed.ActivityContext;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.ViewHolderRegistry;

/**
 * The View that represents a TikTok EntityDrawer.
 *
 */
public final class EntityDrawerView extends BaseEntityDrawerView implements PeerProvider {

  private EntityDrawerPeer peer;

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The superclass always receives the event; the value returned is decided separately below.
    super.dispatchTouchEvent(ev);
    ensurePeer();
    EntityDrawerPeer peer = this.peer;
    // With the list idle (scroll state 0), a down on a child with click listeners is remembered
    // and reported consumed, and a down or move over a child while no view is held returns false.
    // Any other idle event, such as a move while a view is held or an event over empty space,
    // clears the held view and returns false. For example, a down on a clickable row returns true,
    // and a following move over it clears the press.
    if (peer.listView.scrollState == 0) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
        View view = peer.listView.findChildViewUnder(ev.getX(), ev.getY());
        if (view != null) {
          if (ev.getAction() == MotionEvent.ACTION_DOWN && view.hasOnClickListeners()) {
            peer.pressedView = view;
            return true;
          }
          if (peer.pressedView == view && ev.getAction() == MotionEvent.ACTION_UP) {
            peer.pressedView = null;
            return view.performClick();
          }
          if (peer.pressedView == null) {
            return false;
          }
        }
      }
      peer.pressedView = null;
      return false;
    }
    // While the list is scrolling, every event is reported as consumed.
    return true;
  }

  /**
   * Inflation constructors leave peer creation to onFinishInflate.
   */
  public EntityDrawerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EntityDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Deprecated
  public EntityDrawerView(Context context) {
    super(context);
    ensurePeer();
  }

  public EntityDrawerView(ComponentContext context) {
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
      EntityDrawerComponent component;
      try {
        component = (EntityDrawerComponent) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = component.createPeer();
      ViewHolderRegistry.forContext(getContext()).view = this;
      ComponentBinder.bind(this, EntityDrawerKey.class, new EntityDrawerBinding(peer));
      // Unwrap the context until an activity or fragment context is reached.
      Context context = getContext();
      // Stops at the first activity, fragment or marker context, or at a context that is not a
      // wrapper; only a TikTokFragment there passes the check below.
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
  public EntityDrawerPeer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }
}
