/*
 * Shows a feature highlight's title, subtitle and action as three TextViews held by a
 * LinearLayout. The views are looked up once after inflation, and every other method relies on
 * those fields. setTexts fills all three, hides any whose text is empty, and attaches an
 * ActionClickListener built with this view to the action. The listener passed to setListener is
 * kept in a public field. Getters return an empty string instead of null. Each style setter
 * applies a text appearance and then copies its line spacing extra. Alignment codes 0, 1 and 2 map
 * to start, center and end.
 */
package com.google.android.libraries.material.featurehighlight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import unnamed.TextContent;
import unnamed.TextContentListener;
import unnamed.ActionClickListener;
import unnamed.TextViewInitializer;
import unnamed.TextViewHelper;

/**
 * {@link LinearLayout} implementation of {@link TextContent}. It manages 3 {@link TextView}s which
 * are used to display the title, subtitle, and action button.
 */
public class TextContentView extends LinearLayout implements TextContent {
  /**
   * Null until onFinishInflate runs, so every method that reads them must be called after
   * inflation.
   */
  private TextView titleView;
  private TextView subtitleView;
  private TextView actionView;

  /**
   * Stored reference to listener passed to setListener().
   */
  public TextContentListener listener;

  public TextContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Each of the three views must be in the inflated layout; it is stored only after passing
    // TextViewInitializer.checkNotNull.
    TextView textView = findViewById(R.id.module_title);
    TextViewInitializer.checkNotNull(textView);
    titleView = textView;
    textView = findViewById(R.id.module_subtitle);
    TextViewInitializer.checkNotNull(textView);
    subtitleView = textView;
    textView = findViewById(R.id.module_action);
    TextViewInitializer.checkNotNull(textView);
    actionView = textView;
  }

  @Override
  public final View asView() {
    return this;
  }

  @Override
  public final void setTexts(
      CharSequence title,
      CharSequence subtitle,
      CharSequence actionText) {
    // An empty or null argument hides that view, so any subset of the three parts can be shown.
    setTextOrHide(titleView, title);
    setTextOrHide(subtitleView, subtitle);
    setTextOrHide(actionView, actionText);

    // A new listener is attached on every call and replaces any listener the action view had
    // before.
    actionView.setOnClickListener(new ActionClickListener(this));

    // Joins the non-empty parts with newlines and no blank gaps: for example title "A", empty
    // subtitle and action "B" give "A\nB".
    SpannableStringBuilder a11yBuilder = new SpannableStringBuilder();
    if (!TextUtils.isEmpty(title)) {
      a11yBuilder.append(title);
    }
    if (!TextUtils.isEmpty(subtitle)) {
      if (!TextUtils.isEmpty(title)) a11yBuilder.append('\n');
      a11yBuilder.append(subtitle);
    }
    if (!TextUtils.isEmpty(actionText)) {
      if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(subtitle)) a11yBuilder.append('\n');
      a11yBuilder.append(actionText);
    }
  }

  /**
   * Both null and "" count as empty and make the view GONE, so it takes no space in the layout.
   */
  private static void setTextOrHide(TextView view, CharSequence text) {
    view.setText(text);
    view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    // Only Spanned text gets link handling; plain strings leave the movement method as it was.
    if (text instanceof Spanned) {
      // Let clickable spans in the text receive clicks.
      view.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @Override
  public final void setListener(TextContentListener listener) {
    this.listener = listener;
  }

  @Override
  public final View getTitleView() {
    return titleView;
  }

  @Override
  public final CharSequence getTitle() {
    // Returns "" rather than null, so callers can use the result without a null check.
    CharSequence text = titleView.getText();
    return (text == null) ? "" : text;
  }

  @Override
  public final void setTitleTextSize(float size) {
    titleView.setTextSize(size);
  }

  @Override
  public final void setTitleTextColor(ColorStateList colorStateList) {
    titleView.setTextColor(colorStateList);
  }

  @Override
  public final boolean isTitleVisible() {
    // Only VISIBLE counts; a view that is INVISIBLE or GONE reports false.
    return titleView.getVisibility() == View.VISIBLE;
  }

  /**
   * Sets the text alignment of the title view.
   */
  @Override
  public final void setTitleAlignment(int textAlignment) {
    applyTextAlignment(titleView, textAlignment);
  }

  @Override
  public final void setTitleStyle(int style) {
    // The text appearance is applied first, and then the style's lineSpacingExtra is copied over
    // separately by applyLineSpacing.
    TextViewHelper.setTextAppearance(titleView, style);
    applyLineSpacing(titleView, style);
  }

  @Override
  public final View getSubtitleView() {
    return subtitleView;
  }

  @Override
  public final CharSequence getSubtitle() {
    CharSequence text = subtitleView.getText();
    return (text == null) ? "" : text;
  }

  @Override
  public final void setSubtitleTextSize(float size) {
    subtitleView.setTextSize(size);
  }

  @Override
  public final void setSubtitleTextColor(ColorStateList colorStateList) {
    subtitleView.setTextColor(colorStateList);
  }

  @Override
  public final boolean isSubtitleVisible() {
    return subtitleView.getVisibility() == View.VISIBLE;
  }

  /**
   * Sets the text alignment of the subtitle view.
   */
  @Override
  public final void setSubtitleAlignment(int textAlignment) {
    applyTextAlignment(subtitleView, textAlignment);
  }

  @Override
  public final void setSubtitleStyle(int style) {
    TextViewHelper.setTextAppearance(subtitleView, style);
    applyLineSpacing(subtitleView, style);
  }

  @Override
  public final View getActionView() {
    return actionView;
  }

  @Override
  public final CharSequence getActionText() {
    CharSequence text = actionView.getText();
    return (text == null) ? "" : text;
  }

  @Override
  public final boolean isActionVisible() {
    return actionView.getVisibility() == View.VISIBLE;
  }

  @Override
  public final void setActionTextColor(ColorStateList colorStateList) {
    actionView.setTextColor(colorStateList);
  }

  /**
   * Sets the text alignment of the action view.
   */
  @Override
  public final void setActionAlignment(int textAlignment) {
    applyTextAlignment(actionView, textAlignment);
  }

  @Override
  public final void setActionStyle(int style) {
    TextViewHelper.setTextAppearance(actionView, style);
    applyLineSpacing(actionView, style);
  }

  @Override
  public final void setActionButtonColor(ColorStateList colorStateList) {
    // Button color is only applied when the action view is a MaterialButton; for a plain TextView
    // this call does nothing.
    if (actionView instanceof MaterialButton) {
      ((MaterialButton) actionView).c(colorStateList);
    }
  }

  @Override
  public final void setActionButtonRippleColor(ColorStateList colorStateList) {
    if (actionView instanceof MaterialButton) {
      ((MaterialButton) actionView).d(colorStateList);
    }
  }

  // Applies the text line spacing extra from a given text appearance, keeping the multiplier.
  private final void applyLineSpacing(TextView textView, int textAppearance) {
    // If the style lacks lineSpacingExtra, the view's current extra is used as the default, so
    // nothing changes: a view with 4px extra keeps 4px; the multiplier is always kept.
    TypedArray theme = null;
    try {
      // Get text line spacing values from theme with LINE_SPACING_ATTRS.
      theme = getContext().obtainStyledAttributes(textAppearance, LINE_SPACING_ATTRS);
      textView.setLineSpacing(
          /* add= */ theme.getDimension(/* index= */ 0, textView.getLineSpacingExtra()),
          /* mult= */ textView.getLineSpacingMultiplier());
    } finally {
      // Makes sure TypedArray is recycled after use.
      if (theme != null) {
        // Recycled in finally so the TypedArray goes back to the system even if reading or
        // applying the value throws.
        theme.recycle();
      }
    }
  }

  // Maps 0, 1 and 2 to view start, center and view end alignment; other values are ignored.
  private static void applyTextAlignment(TextView textView, int alignment) {
    switch (alignment) {
      case 0:
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        break;
      case 1:
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        break;
      case 2:
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        break;
      default:
        break;
    }
  }

  // Store the line spacing attributes to extract line spacing extra.
  private static final int[] LINE_SPACING_ATTRS = {android.R.attr.lineSpacingExtra};
}
