package com.google.android.apps.nbu.paisa.common.ui.multilinewrappingtextview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import unnamed.wb;

/** Text view that uses the minimal amount of horizontal space required but allows for wrapping. */
public final class MultilineWrappingTextView extends wb {

  public MultilineWrappingTextView(Context context) {
    this(context, null);
  }

  public MultilineWrappingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setLongClickable(false);
    setTextIsSelectable(false);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The first measure builds the Layout read below and sets the measured width compared against
    // later, so it must run before either is used.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measureMode = View.MeasureSpec.getMode(widthMeasureSpec);
    // An EXACTLY width is imposed by the parent and must be kept, so the view is never narrowed in
    // that mode.
    if (measureMode == View.MeasureSpec.EXACTLY) {
      // no wrapping, do nothing
      return;
    }

    // Obtain the layout object from measurement - this contains the size requirements of the text
    // and related styling.
    Layout layout = getLayout();
    int numLines = layout.getLineCount();
    // A single line is already measured to its own text width, so a second pass cannot narrow it.
    if (numLines <= 1) {
      // only 1 line is rendered, nothing to be improved on the width
      return;
    }

    // determine the minimum required width by looking at all layout lines:
    float maxWidth = 0;
    // Wrapped text leaves unused space at the end of shorter lines, so only the widest line sets
    // the width. For example, lines of 120.4 and 98 px give 120.4.
    for (int i = 0; i < numLines; i++) {
      float lineWidth = layout.getLineWidth(i);
      maxWidth = Math.max(maxWidth, lineWidth);
    }

    // Add padding.
    int neededWidth = (int) Math.ceil(maxWidth) + getPaddingStart() + getPaddingEnd();
    int measuredWidth = getMeasuredWidth();
    // The view only ever shrinks; a wider result is ignored.
    if (neededWidth < measuredWidth) {
      // re-measure with the narrower width.
      int neededWidthMeasureSpec =
          View.MeasureSpec.makeMeasureSpec(neededWidth, View.MeasureSpec.AT_MOST);
      super.onMeasure(neededWidthMeasureSpec, heightMeasureSpec);
    }
  }
}
