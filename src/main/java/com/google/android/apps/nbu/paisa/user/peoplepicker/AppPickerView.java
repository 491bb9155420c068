/*
 * A view that obtains its peer from the dependency component and binds the peer's binder to its
 * target whenever the view is attached to a window. Injection happens at construction for the
 * component-context and single-context constructors and at onFinishInflate for the attribute
 * constructors; onAttachedToWindow injects again if needed before binding. Injection also walks
 * the context chain and rejects a host context that is not CreationTimed.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.AppPickerViewBase;
import unnamed.AppPickerViewEntryPoint;
import unnamed.AppPickerViewPeer;
import unnamed.ComponentContext;
import unnamed.ComponentContextWrapper;
import unnamed.CreationTimed;
import unnamed.PeerProvider;

public final class AppPickerView extends AppPickerViewBase implements PeerProvider {
  private AppPickerViewPeer peer;

  @Override
  public final AppPickerViewPeer peer() {
    // Throws until ensureInjected has set the peer, which for inflated instances happens in
    // onFinishInflate.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  public AppPickerView(ComponentContext componentContext) {
    super(componentContext);
    ensureInjected();
  }

  private final void ensureInjected() {
    if (peer == null) {
      AppPickerViewEntryPoint entryPoint;
      try {
        entryPoint = (AppPickerViewEntryPoint) component();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = entryPoint.appPickerViewPeer();
      // Unwrap the context until a component context is reached.
      Context context = getContext();
      // Stops at the first context that is not a wrapper or is an activity context, component
      // wrapper or activity marker; only that context is checked for CreationTimed.
      while (context instanceof ContextWrapper
          && !(context instanceof ActivityContext)
          && !(context instanceof ComponentContextWrapper)
          && !(context instanceof ActivityMarker)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof CreationTimed)) {
        String viewClassName = getClass().toString();
        // The capacity only presizes the builder; the message text comes from the appends alone.
        int messageLength = String.valueOf(viewClassName).length() + 57;
        StringBuilder builder = new StringBuilder(messageLength);
        builder.append("TikTok View ");
        builder.append(viewClassName);
        builder.append(
            ", cannot be attached to a non-TikTok Fragment");
        throw new IllegalStateException(builder.toString());
      }
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    ensureInjected();
    {
      AppPickerViewPeer peer = this.peer;
      // Binding runs on every attach, including a reattach after a detach.
      peer.binder.bind(peer.target);
    }
  }

  @Deprecated
  public AppPickerView(Context context) {
    super(context);
    ensureInjected();
  }

  /**
   * Does not inject here; onFinishInflate or onAttachedToWindow fetches the peer.
   */
  public AppPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppPickerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ensureInjected();
  }
}
