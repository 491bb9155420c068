/*
 * Phone number entry that pairs a region spinner with an edit field and keeps typed digits twice:
 * unformatted in rawInput and as the aczn formatter's output in formattedNumber. updateFormatter
 * must run whenever the region changes, because it rebuilds the formatter for the selected region
 * and clears both buffers; inputDigit and setPhoneNumber then feed characters through
 * appendToFormatter. buildPhoneNumber combines the selected region's country code with rawInput
 * into a PhoneNumber, which drives saved state, autofill and the expanded state. setExpanded
 * tracks that state, toggles the attached NumericKeypad's bottom container and the inline action
 * button, and reports changes to the listener.
 */
package com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillValue;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.material.button.MaterialButton;

import unnamed.aczn;
import unnamed.aczt;
import unnamed.ahdm;
import unnamed.aidq;
import unnamed.aikr;
import unnamed.aiqr;
import unnamed.ajfs;
import unnamed.aobm;
import unnamed.UiListenerWrapper;
import unnamed.RegionInfo;
import unnamed.PhoneNumber;
import unnamed.PhoneNumbers;
import unnamed.PhoneEntry;
import unnamed.DigitFilters;
import unnamed.KeypadBinder;
import unnamed.PhoneNumberEntryListener;
import unnamed.PhoneNumberEntryAttrs;
import unnamed.OnRegionSelectedListener;
import unnamed.SpinnerTouchListener;
import unnamed.SpinnerSelectionRunnable;
import unnamed.NonDigitNumberException;
import unnamed.NumberTooLongException;
import unnamed.FocusChangeHandler;
import unnamed.PhoneNumberTextWatcher;
import unnamed.PhoneNumberComponent;
import unnamed.RegionAdapter;
import unnamed.SavedState;
import unnamed.ThemeColors;

/**
 * Displays a spinner for selecting the country code followed by a number entry field.
 *
 * <p>The view supports both 'as you type' formatting as well as retrieving the digit input in raw
 * form. Clients can decide whether they want the user to see their digits formatted or raw.
 */
public final class PhoneNumberEntryView extends RelativeLayout implements PhoneEntry {

  public static final int ZERO = 0;

  /**
   * Used only when the font attribute names a resource that cannot be loaded.
   */
  private static final aiqr logger =
      aiqr.a("com/google/android/apps/nbu/paisa/common/ui/phonenumberentryview/PhoneNumberEntryView");

  /**
   * Shared by all instances; applyDigitFilters installs it on the field and at the same time
   * switches the display to raw input.
   */
  private static final InputFilter[] digitFilters = {DigitFilters.DIGITS_ONLY};

  public final Spinner regionSpinner;
  public EditText phoneEditText;
  private final View divider;
  private final RegionAdapter regionAdapter;
  private final TextWatcher textWatcher;
  private final View.OnFocusChangeListener focusChangeListener;
  private final boolean hintEnabled;
  public final boolean spinnerTouchEnabled;
  /**
   * Written only by updateFormatter from the spinner's selected item, and read for validation,
   * parsing and the hint.
   */
  private String regionCode;
  public final MaterialButton actionButton;
  /**
   * Once false (after applyDigitFilters), setPhoneNumber shows and reports rawInput instead of
   * formattedNumber.
   */
  public boolean formattingEnabled = true;
  /**
   * When cleared, setActionButtonState keeps the button hidden and disabled no matter what it is
   * asked.
   */
  public boolean actionEnabled = true;
  public final boolean hasCompactLayout;
  public final boolean hasInlineButton;
  private NumericKeypad keypad;
  // This is full formatted number of user input.
  public String formattedNumber;
  // This is user raw input to formatter.
  public final StringBuilder rawInput = new StringBuilder();
  public PhoneNumberEntryListener listener;
  /**
   * Last expanded state: setExpanded only acts when the requested value differs, and a visible
   * action button is enabled only while this is true.
   */
  public boolean keypadShown;
  public aczn asYouTypeFormatter;

  /** Invoked when a user selects a region. */
  public final AdapterView.OnItemSelectedListener regionSelectedListener =
      new OnRegionSelectedListener(this);

  /**
   * Attributes are read first so the compact, button, hint and touch flags are final before any
   * layout change; the formatter is only built after the adapter is set, because updateFormatter
   * reads the spinner's selected item.
   */
  public PhoneNumberEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);

    View view = inflate(context, 2131624458, this);

    Spinner spinner = view.findViewById(R.id.region_spinner);
    aidq.a(spinner);
    regionSpinner = spinner;

    EditText editText = view.findViewById(R.id.phone_entry);
    aidq.a(editText);
    phoneEditText = editText;

    View dividerView = view.findViewById(R.id.divider);
    aidq.a(dividerView);
    divider = dividerView;

    MaterialButton button = view.findViewById(R.id.action_button);
    aidq.a(button);
    actionButton = button;

    boolean showFullName = true;
    boolean compact = false;
    boolean hasButton = false;
    boolean hint = false;
    boolean touch = false;
    Typeface fontStyle = null;
    if (attrs != null) {
      TypedArray styledAttributes =
          context.obtainStyledAttributes(attrs, PhoneNumberEntryAttrs.ATTRIBUTES);
      showFullName = styledAttributes.getBoolean(2, /* def= */ true);
      compact = styledAttributes.getBoolean(5, /* def= */ false);
      // The inline button is honored only in the compact layout; without compact it stays false
      // whatever the attribute says.
      hasButton = compact && styledAttributes.getBoolean(3, /* def= */ false);
      hint = styledAttributes.getBoolean(4, /* def= */ false);
      touch = styledAttributes.getBoolean(1, /* def= */ false);
      int fontXmlId = styledAttributes.getResourceId(0, /* defValue= */ 0);
      // If the font lookup fails, the failure is logged and null is kept, so both the field and
      // the region adapter fall back to the default typeface.
      if (fontXmlId != 0) {
        try {
          fontStyle = ji.a(view.getContext(), fontXmlId);
        } catch (Resources.NotFoundException ex) {
          logger
              .b()
              .a("Unable to retrieve the font from resources, use the default font instead.");
          ajfs.a(ex);
          fontStyle = null;
        }
      }

      styledAttributes.recycle();
    }
    hasCompactLayout = compact;
    hasInlineButton = hasButton;
    hintEnabled = hint;
    spinnerTouchEnabled = touch;

    View layout = view.findViewById(R.id.phone_number_entry_view);
    aidq.a(layout);
    // Compact mode hides the full entry row and the divider, and gives the phone field the
    // background that setFocusedBackground also uses for the unfocused state.
    if (compact) {
      layout.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
      regionSpinner.setBackgroundResource(2131231659);
      phoneEditText.setBackgroundResource(2131231361);
    }
    // Shows the button right away; it starts disabled because keypadShown is still false.
    if (hasButton) {
      setActionButtonState(true);
    }
    if (fontStyle != null) {
      phoneEditText.setTypeface(fontStyle);
    }

    PhoneNumberComponent component = ahdm.a(context, PhoneNumberComponent.class);
    aikr regions = component.getRegions();

    UiListenerWrapper listenerRegistry = component.getListenerRegistry();
    // Both listeners are wrapped by the component's registry with a label, so setNumberText must
    // remove and re-add this exact wrapped instance.
    textWatcher =
        listenerRegistry.wrap(
            new PhoneNumberTextWatcher(this), "Listening to phonenumber text changed");
    focusChangeListener =
        listenerRegistry.wrap(new FocusChangeHandler(this), "PhoneNumberEntryView#onFocusChange");

    regionAdapter = new RegionAdapter(context, regions, showFullName, fontStyle);
    regionSpinner.setAdapter(regionAdapter);
    regionSpinner.setOnItemSelectedListener(regionSelectedListener);
    // The touch listener is added only when the touch attribute is true; otherwise the spinner
    // keeps its default touch handling.
    if (spinnerTouchEnabled) {
      regionSpinner.setOnTouchListener(
          listenerRegistry.wrap(SpinnerTouchListener.INSTANCE, "PhoneNumberEntryView#spinnerTouched"));
    }

    // Disable selection if only a single region is supported.
    if (regions.size() < 2) {
      regionSpinner.setEnabled(false);
    }

    // updateHint reads regionCode, so it has to follow updateFormatter.
    updateFormatter();
    updateHint();
  }

  /** Returns true if parameter is a valid phone number and matches the current region code. */
  private boolean isValidProto(PhoneNumber phoneNumber) {
    return PhoneNumbers.isValid(phoneNumber)
        && PhoneNumbers.matchesRegion(phoneNumber, regionCode);
  }

  /** Builds the proto version of {@link #rawInput} and selected region code. */
  public final PhoneNumber buildPhoneNumber() {
    // The country code is always set from the selected region; the national number is set only
    // when rawInput is non-empty. For example, a region with code 91 and rawInput "9876543210"
    // give countryCode 91 and nationalNumber 9876543210, while an empty rawInput leaves bit 2 of
    // bitField0_ clear.
    aobm result = PhoneNumber.DEFAULT_INSTANCE.j();

    int countryCode = PhoneNumbers.countryCodeOf((RegionInfo) regionSpinner.getSelectedItem());
    // Copy the message before changing it if the builder was already built.
    if (result.c) {
      result.b();
      result.c = false;
    }
    PhoneNumber message = (PhoneNumber) result.b;
    // Bit 1 of bitField0_ marks countryCode_ as set; bit 2, set below, marks nationalNumber_, and
    // getAutofillValue and setPhoneNumber test that bit.
    message.bitField0_ |= 1;
    message.countryCode_ = countryCode;

    String raw = rawInput.toString();
    if (!TextUtils.isEmpty(raw)) {
      try {
        // Parsing into a long drops leading zeros, so "0123" is stored as 123.
        long nationalNumber = Long.parseLong(raw);
        if (result.c) {
          result.b();
          result.c = false;
        }
        PhoneNumber withNumber = (PhoneNumber) result.b;
        withNumber.bitField0_ |= 2;
        withNumber.nationalNumber_ = nationalNumber;
      } catch (NumberFormatException e) {
        // Failures are sorted by cause: more than 17 characters counts as too long even if
        // non-digits are also present; otherwise any non-digit character gives
        // NonDigitNumberException.
        if (raw.length() > 17) {
          throw new NumberTooLongException(raw, e);
        }

        for (int i = 0; i < raw.length(); i++) {
          if (!Character.isDigit(raw.charAt(i))) {
            throw new NonDigitNumberException(raw, e);
          }
        }
        // Every character is a digit: rethrow the NumberFormatException
        throw e;
      }
    }
    return (PhoneNumber) result.h();
  }

  @Override
  public final AutofillValue getAutofillValue() {
    // Autofill values exist only from API 26; on earlier versions null is returned.
    if (Build.VERSION.SDK_INT < 26) {
      return null;
    }
    // Builds "+", then the country code, then the national number if bit 2 is set, e.g. 91 and
    // 9876543210 give "+919876543210", and with no digits typed just "+91"; exceptions from
    // buildPhoneNumber propagate.
    PhoneNumber phoneNumber = buildPhoneNumber();
    int countryCode = phoneNumber.countryCode_;
    StringBuilder sb = new StringBuilder("+").append(countryCode);
    if ((phoneNumber.bitField0_ & 2) != 0) {
      sb.append(phoneNumber.nationalNumber_);
    }
    return AutofillValue.forText(sb.toString());
  }

  /** Initializes asYouTypeFormatter and updates the region code of the phone number. */
  public final void updateFormatter() {
    // Requires a selected spinner item; it also wipes any typed digits through resetFormatter, so
    // callers must replay the digits they want to keep.
    aidq.a(regionSpinner);
    RegionInfo region = (RegionInfo) regionSpinner.getSelectedItem();
    regionCode = region.code;

    // Initializes the phone number utility before the formatter is created.
    aczt.a();
    asYouTypeFormatter = new aczn(regionCode);
    resetFormatter();
  }

  /**
   * Clears the formatter together with both buffers, so rawInput and formattedNumber only ever
   * reflect characters fed since the last reset.
   */
  public final void resetFormatter() {
    aidq.a(asYouTypeFormatter);
    asYouTypeFormatter.b();
    formattedNumber = "";
    rawInput.setLength(0);
  }

  /** Updates the hint of the EditText with region code of {@code RegionInfo.IN.code}. */
  public final void updateHint() {
    if (!hintEnabled) {
      return;
    }

    aidq.a(phoneEditText);
    // The hint appears only for the IN region with an empty field; in every other case null is
    // set, which clears any earlier hint.
    String hint =
        RegionInfo.IN.code.equals(regionCode) && phoneEditText.getText().length() == 0
            ? phoneEditText.getResources().getString(2131954512)
            : null;

    phoneEditText.setHint(hint);
    phoneEditText.setHintTextColor(getResources().getColor(2131100343));
    phoneEditText.setContentDescription(null);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    // Saves only the PhoneNumber built from the spinner and rawInput; a null base state is
    // replaced by EMPTY_STATE so that SavedState always has a parent state.
    Parcelable superState = super.onSaveInstanceState();
    if (superState == null) {
      superState = AbsSavedState.EMPTY_STATE;
    }
    return new SavedState(superState, buildPhoneNumber());
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable state) {
    // Restoring goes through setPhoneNumber, which reselects the region and replays the digits; a
    // country code missing from the adapter throws IllegalArgumentException.
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    setPhoneNumber(savedState.phoneNumber);
  }

  @Override
  protected final void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // Do not save its view hierarchy state. Override dispatchSaveInstanceState so that children
    // are not saved. Only the state of this view is saved.
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    // Do not restore its view hierarchy state. Override dispatchRestoreInstanceState so that
    // children are not restored. Only the state of this view is restored.
    dispatchThawSelfOnly(container);
  }

  /** Sets the selected region to match {@link RegionInfo#code}. */
  public final void setPhoneNumber(PhoneNumber phoneNumber) {
    // Finds the adapter position of the region for this country code; -1 means the adapter does
    // not contain it.
    RegionInfo region = PhoneNumbers.regionForCode(phoneNumber.countryCode_);
    int regionIndex = regionAdapter.getPosition(region);
    if (regionIndex == -1) {
      throw new IllegalArgumentException("Unknown region code in phone number.");
    }

    // Detached before setSelection so that this programmatic change does not go through
    // regionSelectedListener.
    regionSpinner.setOnItemSelectedListener(null);
    regionSpinner.setSelection(regionIndex, false /* animate */);

    regionSpinner.post(new SpinnerSelectionRunnable(this));
    // Must come after setSelection because it reads the new selection; it also empties rawInput
    // before the stored digits are added.
    updateFormatter();

    // The national number is appended to rawInput first, and each character is then replayed
    // through appendToFormatter rather than inputDigit, which would append it to rawInput a second
    // time.
    if ((phoneNumber.bitField0_ & 2) != 0) {
      String nationalFormatted = String.valueOf(phoneNumber.nationalNumber_);
      rawInput.append(nationalFormatted);
      for (int i = 0, length = rawInput.length(); i < length; i++) {
        char c = rawInput.charAt(i);
        appendToFormatter(c);
      }
    }

    // setNumberText suppresses the text watcher, so the listener is notified here directly with
    // whichever string was shown.
    if (formattingEnabled) {
      setNumberText(formattedNumber);
      if (listener != null) {
        listener.onNumberChanged(formattedNumber);
      }
    } else {
      String rawNumber = rawInput.toString();
      setNumberText(rawNumber);
      if (listener != null) {
        listener.onNumberChanged(rawNumber);
      }
    }

    // Expansion follows whether the given number is valid for the regionCode just set.
    boolean isValidProto = isValidProto(phoneNumber);
    setExpanded(isValidProto);
    if (hasInlineButton) {
      aidq.a(phoneEditText);
      setActionButtonState(!phoneEditText.hasFocus());
    }
  }

  /**
   * Returns false both when parsing yields null and when the parsed number does not match the
   * current region.
   */
  public final boolean isValidNumber(String number) {
    PhoneNumber phoneNumber = PhoneNumbers.parse(number, regionCode);
    return phoneNumber != null && PhoneNumbers.matchesRegion(phoneNumber, regionCode);
  }

  public final void applyDigitFilters() {
    phoneEditText.setFilters(digitFilters);
    formattingEnabled = false;
  }

  /**
   * The unfocused background is the same one the compact layout starts with.
   */
  public final void setFocusedBackground(boolean focused) {
    if (!focused) {
      aidq.a(phoneEditText);
      phoneEditText.setBackgroundResource(2131231361);
    } else {
      aidq.a(phoneEditText);
      phoneEditText.setBackgroundResource(2131231360);
    }
  }

  public final void disableRegionSelection() {
    regionSpinner.setEnabled(false);
  }

  /** Feeds one character to the formatter and stores the formatted result. */
  public final void appendToFormatter(char digit) {
    // Performs the formatter's per-character step directly on its fields: every character goes
    // into b. A non-digit clears d and sets e, unless it is the only character so far and matches
    // aczt.b. A '+' that passes that check goes into c only, and a digit is normalized and added
    // to both c and i.
    aczn formatter = asYouTypeFormatter;
    formatter.b.append(digit);
    if (!Character.isDigit(digit)
        && (formatter.b.length() != 1
            || !aczt.b.matcher(Character.toString(digit)).matches())) {
      formatter.d = false;
      formatter.e = true;
    } else if (digit == '+') {
      formatter.c.append('+');
    } else {
      // Character.digit followed by forDigit maps any Unicode decimal digit to its ASCII form,
      // e.g. an Arabic-Indic three becomes '3'.
      digit = Character.forDigit(Character.digit(digit, 10), 10);
      formatter.c.append(digit);
      formatter.i.append(digit);
    }

    String formatted;
    // With d cleared, the output comes from the raw or partly formatted branches; once e is set,
    // it is the raw text in b.
    if (!formatter.d) {
      if (formatter.e) {
        formatted = formatter.b.toString();
      } else if (formatter.h()) {
        if (!formatter.i()) {
          formatted = formatter.b.toString();
        } else {
          formatted = formatter.c();
        }
      } else {
        if (formatter.h.length() > 0) {
          formatter.i.insert(0, formatter.h);
          int lastIndexOf = formatter.g.lastIndexOf(formatter.h);
          formatter.g.setLength(lastIndexOf);
        }
        if (formatter.h.equals(formatter.g())) {
          formatted = formatter.b.toString();
        } else {
          formatter.g.append(' ');
          formatted = formatter.c();
        }
      }
    } else {
      // With d set, fewer than three characters in c give the raw text in b unchanged; at exactly
      // three, the early return below may be taken.
      int length = formatter.c.length();
      if (length != 0 && length != 1 && length != 2) {
        if (length == 3) {
          if (!formatter.h()) {
            formatter.h = formatter.g();
            formatted = formatter.e();
            formatter.a = formatted;
            // This early return has to store the result itself, because it skips the shared
            // assignment at the end of the method.
            formattedNumber = formatter.a;
            return;
          }
          formatter.f = true;
        }
        if (formatter.f) {
          if (formatter.i()) {
            formatter.f = false;
          }
          formatted = formatter.g + formatter.i.toString();
        } else if (formatter.j.size() > 0) {
          String digitResult = formatter.a(digit);
          formatted = formatter.d();
          if (formatted.length() <= 0) {
            formatter.a(formatter.i.toString());
            formatted =
                formatter.a()
                    ? formatter.f()
                    : formatter.d ? formatter.b(digitResult) : formatter.b.toString();
          }
        } else {
          formatted = formatter.e();
        }
      } else {
        formatted = formatter.b.toString();
      }
    }
    // The formatter keeps its latest output in a, and this view mirrors it in formattedNumber.
    formatter.a = formatted;
    formattedNumber = formatter.a;
  }

  /**
   * Typed-input path: unlike setPhoneNumber's replay, the digit is also recorded in rawInput so
   * that buildPhoneNumber sees it.
   */
  public final void inputDigit(char digit) {
    appendToFormatter(digit);
    rawInput.append(digit);
  }

  /**
   * Acts only on a change of state, so repeated calls with the same value fire no listener
   * callback.
   */
  public final void setExpanded(boolean expand) {
    if (keypadShown != expand) {
      keypadShown = expand;
      // The compact layout applies setFocusedBackground(true) in both directions; otherwise the
      // divider's height and color attribute are applied again.
      if (hasCompactLayout) {
        setFocusedBackground(true);
      } else {
        aidq.a(divider);
        ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
        Context context = divider.getContext();
        layoutParams.height = getResources().getDimensionPixelSize(2131166461);
        int color = ThemeColors.resolveColorAttr(context, 2130969031);
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(color);
      }
      if (hasInlineButton) {
        aidq.a(phoneEditText);
        setActionButtonState(!phoneEditText.hasFocus());
      }

      // The keypad is optional; when one is attached, its bottom container is visible only while
      // the view is expanded.
      if (keypad != null) {
        keypad.setContainerVisibility(expand ? View.VISIBLE : View.GONE);
      }

      if (listener != null) {
        // The listener receives a formatted number only when expanding and only if formattedNumber
        // parses for regionCode; on collapse or on a parse failure it receives null.
        String formattedPhoneNumber = null;
        if (expand) {
          PhoneNumber phoneNumber = PhoneNumbers.parse(formattedNumber, regionCode);
          formattedPhoneNumber = phoneNumber != null ? PhoneNumbers.format(phoneNumber) : null;
        }
        aidq.a(listener);
        listener.onExpandedChanged(expand, formattedPhoneNumber);
      }
    }
  }

  /**
   * The initial container visibility comes from the current input's validity rather than from
   * keypadShown, so it is correct even before setExpanded has run.
   */
  public final void attachKeypad(NumericKeypad keypad) {
    this.keypad = keypad;
    KeypadBinder.of(keypad).attach(phoneEditText, focusChangeListener, null);
    boolean showKeypad = isValidProto(buildPhoneNumber());
    keypad.setContainerVisibility(showKeypad ? View.VISIBLE : View.GONE);
  }

  public final void setNumberText(String numberText) {
    // The watcher is removed around setText so that a programmatic change is not processed as user
    // typing; it must be the same wrapped instance that was added earlier.
    phoneEditText.removeTextChangedListener(textWatcher);
    phoneEditText.setText(numberText);
    phoneEditText.addTextChangedListener(textWatcher);
  }

  public final void setActionButtonState(boolean usable) {
    aidq.a(actionButton);
    // The button is hidden and disabled when it is unusable or actionEnabled is false; when shown,
    // it is enabled only while keypadShown is true.
    if (!usable || !actionEnabled) {
      actionButton.setEnabled(false);
      actionButton.setVisibility(View.GONE);
    } else {
      actionButton.setEnabled(keypadShown);
      actionButton.setVisibility(View.VISIBLE);
    }

    // In the compact layout with an inline button, the right padding grows by the button width
    // minus both margins while the button is visible, e.g. base 8, width 48 and margin 4 give 8 +
    // 40 = 48 px.
    if (hasCompactLayout && hasInlineButton) {
      aidq.a(phoneEditText);
      int padding = getResources().getDimensionPixelSize(2131166457);
      Button button = actionButton;
      aidq.a(button);
      if (button.getVisibility() == View.VISIBLE) {
        int buttonWidth = getResources().getDimensionPixelSize(2131166454);
        int margin = getResources().getDimensionPixelSize(2131166453);
        padding += buttonWidth - 2 * margin;
      }
      phoneEditText.setPadding(
          phoneEditText.getPaddingLeft(),
          phoneEditText.getPaddingTop(),
          padding,
          phoneEditText.getPaddingBottom());
    }
  }

}
