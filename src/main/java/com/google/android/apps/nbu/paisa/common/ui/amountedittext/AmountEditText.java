/*
 * Keeps a typed money amount as a raw digit string in digits, with decimalPosition marking its
 * separator, and renders it through a locale NumberFormat. applyLocale chooses the locale,
 * currency, rounding and separator, and it must run before any formatting. setAmount loads an
 * amount into digits and calls refreshText, which formats the amount, writes the text with the
 * watcher detached and reports the value to changeListener. getAmount parses the shown text back
 * into a CurrencyAmount. Selection and long-press are disabled, and onSelectionChanged pins the
 * cursor to the end.
 */
package com.google.android.apps.nbu.paisa.common.ui.amountedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import unnamed.AmountChangeListener;
import unnamed.AmountEditTextStyleable;
import unnamed.AmountTextWatcher;
import unnamed.Checks;
import unnamed.DisabledSelectionCallback;
import unnamed.CurrencyAmount;
import unnamed.MoneyConverter;
import unnamed.MoneyUtils;
import unnamed.ProtoBuilder;

/**
 * EditText that formats a money amount with the grouping and decimal separators of the current
 * locale. The cursor is always kept at the end of the text.
 */
public final class AmountEditText extends EditText {

  /**
   * Used in place of the device locale when the currency is INR and the device country is not IN.
   */
  private static final Locale indiaLocale = new Locale("en", "IN");
  private static final Currency inrCurrency = Currency.getInstance("INR");

  private Locale locale = Locale.getDefault();
  private int fractionDigits = 2;
  private final TextWatcher textWatcher = new AmountTextWatcher(this);

  public AmountChangeListener changeListener;
  public NumberFormat numberFormat;
  private Currency currency = inrCurrency;
  public int fractionDigitLimit = 3;
  public char decimalSeparator;
  public StringBuilder digits = new StringBuilder();
  /**
   * Index of the decimal separator within digits, or -1 when digits has none.
   */
  public int decimalPosition = -1;
  public BigDecimal unitsPerMajor;
  public BigDecimal stepSize;

  public AmountEditText(Context context) {
    this(context, null);
  }

  public AmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    // These defaults apply when no XML attributes are given. Attribute indexes 1, 0 and 2 hold the
    // fraction digits, units per major and step size.
    int unitsPerMajor = 100000;
    int stepSize = 1;

    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, AmountEditTextStyleable.attributes);
      fractionDigits = a.getInteger(1, 2);
      unitsPerMajor = a.getInteger(0, 100000);
      stepSize = a.getInteger(2, 1);
      a.recycle();
    }

    this.unitsPerMajor = BigDecimal.valueOf(unitsPerMajor);
    this.stepSize = BigDecimal.valueOf(stepSize);

    // applyLocale runs before the watcher is attached so numberFormat and decimalSeparator exist
    // for any later formatting.
    applyLocale(null);
    addTextChangedListener(textWatcher);
    setCustomSelectionActionModeCallback(new DisabledSelectionCallback());
    setLongClickable(false);
    setTextIsSelectable(false);
  }

  public CurrencyAmount getAmount() {
    if (getText().length() == 0) {
      return CurrencyAmount.DEFAULT_INSTANCE;
    }

    String text = getText().toString();
    Locale locale = this.locale;
    Currency currency = this.currency;
    NumberFormat format = NumberFormat.getInstance(locale);
    format.setCurrency(currency);

    DecimalFormat decimalFormat = (DecimalFormat) format;
    DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
    char groupingSeparator = symbols.getGroupingSeparator();
    char monetaryDecimalSeparator = symbols.getMonetaryDecimalSeparator();

    // Grouping separators and the currency symbol are removed so BigDecimal can parse the rest.
    // Any other leftover character makes the BigDecimal constructor throw NumberFormatException.
    text =
        text.replace(String.valueOf(groupingSeparator), "")
            .replace(String.valueOf(currency.getSymbol(locale)), "")
            .trim();

    if (monetaryDecimalSeparator != '.') {
      text = text.replace(monetaryDecimalSeparator, '.');
    }

    BigDecimal value = new BigDecimal(text);
    // For example, 1234.56 gives units 1234 and nanos 560000000. longValue truncates toward zero,
    // so -1.5 gives units -1 and nanos -500000000, and both parts keep the same sign.
    long units = value.longValue();
    int nanos = value.subtract(BigDecimal.valueOf(units)).movePointRight(9).intValue();

    ProtoBuilder builder = CurrencyAmount.DEFAULT_INSTANCE.createBuilder();
    // A built builder must be copied before its instance is mutated, so the check runs before each
    // field write.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CurrencyAmount money = (CurrencyAmount) builder.instance;
    money.units = units;
    money.nanos = nanos;
    String currencyCode = currency.getCurrencyCode();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    money = (CurrencyAmount) builder.instance;
    money.currencyCode = currencyCode;

    return (CurrencyAmount) builder.build();
  }

  public void setAmount(CurrencyAmount amount) {
    // applyLocale runs first so the currency and separators match the new amount.
    applyLocale(amount);

    if (MoneyUtils.isEmpty(amount)) {
      // The watcher is detached while the text is cleared so it does not react to this change made
      // in code.
      removeTextChangedListener(textWatcher);
      getText().clear();
      addTextChangedListener(textWatcher);
      digits.setLength(0);
      decimalPosition = -1;
      return;
    }

    String amountText;
    // Non-zero nanos are cut to the format's maximum fraction digits with its FLOOR rounding, so
    // 12.349 with 2 digits becomes 12.34. Whole amounts keep BigDecimal's own text.
    if (amount.nanos != 0) {
      amountText =
          MoneyConverter.toBigDecimal(amount)
              .setScale(numberFormat.getMaximumFractionDigits(), numberFormat.getRoundingMode())
              .toString();
    } else {
      amountText = MoneyConverter.toBigDecimal(amount).toString();
    }

    digits = new StringBuilder(amountText);
    decimalPosition = amountText.lastIndexOf(decimalSeparator);
    refreshText();
  }

  public void refreshText() {
    if (numberFormat == null) {
      applyLocale(null);
    }

    StringBuilder text = new StringBuilder();
    if (digits.length() > 0) {
      // Minimum fraction digits equal the digits already typed after the separator, so trailing
      // zeros stay visible. For example, digits 12.50 with decimalPosition 2 gives 5 - 1 - 2 = 2
      // and shows 12.50.
      numberFormat.setMinimumFractionDigits(
          decimalPosition >= 0 ? digits.length() - 1 - decimalPosition : 0);
      text.append(numberFormat.format(new BigDecimal(digits.toString())));
      // format drops a separator in last position, as in 12. while typing, so it is appended back
      // here.
      if ((digits.length() - 1) == decimalPosition) {
        text.append(decimalSeparator);
      }
    }

    // With the watcher attached, setText would trigger it again; after the text is written, the
    // selection moves to the end.
    removeTextChangedListener(textWatcher);
    setText(text);
    addTextChangedListener(textWatcher);
    setSelection(text.length());

    // The listener receives the value of the raw digits, or zero when digits is empty.
    if (changeListener != null) {
      changeListener.onAmountChanged(
          digits.length() > 0 ? new BigDecimal(digits.toString()) : BigDecimal.ZERO);
    }
  }

  public void setMaxFractionDigits(int fractionDigits) {
    Checks.checkNotNull(numberFormat);
    numberFormat.setMaximumFractionDigits(fractionDigits);
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    // Any cursor move or selection is overridden, so edits always happen at the end.
    setSelection(getText().length());
  }

  private void applyLocale(CurrencyAmount amount) {
    locale = Locale.getDefault();
    // Without a currency code the previous currency, initially INR, is kept.
    if (amount != null && !amount.currencyCode.isEmpty()) {
      currency = Currency.getInstance(amount.currencyCode);
    }
    // Use the Indian locale if the currency is INR but the country is not India.
    if (currency.getCurrencyCode().equals("INR")
        && (TextUtils.isEmpty(locale.getCountry()) || !locale.getCountry().equals("IN"))) {
      locale = indiaLocale;
    }

    numberFormat = NumberFormat.getInstance(locale);
    // When the format drops extra fraction digits, FLOOR rounds toward negative infinity.
    numberFormat.setRoundingMode(RoundingMode.FLOOR);
    numberFormat.setParseIntegerOnly(false);

    decimalSeparator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();

    setMaxFractionDigits(fractionDigits);
  }
}
