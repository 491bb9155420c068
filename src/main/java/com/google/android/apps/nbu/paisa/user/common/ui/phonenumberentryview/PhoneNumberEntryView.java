/*
 * Combines a region spinner with a phone number field whose characters are fed one at a time
 * through a formatter chosen for the region. b() builds a fresh number holder and formatter for
 * the selected region and clears state through c(). Each character goes through a(char), which
 * updates formattedNumber, and a(String) writes the field with the watcher detached so the write
 * is not formatted again. a(boolean) tracks completeness, recolors the underline and tells the
 * listener only when the state changes. a(PhoneNumberProto) loads a stored number by selecting its
 * region, replaying its national digits and setting completeness.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.phonenumberentryview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.apps.nbu.paisa.user.R;

import unnamed.KeypadBinder;
import unnamed.PhoneRegionUtil;
import unnamed.PhoneNumberHolder;
import unnamed.RegionSelectionTask;
import unnamed.PhoneTextWatcher;
import unnamed.RegionItemSelectedListener;
import unnamed.PhoneCompletionListener;
import unnamed.RegionSpinnerAdapter;
import unnamed.RegionList;
import unnamed.kqv;
import unnamed.PhoneNumberFormats;
import unnamed.RegionInfo;
import unnamed.PhoneNumberProto;

/**
 * A phone number entry view for regional phone numbers. Provides a Spinner to select a region code
 * and an EditText to enter the phone number (with regional formatting).
 *
 * <p>The listener will be sent a formatted phone number string only if the number is complete.
 */
public final class PhoneNumberEntryView extends RelativeLayout {

  /**
   * Holds the latest output of a(char); c() resets it to empty.
   */
  public String formattedNumber;
  public PhoneNumberHolder phoneNumber;
  /**
   * Holds the last completeness state; a(boolean) compares against it so the listener is told only
   * about changes.
   */
  public boolean isComplete;
  public PhoneCompletionListener completionListener;
  public kqv formatter;
  /**
   * Characters to replay through a(char); c() clears it, and a(PhoneNumberProto) fills it from the
   * stored number.
   */
  public final StringBuilder digitBuffer;
  private boolean suppressWatcher;
  public final AdapterView.OnItemSelectedListener spinnerListener;
  private TextWatcher textWatcher;

  public final Spinner regionSpinner;
  private EditText phoneEditText;
  private View underlineView;
  private RegionList regionList;
  private RegionSpinnerAdapter regionAdapter;

  public PhoneNumberEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    digitBuffer = new StringBuilder();
    textWatcher = new PhoneTextWatcher(this);
    spinnerListener = new RegionItemSelectedListener(this);

    inflate(context, R.layout.layout_phonenumberentryview, this);

    regionSpinner = findViewById(R.id.phonenumberentryview_spinner_regioncode);
    phoneEditText = findViewById(R.id.phonenumberentryview_edittext_phonenumber);
    underlineView = findViewById(R.id.phonenumberentryview_edittext_underline);

    regionList = new RegionList();
    regionAdapter = new RegionSpinnerAdapter(context, regionList);
    regionSpinner.setAdapter(regionAdapter);
    regionSpinner.setOnItemSelectedListener(spinnerListener);

    // With fewer than two regions the spinner is disabled, so the single region stays selected.
    if (regionList.getRegions().size() < 2) {
      // There is no other region to choose from.
      regionSpinner.setEnabled(false);
    }

    // b() reads the spinner's selected item, so it must run after the adapter is set.
    b();
    phoneEditText.addTextChangedListener(textWatcher);
  }

  /**
   * Updates the completion state and the underline color, and informs the listener when the state
   * changes.
   */
  public final void a(boolean isComplete) {
    // Repeating the current state does nothing: no recolor and no listener call.
    if (this.isComplete == isComplete) {
      return;
    }
    this.isComplete = isComplete;
    suppressWatcher = false;

    // Update the view based on the result.
    int lineColor = this.isComplete
                        ? R.color.ui_phonenumberentryview_phonenumber_complete_underline
                        : R.color.ui_phonenumberentryview_phonenumber_incomplete_underline;
    underlineView.setBackgroundResource(lineColor);

    // If we have a listener then inform it about the new state.
    if (completionListener != null) {
      // The listener receives the holder's formatted string only when complete; an incomplete
      // state sends null.
      String numberString = isComplete ? phoneNumber.formatNumber(formattedNumber) : null;
      completionListener.onCompletionChanged(isComplete, numberString);
    }
  }

  public final void a() {
    // Locks the region choice; it does not reset the number or the formatter.
    regionSpinner.setEnabled(false);
  }

  /** Sets up the phone number and the formatter for the selected region. */
  public final void b() {
    RegionInfo regionInfo = (RegionInfo) regionSpinner.getSelectedItem();
    phoneNumber = new PhoneNumberHolder(PhoneRegionUtil.fromRegion(regionInfo), regionInfo);
    // Formats are initialized before the lookup, which is keyed by the region's toString value.
    PhoneNumberFormats.initialize();
    formatter = PhoneNumberFormats.getFormatter(regionInfo.toString());
    // Every region change ends with a full reset, so old characters never reach the new formatter.
    c();
  }

  /** Resets formatting and digit buffer. */
  public final void c() {
    // The formatter, the last output and the digit buffer are reset together so they stay in step
    // for the next input.
    formatter.b();
    formattedNumber = "";
    digitBuffer.setLength(0);
  }

  /** Attaches the given keypad to this view. */
  public final void a(NumericKeypad keypad) {
    KeypadBinder.forKeypad(keypad).bind(phoneEditText, null);
  }

  public final void a(PhoneNumberProto phoneNumberProto) {
    RegionInfo regionInfo = PhoneRegionUtil.toRegion(phoneNumberProto.countryCode);
    int position = regionAdapter.getPosition(regionInfo);
    if (position == Spinner.INVALID_POSITION) {
      position = Spinner.INVALID_POSITION;
    } else {
      // The listener is detached so this programmatic selection does not reach it.
      // RegionSelectionTask is posted to run on the UI thread after this call returns.
      regionSpinner.setOnItemSelectedListener(null);
      regionSpinner.setSelection(position, false);
      regionSpinner.post(new RegionSelectionTask(this));
    }
    // An unknown region throws before the formatter or the field are touched.
    if (position == Spinner.INVALID_POSITION) {
      throw new IllegalArgumentException("Unknown region code in phone number.");
    }
    // b() rebuilds for the newly selected region and clears the digit buffer, so only the stored
    // digits are replayed.
    b();
    String nationalNumber = "";
    // The national number is read only when fieldsSet has bit value 2 set; otherwise no digits are
    // added. As a number, it carries no leading zeros.
    if ((phoneNumberProto.fieldsSet & 2) == 2) {
      nationalNumber = String.valueOf(phoneNumberProto.nationalNumber);
    }
    digitBuffer.append(nationalNumber);
    // Each stored digit is replayed through a(char), so formattedNumber ends as the format of the
    // full number.
    for (int i = 0; i < digitBuffer.length(); i++) {
      a(digitBuffer.charAt(i));
    }
    // The text is written without the watcher, so the replayed number is not formatted a second
    // time.
    a(formattedNumber);
    a(PhoneRegionUtil.isCompleteNumber(phoneNumberProto));
  }

  /** Sets the given text in the edit text without notifying the text watcher. */
  public final void a(String text) {
    // The watcher is re-added even after an empty write, so later typing is formatted again.
    phoneEditText.removeTextChangedListener(textWatcher);
    phoneEditText.setText(text);
    phoneEditText.addTextChangedListener(textWatcher);
  }

  /** Adds the given digit and generates formatted phone number from entered digits. */
  public final void a(char nextChar) {
    // Every character is appended to the formatter's b buffer first, including characters that are
    // not digits.
    formatter.b.append(nextChar);
    // A plus sign is accepted only as the first character, when b holds just that one character.
    boolean isDigitOrLeadingPlus =
        Character.isDigit(nextChar)
            || (formatter.b.length() == 1
                && PhoneNumberFormats.PLUS_SIGN_PATTERN
                    .matcher(Character.toString(nextChar))
                    .matches());
    // A character that is neither a digit nor a leading plus clears d and sets e, so the branch
    // below returns the raw b buffer.
    if (!isDigitOrLeadingPlus) {
      formatter.d = false;
      formatter.e = true;
    } else if (nextChar == '+') {
      formatter.c.append(nextChar);
    } else {
      // Any Unicode decimal digit is normalized to ASCII before storing; Arabic-Indic '٣' becomes
      // '3'.
      nextChar = Character.forDigit(Character.digit(nextChar, 10), 10);
      formatter.c.append(nextChar);
      formatter.i.append(nextChar);
    }
    String result;
    // When d is false, the result comes from the e, h() and i() checks alone, and the length
    // switch is skipped.
    if (!formatter.d) {
      if (formatter.e) {
        result = formatter.b.toString();
      } else if (formatter.h()) {
        if (formatter.i()) {
          result = formatter.c();
        } else {
          result = formatter.b.toString();
        }
      } else {
        if (formatter.h.length() > 0) {
          formatter.i.insert(0, formatter.h);
          int lastIndexOf = formatter.g.lastIndexOf(formatter.h);
          formatter.g.setLength(lastIndexOf);
        }
        if (!formatter.h.equals(formatter.g())) {
          formatter.g.append(' ');
          result = formatter.c();
        } else {
          result = formatter.b.toString();
        }
      }
    } else {
      formatting: {
        // With up to two characters in c, the raw buffer is returned at once. At three, either f
        // is set and control goes to the f branch, or h takes g() and control jumps to e().
        switch (formatter.c.length()) {
          case 0:
          case 1:
          case 2:
            result = formatter.b.toString();
            formatter.a = result;
            // Each early return stores the result in both formatter.a and formattedNumber,
            // matching the common ending.
            this.formattedNumber = formatter.a;
            return;
          case 3:
            if (formatter.h()) {
              formatter.f = true;
              break;
            }
            formatter.h = formatter.g();
            break formatting;
          default:
            break;
        }
        // Once f is set, the result is g followed by i, and f clears when i() is true.
        if (formatter.f) {
          if (formatter.i()) {
            formatter.f = false;
          }
          result = formatter.g + formatter.i.toString();
          formatter.a = result;
          this.formattedNumber = formatter.a;
          return;
        }
        if (formatter.j.size() > 0) {
          String inputResult = formatter.a(nextChar);
          result = formatter.d();
          // An empty d() result falls back, in order, to f(), to b(inputResult) while d holds, or
          // else to the raw buffer.
          if (result.length() <= 0) {
            formatter.a(formatter.i.toString());
            if (formatter.a()) {
              result = formatter.f();
            } else if (formatter.d) {
              result = formatter.b(inputResult);
            } else {
              result = formatter.b.toString();
            }
          }
          formatter.a = result;
          this.formattedNumber = formatter.a;
          return;
        }
      }
      // The remaining cases, including a length of three with h() false, take e()'s result.
      result = formatter.e();
    }
    // Every path ends by storing the same result in formatter.a and formattedNumber.
    formatter.a = result;
    this.formattedNumber = formatter.a;
  }
}
