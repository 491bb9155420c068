/*
 * Accepts only EditText children and routes text, focus listeners and focus queries to them, so
 * the shown child and the incoming child act as one field. It also turns the first
 * accessibility-focus event into a spoken announcement of hintText, and hintAnnounced records
 * whether that has happened.
 */
package com.google.android.apps.nbu.paisa.common.ui.edittexthintswitcher;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ViewSwitcher;

/** A view switcher whose children are edit text views. */
public final class EditTextHintSwitcher extends ViewSwitcher {

  /**
   * When hintText has text, it is spoken instead of the focus event, and the event is not passed
   * on. When it is null or empty, the event goes through unchanged.
   */
  public String hintText;
  public boolean hintAnnounced;

  public EditTextHintSwitcher(Context context) {
    super(context);
  }
  public EditTextHintSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // ViewGroup's other addView overloads and layout inflation end up in this method, so this
    // check is what keeps the EditText casts in this class valid.
    if (!(child instanceof EditText)) {
      throw new IllegalArgumentException("TextSwitcher children must be instances of EditText");
    }
    super.addView(child, index, params);
  }

  public void setCurrentText(String value) {
    ((EditText) this.getCurrentView()).setText(value);
  }

  @Override
  public CharSequence getAccessibilityClassName() {
    return EditTextHintSwitcher.class.getName();
  }

  // Announces the hint once when accessibility focus arrives; clearing the focus allows it again.
  @Override
  public boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
      if (!hintAnnounced) {
        hintAnnounced = true;
        if (!TextUtils.isEmpty(hintText)) {
          announceForAccessibility(hintText);
        } else {
          // With no hint to speak, the focus event itself is forwarded. The flag is still set, so
          // later focus events are dropped until focus clears.
          return super.onRequestSendAccessibilityEvent(child, event);
        }
      }
      return false;
    } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
      hintAnnounced = false;
    }
    return super.onRequestSendAccessibilityEvent(child, event);
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
    // Children must already be added. The listener goes to the EditText children rather than to
    // the switcher, and the second call is skipped when both lookups return the same view.
    EditText currentEditText = (EditText) this.getCurrentView();
    currentEditText.setOnFocusChangeListener(focusListener);

    EditText nextEditText = (EditText) this.getNextView();
    if (nextEditText != currentEditText) {
      nextEditText.setOnFocusChangeListener(focusListener);
    }
  }

  @Override
  public boolean hasFocus() {
    return this.getCurrentView().hasFocus() || this.getNextView().hasFocus();
  }
}
