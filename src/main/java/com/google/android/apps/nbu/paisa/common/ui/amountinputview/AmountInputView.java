/*
 * Shows a currency symbol beside an editable amount, either centred together in the view or packed
 * from the left edge. The constructor inflates both children and applies XML attributes through
 * the public setters, and those setters can be called again later. onMeasure and onLayout share
 * the centerAmount flag, so the measured width always leaves room for the placement that onLayout
 * chooses. setCurrencyAmount fills the edit text and the symbol, and it builds the spoken content
 * description that setInteractive relies on when the children are hidden from accessibility.
 */
package com.google.android.apps.nbu.paisa.common.ui.amountinputview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import unnamed.AmountInputAccessibilityDelegate;
import unnamed.AmountInputClickListener;
import unnamed.AmountInputViewAttrs;
import unnamed.ColorResolver;
import unnamed.CurrencyAmount;
import unnamed.CurrencyAmounts;
import unnamed.ProtoBuilder;

/** Input field for an amount in currency. */
public final class AmountInputView extends RelativeLayout {
  public final TextView symbolView;
  public final AmountEditText amountEditText;
  private final int hintColor;
  private boolean centerAmount;

  public AmountInputView(Context context, AttributeSet attrs) {
    super(context, attrs);

    View root = inflate(context, R.layout.amount_input_view, this);
    amountEditText = (AmountEditText) root.findViewById(R.id.amount_input_amount);
    symbolView = (TextView) root.findViewById(R.id.amount_input_symbol);
    hintColor = ColorResolver.getColor(context, R.color.amount_input_hint_color);

    amountEditText.setAccessibilityDelegate(new AmountInputAccessibilityDelegate(context));

    // Without attributes, centerAmount stays false and no step, colour, size or interactivity is
    // applied.
    if (attrs != null) {
      // The numeric indexes are slots in the styleable array and must keep the same order as that
      // array.
      TypedArray ta = context.obtainStyledAttributes(attrs, AmountInputViewAttrs.styleable);
      Resources res = getResources();
      setAmountTextSize(ta.getDimension(5, res.getDimension(R.dimen.default_amount_text_size)));
      setSymbolTextSize(ta.getDimension(7, res.getDimension(R.dimen.default_amount_symbol_text_size)));
      // When an attribute set is given but this flag is absent, the amount is centred by default.
      centerAmount = ta.getBoolean(0, true);

      if (ta.getBoolean(3, false)) {
        amountEditText.setTypeface(
            Typeface.create("sans-serif-light", Typeface.NORMAL));
      }
      setSymbolBottomMargin(ta.getDimension(6, res.getDimension(R.dimen.default_amount_symbol_text_size)));
      setTextColor(ta.getColor(1, Color.WHITE));
      setInteractive(ta.getBoolean(2, false));
      setStep(ta.getInt(4, -1));
      // Recycling frees the TypedArray, so it must not be read after this line.
      ta.recycle();
    }
  }

  public final void setAmountTextSize(float size) {
    amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  public final void setSymbolTextSize(float size) {
    symbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (centerAmount) {
      // The amount is centred first, and the symbol is then placed against it. For example, a view
      // 400 wide and an amount 100 wide give x = 150.
      amountEditText.setX(
          (getMeasuredWidth() / 2) - (amountEditText.getMeasuredWidth() / 2));
      // The symbol sits left of the amount, separated by both margins. Continuing the example,
      // with margins of 4 + 4 and a symbol 30 wide, it lands at 150 - 8 - 30 = 112.
      symbolView.setX(amountEditText.getX()
          - ((MarginLayoutParams) amountEditText.getLayoutParams()).leftMargin
          - ((MarginLayoutParams) symbolView.getLayoutParams()).rightMargin
          - symbolView.getMeasuredWidth());
    } else {
      symbolView.setX(0);
      // The amount starts after the symbol's width plus both margins.
      amountEditText.setX(symbolView.getMeasuredWidth()
          + ((MarginLayoutParams) amountEditText.getLayoutParams()).leftMargin
          + ((MarginLayoutParams) symbolView.getLayoutParams()).rightMargin);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    MarginLayoutParams lp = (MarginLayoutParams) symbolView.getLayoutParams();
    int symbolSize = symbolView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

    lp = (MarginLayoutParams) amountEditText.getLayoutParams();
    int amountSize = amountEditText.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

    // Centring reserves the symbol's width on both sides, so the amount can sit in the middle
    // without the symbol being clipped. For example, 2 * 38 + 108 = 184.
    int totalSize = centerAmount
        ? 2 * symbolSize + amountSize
        : symbolSize + amountSize;
    // Width is only ever increased here, never reduced below what the superclass measured.
    if (getMeasuredWidth() < totalSize) {
      setMeasuredDimension(totalSize, getMeasuredHeight());
    }
  }

  public final void setTextColor(int color) {
    amountEditText.setTextColor(color);
    // The hint colour is a bitwise AND of each channel with the resource colour. With white text,
    // the hint is exactly the resource colour.
    amountEditText.setHintTextColor(color & hintColor);
    symbolView.setTextColor(color);
  }

  public final void setStep(int step) {
    // Zero and negative values, including the -1 default from attributes, leave the existing step
    // unchanged.
    if (step > 0) {
      amountEditText.stepSize = BigDecimal.valueOf(step);
    }
  }

  public final void setCurrencyAmount(CurrencyAmount amount) {
    amountEditText.setAmount(amount);
    // A null or empty code falls back to INR for the symbol.
    String currencyCode = TextUtils.isEmpty(amount.currencyCode) ? "INR" : amount.currencyCode;
    symbolView.setText(Currency.getInstance(currencyCode).getSymbol());

    // An empty currency code is interpreted as "INR"
    if (amount.currencyCode.isEmpty()) {
      // A copy of the amount is built with the code set to INR, so the formatting below has a
      // valid currency.
      ProtoBuilder builder = (ProtoBuilder) amount.dynamicMethod(5);
      builder.mergeFrom(amount);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      CurrencyAmount instance = (CurrencyAmount) builder.instance;
      instance.currencyCode = "INR";
      amount = (CurrencyAmount) builder.build();
    }

    // Update content description
    Currency currency = Currency.getInstance(amount.currencyCode);
    Locale locale = Locale.getDefault();
    // INR is formatted with Indian conventions even when the device locale is outside India.
    if (amount.currencyCode.equals("INR") && !locale.getCountry().equals("IN")) {
      locale = new Locale("en", "IN");
    }
    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
    currencyFormat.setCurrency(currency);
    // Show no decimal place if amount is integer, otherwise show decimal places
    if (amount.nanos == 0) {
      currencyFormat.setMaximumFractionDigits(0);
    } else {
      currencyFormat.setMaximumFractionDigits(2);
      currencyFormat.setMinimumFractionDigits(currency.getDefaultFractionDigits());
    }
    // Grouping is off, so 100000 is read as one number.
    currencyFormat.setGroupingUsed(false);
    setContentDescription(currencyFormat.format(CurrencyAmounts.toNumber(amount)));
  }

  public final void setInteractive(boolean interactive) {
    amountEditText.setEnabled(interactive);
    amountEditText.setFocusable(interactive);
    amountEditText.setFocusableInTouchMode(interactive);
    // When interactive, the children are focused individually and the parent is skipped. When not,
    // the parent is announced as a whole using its content description.
    if (interactive) {
      amountEditText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
      symbolView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
      setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      setOnClickListener(new AmountInputClickListener(this));
    } else {
      amountEditText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      symbolView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
      setOnClickListener(null);
      setClickable(false);
    }
  }

  public final void setAmount(BigDecimal amount) {
    // Only the edit text's unitsPerMajor field is assigned, and nothing is redrawn here.
    amountEditText.unitsPerMajor = amount;
  }

  /**
   * Sets the bottom margin of the symbol view.
   *
   * @param margin the bottom margin in pixels.
   */
  public final void setSymbolBottomMargin(float margin) {
    MarginLayoutParams lp =
        (MarginLayoutParams) symbolView.getLayoutParams();
    // The float is truncated to whole pixels. The other margins are kept unchanged.
    lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (int) margin);
  }
}
