package com.google.android.apps.nbu.paisa.common.ui.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import unnamed.BackListener;

/**
 * An {@link EditText} that notifies a listener when the back key is released while the IME is
 * shown.
 */
public final class BackEmittableEditText extends EditText {

  public BackListener backListener;

  public BackEmittableEditText(Context context) {
    super(context);
  }

  public BackEmittableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only ACTION_UP is matched, so one back press notifies once rather than on both down and up.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
          && event.getAction() == KeyEvent.ACTION_UP
          && backListener != null) {
      backListener.onBack(this);
    }
    // The event is always passed on, whatever the listener does.
    return super.onKeyPreIme(keyCode, event);
  }
}
