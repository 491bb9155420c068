/*
 * A view that fetches its peer from the dependency component and binds the peer's binder to its
 * target each time it is attached to a window. The component-context and single-context
 * constructors inject at once, the attribute constructors wait for onFinishInflate, and
 * onAttachedToWindow injects first if the peer is still missing. Injection walks the context chain
 * and throws unless the host context it reaches is CreationTimed.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ComponentContextWrapper;
import unnamed.CreationTimed;
import unnamed.PeerProvider;
import unnamed.PeoplePickerViewBase;
import unnamed.PeoplePickerViewEntryPoint;
import unnamed.PeoplePickerViewPeer;

public final class PeoplePickerView extends PeoplePickerViewBase implements PeerProvider {
  private PeoplePickerViewPeer peer;

  @Override
  public final PeoplePickerViewPeer peer() {
    // Throws until ensureInjected has run, which for inflated instances is onFinishInflate.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  public PeoplePickerView(ComponentContext componentContext) {
    super(componentContext);
    ensureInjected();
  }

  private final void ensureInjected() {
    if (peer == null) {
      PeoplePickerViewEntryPoint entryPoint;
      try {
        entryPoint = (PeoplePickerViewEntryPoint) component();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = entryPoint.peoplePickerViewPeer();
      // Unwrap the context until a component context is reached.
      Context context = getContext();
      // Stops at the first context that is not a wrapper or is an activity context, component
      // wrapper or activity marker; only that context must be CreationTimed.
      while (context instanceof ContextWrapper
          && !(context instanceof ActivityContext)
          && !(context instanceof ComponentContextWrapper)
          && !(context instanceof ActivityMarker)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof CreationTimed)) {
        String viewClassName = getClass().toString();
        // The capacity only presizes the builder; the message comes from the appends.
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
      PeoplePickerViewPeer peer = this.peer;
      // Runs on every attach, so a reattached view binds again.
      peer.binder.bind(peer.target);
    }
  }

  @Deprecated
  public PeoplePickerView(Context context) {
    super(context);
    ensureInjected();
  }

  /**
   * No injection here; onFinishInflate or onAttachedToWindow fetches the peer.
   */
  public PeoplePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PeoplePickerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ensureInjected();
  }
}
