/*
 * Shows an editable amount centered in the view, with a currency symbol to its left. Optional XML
 * attributes feed the public setters for text sizes, the symbol's bottom margin, color,
 * focusability and the fraction-digit limit. onMeasure widens the view so the amount can stay
 * centered with room for the symbol on both sides, and onLayout then places the amount in the
 * middle and the symbol just left of it. setAmount writes the value straight into the edit text's
 * state fields and shows the symbol of the amount's currency.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.amountinput;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;
import com.google.android.apps.nbu.paisa.user.R;

import java.math.BigDecimal;
import java.util.Currency;

import unnamed.AmountFormatter;
import unnamed.AmountInputViewAttrs;
import unnamed.AmountValidator;
import unnamed.AmountValue;
import unnamed.AmountConverter;

/** A view for entering an amount, with the currency symbol placed to the left of the amount. */
public final class AmountInputView extends RelativeLayout {
  public final AmountEditText amountEditText;
  private TextView currencyView;

  public AmountInputView(Context context, AttributeSet attrs) {
    super(context, attrs);

    View view = View.inflate(getContext(), R.layout.layout_amount_input, this);
    amountEditText = (AmountEditText) view.findViewById(R.id.amount_edit_text);
    currencyView = (TextView) view.findViewById(R.id.amount_input_currency);

    if (attrs != null) {
      TypedArray attributes =
          context.obtainStyledAttributes(attrs, AmountInputViewAttrs.styleable);
      Resources resources = getResources();

      setAmountTextSize(
          attributes.getDimension(
              AmountInputViewAttrs.amountTextSize,
              resources.getDimension(R.dimen.common_textsize_xxlarge)));

      setCurrencyTextSize(
          attributes.getDimension(
              AmountInputViewAttrs.currencyTextSize,
              resources.getDimension(R.dimen.ui_amountinput_currency_size)));

      setCurrencyBottomMargin(
          attributes.getDimension(
              AmountInputViewAttrs.currencyBottomMargin,
              resources.getDimension(R.dimen.ui_amountinput_currency_size)));

      // Without the attribute, both the amount and the currency symbol are drawn white.
      setAmountColor(attributes.getColor(AmountInputViewAttrs.amountColor, Color.WHITE));

      // Without the attribute, the edit text is made non-focusable.
      amountEditText.setFocusable(
          attributes.getBoolean(AmountInputViewAttrs.focusable, false));

      // The -1 default is not positive, so setMaxFractionDigits then leaves the edit text's own
      // limit unchanged.
      setMaxFractionDigits(attributes.getInt(AmountInputViewAttrs.maxFractionDigits, -1));

      attributes.recycle();
    }
  }

  /** Sets the size of the amount text view. */
  public final void setAmountTextSize(float size) {
    // The size is in pixels, matching what the constructor reads through getDimension.
    amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  /** Sets the size of the currency text view. */
  public final void setCurrencyTextSize(float size) {
    currencyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  /** Sets the bottom margin of the currency view. */
  public final void setCurrencyBottomMargin(float margin) {
    // Only the bottom margin is replaced; the other three are copied back unchanged. The float is
    // truncated to whole pixels.
    MarginLayoutParams params = (MarginLayoutParams) currencyView.getLayoutParams();
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) margin);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // RelativeLayout positions the children first. setX works through translation, so the
    // horizontal positions set below override the computed ones without another layout pass.
    // Centering uses integer division: a view 301 wide with an amount 100 wide gives 150 - 50 =
    // 100.
    super.onLayout(changed, l, t, r, b);
    // Place EditText in the center. Place the currency view so that there is a constant left margin
    // between it and the left of EditText.
    amountEditText.setX(
        this.getMeasuredWidth() / 2 - amountEditText.getMeasuredWidth() / 2);
    // The symbol's right edge sits the amount's left margin plus the symbol's right margin away
    // from the amount. For example, amount at 100, left margin 4, right margin 6 and symbol width
    // 30 give 100 - 4 - 6 - 30 = 60.
    currencyView.setX(
        amountEditText.getX()
        - ((MarginLayoutParams) amountEditText.getLayoutParams()).leftMargin
        - ((MarginLayoutParams) currencyView.getLayoutParams()).rightMargin
        - currencyView.getMeasuredWidth());
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children have their measured widths once the superclass measure returns, and the checks
    // below depend on that.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Reserve the currency width on both sides so that the amount can stay centered.
    MarginLayoutParams currencyParams = (MarginLayoutParams) currencyView.getLayoutParams();
    // The currency width includes both of its margins, because the same space is reserved on each
    // side of the amount.
    int currencyWidth =
        currencyView.getMeasuredWidth() + currencyParams.leftMargin + currencyParams.rightMargin;
    MarginLayoutParams amountParams = (MarginLayoutParams) amountEditText.getLayoutParams();
    // For example, an amount 120 wide with margins 4 and 4, and a symbol 30 wide with margins 0
    // and 6, need 120 + 8 + 2 * 36 = 200.
    int supportedWidth =
        amountEditText.getMeasuredWidth()
            + amountParams.leftMargin
            + amountParams.rightMargin
            + 2 * currencyWidth;
    // The width only ever grows. The new width is set without checking the parent's measure spec,
    // so it can exceed what the parent offered.
    boolean needResize = this.getMeasuredWidth() < supportedWidth;
    if (needResize) {
      setMeasuredDimension(supportedWidth, this.getMeasuredHeight());
    }
  }

  /** Sets the color of the amount text and currency text. */
  public final void setAmountColor(int color) {
    amountEditText.setTextColor(color);
    currencyView.setTextColor(color);
  }

  /** Sets the number of digits allowed after the decimal point. */
  public final void setMaxFractionDigits(int maxFractionDigits) {
    // Zero and negative values leave the edit text's current limit as it is.
    if (maxFractionDigits > 0) {
      amountEditText.maxFractionDigits =
          AmountFormatter.fromDecimal(BigDecimal.valueOf(maxFractionDigits), 0);
    }
  }

  /** Shows the given amount and the symbol of its currency. */
  public final void setAmount(AmountValue amount) {
    AmountEditText editText = this.amountEditText;
    // An empty amount detaches the edit text's own watcher while the text is cleared, so the
    // watcher never sees the clear. The builder is then emptied and the separator index set to -1.
    if (AmountValidator.isEmpty(amount)) {
      editText.removeTextChangedListener(editText.textWatcher);
      editText.getText().clear();
      editText.addTextChangedListener(editText.textWatcher);
      editText.amountBuilder.setLength(0);
      editText.decimalSeparatorIndex = -1;
    } else {
      // Currency.getInstance throws IllegalArgumentException when the code is not a known ISO 4217
      // code.
      editText.currency = Currency.getInstance(amount.currencyCode);
      String amountText;
      // A non-zero nanos part is rescaled to the number format's maximum fraction digits with its
      // rounding mode; 12.345 at 2 digits under HALF_EVEN becomes 12.34. Whole amounts keep the
      // converter's own scale.
      if (amount.nanos != 0) {
        amountText =
            AmountConverter.toBigDecimal(amount)
                .setScale(
                    editText.numberFormat.getMaximumFractionDigits(),
                    editText.numberFormat.getRoundingMode())
                .toString();
      } else {
        amountText = AmountConverter.toBigDecimal(amount).toString();
      }
      editText.amountBuilder = new StringBuilder(amountText);
      // The separator is searched in the plain BigDecimal string, which always uses '.', so the
      // index is -1 when the edit text's separator differs or there is no fraction.
      editText.decimalSeparatorIndex = amountText.lastIndexOf(editText.decimalSeparator);
      editText.updateText();
    }
    // The symbol is set for both empty and non-empty amounts, and an empty code falls back to INR.
    // getSymbol uses the default locale, so the same code can show different symbols in different
    // locales.
    String currencyCode = TextUtils.isEmpty(amount.currencyCode) ? "INR" : amount.currencyCode;
    Currency currency = Currency.getInstance(currencyCode);
    currencyView.setText(currency.getSymbol());
  }
}
