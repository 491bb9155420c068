/*
 * A recipient entry field that inserts recipient text after the existing recipient spans and
 * reports each change to an injected peer. addRecipient clears any selected span and composing
 * text, inserts the new recipient's text, may collapse the field, and then tells the peer. Every
 * selection change sends the peer's selected contacts as an event to the peer's event target. The
 * peer is fetched lazily, at onFinishInflate or first use through getPeer, and injection rejects
 * host contexts that are not CreationTimed.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.util.AttributeSet;

import java.util.Set;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentBinder;
import unnamed.ComponentContextWrapper;
import unnamed.ContactRecipientAutoCompleteViewEntryPoint;
import unnamed.ContactRecipientAutoCompleteViewPeer;
import unnamed.CreationTimed;
import unnamed.PeerProvider;
import unnamed.Recipient;
import unnamed.RecipientAutoCompleteViewBase;
import unnamed.RecipientSpan;
import unnamed.SelectedContactsChangedEvent;

public final class ContactRecipientAutoCompleteView extends RecipientAutoCompleteViewBase
    implements PeerProvider {
  private ContactRecipientAutoCompleteViewPeer peer;

  public final void addRecipient(Recipient recipient) {
    if (selectedSpan != null) {
      clearSelectedSpan();
    }

    clearComposingText();

    // Insert after the last existing recipient, or at the start if there is none.
    Editable contentText = getText();
    // Insertion point is one past the end of the last recipient span, or 0 when there are none;
    // for example a last span ending at 12 gives index 13.
    int index = 0;
    RecipientSpan[] views = getRecipientSpans();
    if (views != null) {
      int length = views.length;
      if (length > 0) {
        RecipientSpan lastView = views[length - 1];
        index = contentText.getSpanEnd(lastView) + 1;
      }
    }

    // A null text leaves the field unchanged, but the peer is still notified below.
    CharSequence text = super.createRecipientText(recipient);
    if (text != null) {
      contentText.insert(index, text);
    }

    // views was read before the insert, so this collapses only when at least two recipients
    // already existed, making three or more now, and the field is unfocused.
    if (views != null && views.length >= 2 && !hasFocus()) {
      collapse();
    }

    getPeer().onRecipientAdded(recipient);
  }

  @Override
  public final void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    ContactRecipientAutoCompleteViewPeer peer = getPeer();
    Set selectedContacts = peer.getSelectedContacts();
    // Fires on every selection change, even when the selected set is the same as before.
    ComponentBinder.sendEvent(new SelectedContactsChangedEvent(selectedContacts), peer.eventTarget);
  }

  /**
   * Empty override, so the superclass replaceText behavior never runs; recipient text is inserted
   * by addRecipient.
   */
  @Override
  protected final void replaceText(CharSequence text) {
    // Do nothing
  }

  public ContactRecipientAutoCompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Injects on demand so calls arriving before onFinishInflate still get a peer.
   */
  private final ContactRecipientAutoCompleteViewPeer getPeer() {
    ensureInjected();
    return peer;
  }

  @Override
  public final ContactRecipientAutoCompleteViewPeer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  private final void ensureInjected() {
    if (peer == null) {
      ContactRecipientAutoCompleteViewEntryPoint entryPoint;
      try {
        entryPoint = (ContactRecipientAutoCompleteViewEntryPoint) component();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in"
                + " your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = entryPoint.contactRecipientAutoCompleteViewPeer();
      // Unwrap the context until a component context is reached.
      Context context = getContext();
      // Unwraps until the first context that is not a wrapper or is an activity context, component
      // wrapper or activity marker, and only that one must be CreationTimed.
      while (context instanceof ContextWrapper
          && !(context instanceof ActivityContext)
          && !(context instanceof ComponentContextWrapper)
          && !(context instanceof ActivityMarker)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof CreationTimed)) {
        String viewClassName = getClass().toString();
        // The capacity only presizes the builder; the appends alone decide the message.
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
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ensureInjected();
  }

}
