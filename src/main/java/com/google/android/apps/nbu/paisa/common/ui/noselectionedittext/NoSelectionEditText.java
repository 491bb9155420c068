/*
 * Edit field that never lets a selection form: action mode, long click and text selection are
 * switched off at construction, and autofill is opted out on API 26 and later.
 */
package com.google.android.apps.nbu.paisa.common.ui.noselectionedittext;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.NoSelectionActionModeCallback;

/** Text view with text selection and long click disabled. */
public class NoSelectionEditText extends EditText {

  public NoSelectionEditText(Context context) {
    this(context, null);
  }

  public NoSelectionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setCustomSelectionActionModeCallback(new NoSelectionActionModeCallback());
    setLongClickable(false);
    setTextIsSelectable(false);

    if (Build.VERSION.SDK_INT >= 26) {
      // Disables autofill on clients that support it.
      setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
    }
  }

  /**
   * Whatever range the framework reports, the selection collapses to the text length, so with
   * "123" a tap before "2" still leaves the caret after "3".
   */
  @Override
  protected final void onSelectionChanged(int selectionStart, int selectionEnd) {
    Editable text = getText();
    setSelection(text.length());
  }
}
