package com.google.android.apps.nbu.paisa.common.ui.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.nbu.paisa.common.ui.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarViewAttrs;
import unnamed.Checks;

/**
 * Supports displaying the user's avatar or initials, as well as the user's name.
 */
public final class AvatarView extends ImageView {
  private static final Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
  private static final Typeface regularTypeface =
      Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
  /**
   * This view is never added as a child. onDraw draws it straight onto this view's canvas.
   */
  private final CircularImageView avatarImage;
  private String name;
  private String initials;
  private float firstLineBaselineY;
  private float letterSpacing;
  private int initialsOffset;
  private float initialsTextSize;
  private float initialsBaselineY;
  private int textAreaWidth;
  private final TextPaint textPaint = new TextPaint();
  private final RectF backgroundRect = new RectF();
  private int initialsBackgroundColor = Color.RED;
  private int initialsTextColor = Color.WHITE;
  private int unselectedColor = 0;
  private int selectedColor = Color.WHITE;
  private int nameTextColor = Color.WHITE;
  private int cornerRadius = 0;
  private float sizeFraction = 0.6f;
  private boolean tintEnabled = true;
  private int maxLines = 2;
  private float lineTextSize;
  private final ArrayList<String> lines = new ArrayList<>();
  private final Point topPoint = new Point();
  private final Point bottomPoint = new Point();

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Attach a CircularImageView to display the avatar image itself
    avatarImage = new CircularImageView(context, attrs);

    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);

    // Configure the border
    avatarImage.setBorderWidth(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));

    // Get the name and initials, if specified, from the XML attributes
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, AvatarViewAttrs.styleable);
      name = ta.getString(6);
      initials = ta.getString(2);
      initialsBackgroundColor = ta.getColor(0, Color.RED);
      initialsTextColor = ta.getColor(3, Color.WHITE);
      // Half of the attribute's pixel size is stored. 0 means the default is computed in
      // onSizeChanged.
      initialsOffset = ta.getDimensionPixelSize(1, 0) / 2;
      unselectedColor = ta.getColor(9, 0);
      selectedColor = ta.getColor(8, Color.WHITE);
      nameTextColor = ta.getColor(7, Color.WHITE);
      maxLines = ta.getInteger(5, 2);
      // A fraction with both bases set to 1, read as the share of height given to the avatar
      // image.
      sizeFraction = ta.getFraction(4, 1, 1, 0.6f);
      tintEnabled = ta.getBoolean(10, true);
      ta.recycle();
    }
  }

  @Override
  protected final void onDraw(Canvas cvs) {
    // A border colour of 0 draws no visible border when tinting is off.
    avatarImage.setBorderColor(tintEnabled ? (isSelected() ? selectedColor : unselectedColor) : 0);
    avatarImage.setImageDrawable(getDrawable());
    avatarImage.draw(cvs);

    // Draw the name
    if (!TextUtils.isEmpty(name)) {
      textPaint.setColor(nameTextColor);
      textPaint.setTypeface(regularTypeface);
      textPaint.setTextSize(lineTextSize);
      textPaint.setLetterSpacing(letterSpacing);
      float y = firstLineBaselineY;
      List<String> nameLines = lines;
      for (int i = 0, l = nameLines.size(); i < l; i++) {
        CharSequence line = nameLines.get(i);
        // Align.CENTER centres each line on the view width. Each later baseline sits one line size
        // lower.
        cvs.drawText(line, 0, line.length(), getWidth() / 2, y, textPaint);
        y += lineTextSize;
      }
    }

    // Letter spacing is reset so the initials are not spread like the name.
    textPaint.setLetterSpacing(0);

    // Now draw adornments
    // Initials circle
    if (!TextUtils.isEmpty(initials)) {
      // Background
      textPaint.setColor(initialsBackgroundColor);
      float radius = cornerRadius;
      cvs.drawRoundRect(backgroundRect, radius, radius, textPaint);

      // Initials
      textPaint.setColor(initialsTextColor);
      textPaint.setTypeface(boldTypeface);
      textPaint.setTextSize(initialsTextSize);
      Checks.checkNotNull(initials);
      cvs.drawText(initials, backgroundRect.centerX(), initialsBaselineY, textPaint);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Calculate the max height of the name text to ensure the text is limited to maxLines
    // lines.
    if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY
        || View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
      int widthSize = getMeasuredWidth();
      int heightSize = getMeasuredHeight();
      // maxLines must be positive. E.g. height 60 and fraction 0.6 give 100; with 2 lines that is
      // 50 px per line and a text size of 43.
      int avatarImageSize = (int) (heightSize / sizeFraction);
      int lineHeight = avatarImageSize / maxLines;
      textPaint.setTypeface(regularTypeface);
      textPaint.setTextSize(lineHeight * 7 / 8);
      widthSize = Math.max(widthSize,
          (int) Math.ceil(!TextUtils.isEmpty(name) ? textPaint.measureText(name) : 0)
          + getPaddingLeft() + getPaddingRight());
      heightSize += avatarImageSize;

      widthSize = resolveSize(widthSize, widthMeasureSpec);
      heightSize = resolveSize(heightSize, heightMeasureSpec);
      setMeasuredDimension(widthSize, heightSize);
    }
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    int textAreaHeight;
    int textAreaWidth;

    // Calculate the positions and sizes of the avatar image
    textAreaWidth = w - getPaddingLeft() - getPaddingRight();
    textAreaHeight = h - getPaddingTop() - getPaddingBottom();

    // Calculate the avatar image
    int xCircleDiameter = (int) (textAreaHeight * sizeFraction);
    // The radius is limited by the width, while the full diameter still drives vertical placement.
    // E.g. a diameter of 60 in a width of 40 gives radius 20.
    int xCircleRadius = Math.min(xCircleDiameter, textAreaWidth) / 2;
    int xCircleCenter = w / 2;

    avatarImage.setCircleGeometry(
        w, h, oldw, oldh,
        xCircleCenter, getPaddingTop() + xCircleDiameter / 2, xCircleRadius);

    // Assign any defaults. The default offset is 1/8 of the avatar image's diameter
    if (initialsOffset <= 0) {
      initialsOffset = xCircleDiameter / 8;
    }

    topPoint.set(
        xCircleCenter + xCircleRadius - initialsOffset,
        getPaddingTop() + initialsOffset);
    bottomPoint.set(
        xCircleCenter + xCircleRadius - initialsOffset,
        getPaddingTop() + 2 * xCircleRadius - initialsOffset);

    if (!TextUtils.isEmpty(initials)) {
      // Initials background size (rounded square) -- Sized to fit the text, then widened to the
      // left and extended downwards by fractions of the avatar image's diameter
      int horizontalPadding = xCircleDiameter / 8;
      int verticalPadding = xCircleDiameter / 16;
      int initialsSize = xCircleDiameter / 4;
      initialsTextSize = initialsSize;
      cornerRadius = initialsSize;
      Rect rect = new Rect();
      textPaint.setTypeface(boldTypeface);
      textPaint.setTextSize(initialsTextSize);
      Checks.checkNotNull(initials);
      Checks.checkNotNull(initials);
      textPaint.getTextBounds(initials, 0, initials.length(), rect);
      float circleRight = xCircleCenter + xCircleRadius;
      // rect.top is negative (above the baseline), so this puts the glyph top at the top padding.
      float initialsY = -rect.top + getPaddingTop();
      // The background reaches 2 * horizontalPadding left of the glyphs and 2 * verticalPadding
      // below them.
      backgroundRect.left = rect.left + circleRight - 2 * horizontalPadding;
      backgroundRect.right = rect.right + circleRight;
      backgroundRect.top = rect.top + initialsY;
      backgroundRect.bottom = 2 * verticalPadding + rect.bottom + initialsY;

      initialsBaselineY = verticalPadding + initialsY;
    }

    // Name
    // Individual lines are taken to be a specified fraction of the area below the
    // avatar image.
    lineTextSize = (int) (textAreaHeight * (1.0 - sizeFraction) / maxLines) * 0.6666667f;
    // Letter spacing is in ems, so this is about half a pixel at any text size.
    letterSpacing = 0.5f / lineTextSize;
    this.textAreaWidth = textAreaWidth;

    if (!TextUtils.isEmpty(name)) {
      textPaint.setTypeface(regularTypeface);
      textPaint.setTextSize(lineTextSize);

      // Compute the set of lines
      Checks.checkNotNull(name);
      // Whitespace is collapsed to single spaces so the index arithmetic below holds.
      final String normalizedName = name.trim().replaceAll("\\s+", " ");
      lines.clear();
      // i is the start of the text not yet placed. The loop stops at maxLines lines.
      for (int i = 0; lines.size() < maxLines; ) {
        String line = normalizedName.substring(i);
        float lineWidth = textPaint.measureText(line);
        if (lineWidth <= this.textAreaWidth) {
          // We've got room for the rest of the remaining string
          lines.add(line);
          break;
        }
        line =
            TextUtils.ellipsize(line, textPaint, this.textAreaWidth, TextUtils.TruncateAt.END)
                .toString();
        if (maxLines == 1) {
          // We've run out of room, with an ellipsized string being the last part.
          lines.add(line);
          break;
        }
        // Try to break the ellipsized part on a space boundary
        int lastSpace = line.lastIndexOf(' ');
        // The ellipsized line keeps the same prefix as the source text, so lastSpace + 1 skips
        // exactly past that space in normalizedName.
        if (lastSpace != -1) {
          // Just use the first part - the ellipsized part is not needed
          line = line.substring(0, lastSpace);
          lines.add(line);
          i += (lastSpace + 1);
          continue;
        }
        // We've got no spaces left. If there are more left to do, preserve the
        // currently truncated end
        if (lines.size() < maxLines - 1) {
          lines.add(line);
          // The next string starts at the word-break character that would have
          // been the last character, if not for the ellipsization.
          int nextSpace = normalizedName.indexOf(' ', i + line.length() - 1);
          i = nextSpace + 1;
          if (i == 0) {
            break;
          }
        } else {
          lines.add(line);
          break;
        }
      }

      // Compute the y location of the first line of the name to center the name in
      // the remaining part.
      int numLines = maxLines;
      int numLinesUsed = lines.size();
      // Below the avatar area there is a third of a line, then the ascent shift, since ascent is
      // negative. Each unused line adds half a line so fewer lines stay centred, e.g. one of two
      // lines moves down by half a line.
      firstLineBaselineY =
          getPaddingTop()
              + (getHeight() - getPaddingTop() - getPaddingBottom()) * sizeFraction
              + maxLines * lineTextSize * 0.33333334f
              - textPaint.ascent()
              + (numLines - numLinesUsed) * lineTextSize / 2.0f;
    }
  }
}
