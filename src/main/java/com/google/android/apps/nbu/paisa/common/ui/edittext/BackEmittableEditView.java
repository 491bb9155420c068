/*
 * An edit view that uses a peer object from a generated component to turn an IME back-key release
 * into an ImeBackAction sent to the peer's target view. ensurePeer creates the peer once. The
 * ComponentContext and single-Context constructors call it at once, the attribute constructors
 * leave it to onFinishInflate, and onKeyPreIme calls it again in case neither ran. Creating the
 * peer also walks the context chain and throws unless it ends at a TikTokFragment. peer() throws
 * until creation has happened.
 */
package com.google.android.apps.nbu.paisa.common.ui.edittext;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BackEmittableEditPeer;
import unnamed.BaseBackEmittableEditView;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.ImeBackAction;
import unnamed.PeerComponent;
import unnamed.PeerLifecycle;
import unnamed.PeerProvider;
import unnamed.ScopeTracker;
import unnamed.TikTokFragment;
import unnamed.TraceSection;

/**
 * A {@link BaseBackEmittableEditView} which internally hosts the peers necessary to make the
 * component TikTok-compatible.
 */
public final class BackEmittableEditView
    extends BaseBackEmittableEditView
    implements PeerProvider {

  /**
   * Null until ensurePeer succeeds. After that, further ensurePeer calls return without doing
   * anything.
   */
  private BackEmittableEditPeer peer;

  public BackEmittableEditView(ComponentContext context) {
    super(context);
    ensurePeer();
  }

  private void ensurePeer() {
    if (peer == null) {
      PeerComponent component;
      try {
        // A component of the wrong type surfaces as an IllegalStateException that keeps the
        // ClassCastException as its cause.
        component = (PeerComponent) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in "
                + "your @TestRoot, check that you're not missing the one for this class.",
            e);
      }

      PeerLifecycle peerLifecycle = new PeerLifecycle(this);
      // The scope is entered only while the peer is created.
      ScopeTracker.enter(peerLifecycle);
      try {
        peer = component.getPeer();
      } finally {
        // Runs in finally, so the scope is left even when getPeer throws.
        ScopeTracker.exit(peerLifecycle);
      }

      // The peer is stored before the context check, so if that check throws, a later ensurePeer
      // call returns early and does not repeat it.
      peer.view = this;

      // Ensure this BackEmittableEditView is inside of a TikTok Fragment.
      Context context = getContext();
      // Unwraps context wrappers until it reaches a non-wrapper or the first ActivityContext,
      // ContextMarker or ActivityMarker. Whatever it stops at must be a TikTokFragment.
      while (context instanceof ContextWrapper) {
        if (context instanceof ActivityContext) {
          break;
        }
        if (context instanceof ContextMarker) {
          break;
        }
        if (context instanceof ActivityMarker) {
          break;
        }
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof TikTokFragment)) {
        throw new IllegalStateException(
            "TikTok View "
                + this.getClass()
                + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
    ensurePeer();
      boolean result;
      // Only the release of the back key is intercepted. The back key's ACTION_DOWN and every
      // other key go to the superclass.
      if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
        // Try-with-resources closes the trace section on every path out of the block.
        try (TraceSection section = peer
            .tracing
            .beginSection("IME back pressed.")) {
          if (peer.backEmitEnabled) {
            // Returning true marks the key as handled in pre-IME dispatch, so the input method
            // does not receive it.
            ComponentBinder.sendEvent(new ImeBackAction(), peer.targetView);
            result = true;
          } else {
            // Back action not emitted; leave the keystroke unhandled.
            result = false;
          }
        }
      } else {
        result = super.onKeyPreIme(keyCode, keyEvent);
      }
      return result;
  }

  @Deprecated
  public BackEmittableEditView(Context context) {
    super(context);
    ensurePeer();
  }

  /**
   * Defers peer creation to onFinishInflate, which runs after inflation from XML.
   */
  public BackEmittableEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BackEmittableEditView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BackEmittableEditView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public BackEmittableEditPeer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ensurePeer();
  }
}
