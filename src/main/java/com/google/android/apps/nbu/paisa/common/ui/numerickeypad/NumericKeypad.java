/*
 * Numeric keypad with ten digit keys, a backspace key and one bottom key that acts as either an
 * action key or a decimal-separator key; when both attributes are set, the action role wins. The
 * constructor inflates the layout and applies the styled attributes. It then tags each digit view
 * with its value, installs listener objects that receive this keypad, and sizes the keys from the
 * display height. Afterwards PhoneNumberEntryView shows or hides the bottom container through
 * setContainerVisibility, while setKeysEnabled and setEnabled adjust the enabled state.
 */
package com.google.android.apps.nbu.paisa.common.ui.numerickeypad;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.agv;
import unnamed.aidq;
import unnamed.aki;
import unnamed.mh;
import unnamed.DigitClickListener;
import unnamed.ActionClickListener;
import unnamed.DecimalClickListener;
import unnamed.BackspaceClickListener;
import unnamed.BackspaceLongClickListener;
import unnamed.KeypadListener;
import unnamed.NumericKeypadAttrs;
import unnamed.ThemeColors;

/** View that holds digits from 0 to 9 along with some other buttons like Backspace and Action. */
public final class NumericKeypad extends aki {

  public KeypadListener listener;
  /**
   * Both flags come from XML attributes in the constructor and are read again by setKeysEnabled;
   * even when both are true, only one bottom-key role is wired.
   */
  public boolean decimalKeyEnabled = false;
  public boolean actionKeyEnabled = false;
  /**
   * Indexed by digit value: slot 0 holds the zero key and slot 9 holds the nine key.
   */
  TextView[] digitViews;
  ViewGroup bottomContainer;
  TextView decimalView;
  ImageView backspaceView;
  ImageView actionIcon;
  public View.OnClickListener digitClickListener;
  public View.OnClickListener actionClickListener;
  public View.OnClickListener decimalClickListener;
  public View.OnClickListener backspaceClickListener;
  public View.OnLongClickListener backspaceLongClickListener;

  public NumericKeypad(Context context) {
    this(context, null);
  }

  public NumericKeypad(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = inflate(context, 2131624572, this);
    digitViews = new TextView[10];
    digitViews[0] = view.findViewById(R.id.keypad_zero);
    digitViews[1] = view.findViewById(R.id.keypad_one);
    digitViews[2] = view.findViewById(R.id.keypad_two);
    digitViews[3] = view.findViewById(R.id.keypad_three);
    digitViews[4] = view.findViewById(R.id.keypad_four);
    digitViews[5] = view.findViewById(R.id.keypad_five);
    digitViews[6] = view.findViewById(R.id.keypad_six);
    digitViews[7] = view.findViewById(R.id.keypad_seven);
    digitViews[8] = view.findViewById(R.id.keypad_eight);
    digitViews[9] = view.findViewById(R.id.keypad_nine);
    bottomContainer = view.findViewById(R.id.bottom_container);
    decimalView = view.findViewById(R.id.decimal_text);
    backspaceView = view.findViewById(R.id.backspace);
    actionIcon = view.findViewById(R.id.action_icon);

    // Defaults for when no attributes are given; the styled attributes below override each of
    // them.
    int bgColor = agv.b(context, 2131101132);
    Resources resources = context.getResources();
    int elevation = (int) resources.getDimension(2131166437);
    Drawable actionDrawable = context.getDrawable(2131231094);

    // The key tint, the backspace drawable and both key flags are only touched when attrs exist,
    // so a keypad built in code keeps the layout's own colors and both flags false.
    if (attrs != null) {
      TypedArray styledAttrs = context.obtainStyledAttributes(attrs, NumericKeypadAttrs.ATTRIBUTES);
      try {
        decimalKeyEnabled = styledAttrs.getBoolean(2, false);
        actionKeyEnabled = styledAttrs.getBoolean(3, false);
        bgColor =
            styledAttrs.getColor(
                0,
                // default color
                bgColor);
        elevation = (int) styledAttrs.getDimension(1, elevation);
        // The mere presence of attribute 5 switches the action drawable; its value is never read.
        if (styledAttrs.hasValue(5)) {
          actionDrawable = context.getDrawable(2131231078);
        }
        // One tint color is applied to every digit text, to the decimal text and to a tinted
        // backspace drawable.
        int keyTint = styledAttrs.getColor(4, agv.b(context, 2131101133));
        // update colors of all buttons with keyTint attr
        for (TextView keyView : aidq.a(digitViews)) {
          keyView.setTextColor(keyTint);
        }
        aidq.a(decimalView);
        decimalView.setTextColor(keyTint);
        Drawable drawable = ThemeColors.tintDrawable(2131231137, context, keyTint);
        aidq.a(backspaceView);
        backspaceView.setImageDrawable(drawable);
      } finally {
        // Recycling in finally releases the TypedArray even if one of the lookups throws.
        styledAttrs.recycle();
      }
    }

    setMotionEventSplittingEnabled(true);
    c(3);
    b(4);
    d(0);
    a(0);

    mh.d(this, elevation);
    setBackgroundColor(bgColor);
    actionIcon.setImageDrawable(actionDrawable);

    // Each digit view stores its value as a tag keyed by its own view id, e.g. the nine key holds
    // 9 under R.id.keypad_nine.
    aidq.a(digitViews)[0].setTag(R.id.keypad_zero, 0);
    aidq.a(digitViews)[1].setTag(R.id.keypad_one, 1);
    aidq.a(digitViews)[2].setTag(R.id.keypad_two, 2);
    aidq.a(digitViews)[3].setTag(R.id.keypad_three, 3);
    aidq.a(digitViews)[4].setTag(R.id.keypad_four, 4);
    aidq.a(digitViews)[5].setTag(R.id.keypad_five, 5);
    aidq.a(digitViews)[6].setTag(R.id.keypad_six, 6);
    aidq.a(digitViews)[7].setTag(R.id.keypad_seven, 7);
    aidq.a(digitViews)[8].setTag(R.id.keypad_eight, 8);
    aidq.a(digitViews)[9].setTag(R.id.keypad_nine, 9);

    digitClickListener = new DigitClickListener(this);
    for (TextView tv : aidq.a(digitViews)) {
      tv.setOnClickListener(digitClickListener);
    }

    actionClickListener = new ActionClickListener(this);
    decimalClickListener = new DecimalClickListener(this);

    // The bottom container is the click target for the extra key; action takes priority over
    // decimal, and with neither flag the container gets no click listener.
    if (actionKeyEnabled) {
      aidq.a(bottomContainer);
      bottomContainer.setOnClickListener(actionClickListener);
    } else if (decimalKeyEnabled) {
      aidq.a(bottomContainer);
      bottomContainer.setOnClickListener(decimalClickListener);
    }

    backspaceClickListener = new BackspaceClickListener(this);
    backspaceLongClickListener = new BackspaceLongClickListener(this);
    aidq.a(backspaceView);
    backspaceView.setOnClickListener(backspaceClickListener);
    aidq.a(backspaceView);
    backspaceView.setOnLongClickListener(backspaceLongClickListener);

    // Visibility follows the same priority as the click wiring, so the icon shown always matches
    // the installed handler.
    if (actionKeyEnabled) {
      decimalView.setVisibility(View.GONE);
      actionIcon.setVisibility(View.VISIBLE);
    } else if (decimalKeyEnabled) {
      // The decimal key shows the default locale's separator, e.g. '.' for English (US) and ','
      // for German.
      DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
      decimalView.setText(String.valueOf(formatSymbols.getDecimalSeparator()));
      decimalView.setVisibility(View.VISIBLE);
      actionIcon.setVisibility(View.GONE);
    } else {
      decimalView.setVisibility(View.GONE);
      actionIcon.setVisibility(View.GONE);
    }

    // Key height is 8% of the system display height, truncated and clamped to the two dimension
    // resources, e.g. a 2000 px tall display gives 160 px before clamping.
    int maxButtonSize = context.getResources().getDimensionPixelSize(2131166438);
    int minButtonSize = context.getResources().getDimensionPixelSize(2131166439);
    int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
    int buttonSize = Math.min(Math.max((int) (heightPixels * 0.08f), minButtonSize), maxButtonSize);
    int minTextSize = 20;
    int maxTextSize = 28;
    // Text size is 16 times the system scaledDensity, truncated, clamped to 20..28 and applied as
    // SP: 2.625 gives 42, which is clamped to 28, and 1.0 gives 16, which is raised to 20.
    float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
    int buttonTextSize =
        Math.min(
            Math.max((int) (16 * scaledDensity), minTextSize),
            maxTextSize);
    for (TextView digitView : aidq.a(digitViews)) {
      setViewHeight(digitView, buttonSize);
      digitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
    }

    aidq.a(decimalView);
    setViewHeight(decimalView, buttonSize);
    decimalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);

    aidq.a(backspaceView);
    setViewHeight(backspaceView, buttonSize);

    aidq.a(bottomContainer);
    setViewHeight(bottomContainer, buttonSize);
  }

  /**
   * Assumes the parent supplies MarginLayoutParams, since any other params type fails the cast;
   * reassigning the params makes the view lay out again at the new height.
   */
  private static void setViewHeight(View view, int height) {
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }

  /**
   * The bottom container always follows the flag, together with the inner view of whichever role
   * is active; with neither flag set, only the container changes.
   */
  public final void setKeysEnabled(boolean enabled) {
    bottomContainer.setEnabled(enabled);
    if (actionKeyEnabled) {
      actionIcon.setEnabled(enabled);
    } else if (decimalKeyEnabled) {
      decimalView.setEnabled(enabled);
    }
  }

  public final void setContainerVisibility(int visibility) {
    bottomContainer.setVisibility(visibility);
  }

  /**
   * Besides the base enabled state, ThemeColors restyles the keypad, and the whole keypad is
   * dimmed to 40% alpha while disabled.
   */
  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    ThemeColors.applyEnabledState(this, enabled, /* applyTint= */ true);
    setAlpha(enabled ? 1.0f : 0.4f);
  }
}
