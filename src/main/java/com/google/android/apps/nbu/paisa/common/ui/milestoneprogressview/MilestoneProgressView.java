/*
 * Draws an outlined rounded track with stepCount milestone dots and fills it to completedSteps /
 * maxSteps. The fill sweeps from the start each time the animator runs progress from 0 to 1 over
 * 750 ms. Milestones that the fill passes get a marker with a check icon that grows as the sweep
 * reaches it. An optional label bubble fades in below the end of the fill during the second half
 * of the sweep. The animation restarts on attach and on setStepCount, and it is cancelled on
 * detach.
 */
package com.google.android.apps.nbu.paisa.common.ui.milestoneprogressview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Arrays;

import unnamed.ColorResolver;
import unnamed.Checks;
import unnamed.MilestoneProgressViewAttrs;
import unnamed.ProgressProperty;
import unnamed.ThemeColors;

public final class MilestoneProgressView extends View implements Animatable {
  public static final int DEFAULT_INDEX = 0;
  private static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
  /**
   * The animator below runs this property from 0f to 1f on this view, and onDraw scales the fill,
   * the markers and the bubble by progress.
   */
  private static final Property<MilestoneProgressView, Float> PROGRESS_PROPERTY =
      new ProgressProperty(Float.class);

  private final Paint strokePaint = new Paint();
  private final Paint fillPaint = new Paint();
  private final Paint markerPaint = new Paint();
  private final Paint textPaint = new Paint();

  private final Path trackPath = new Path();
  private final Path dotsPath = new Path();
  private final Path progressPath = new Path();
  private final Path pointerPath = new Path();
  private final Path bubblePath = new Path();

  private final RectF trackRect = new RectF();
  /**
   * Holds an x and y radius for each of the four corners. It is refilled before each use because
   * the track and the bubble need different radii.
   */
  private final float[] cornerRadii = new float[8];
  private final Drawable checkIcon;

  private final ObjectAnimator animator = new ObjectAnimator();

  private int trackHeight;
  private int strokeWidth;
  private int outlineColor;
  private int progressColor;
  private int markerColor;
  private int textColor;
  private int dotRadius;
  private int markerRadius;
  private int bubbleHorizontalPadding;
  private int bubbleVerticalPadding;
  private int bubbleMargin;
  private int bubbleRadius;
  private int pointerSize;
  private int textSize;

  private int stepCount;
  private int completedSteps;
  private int maxSteps;

  private String label;
  public float progress;

  private static int dpToPx(Context context, int dp) {
    return Math.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Insets the track by the stroke width plus any amount by which the marker radius exceeds the
    // dot radius, so the outline and the larger markers stay inside the padding.
    int strokeOffset = strokeWidth + Math.max(0, markerRadius - dotRadius);
    int segmentStartX = getPaddingLeft() + strokeOffset;
    int segmentStartY = (getHeight() - trackHeight) / 2;
    int segmentEndX = getWidth() - getPaddingRight() - strokeOffset;
    int segmentEndY = (getHeight() + trackHeight) / 2;

    trackPath.reset();
    trackRect.set(segmentStartX, segmentStartY, segmentEndX, segmentEndY);
    Arrays.fill(cornerRadii, 25);
    trackPath.addRoundRect(trackRect, cornerRadii, Path.Direction.CW);
    dotsPath.reset();
    for (int i = 0; i < stepCount; ++i) {
      // Centers use integer division and sit one dot radius left of each step boundary, so the
      // last dot ends at the right edge. Example: a 300 px span with 3 steps and dotRadius 8 puts
      // centers at start + 92, 192 and 292.
      dotsPath.addCircle(segmentStartX + ((i + 1) * (segmentEndX - segmentStartX) / stepCount)
              - dotRadius, getHeight() / 2, dotRadius,
          Path.Direction.CW);
    }
    trackPath.op(dotsPath, Path.Op.UNION);
    canvas.drawPath(trackPath, strokePaint);

    // maxSteps and stepCount must be nonzero, because integer division or remainder by either
    // throws. Example: 4 steps, maxSteps 100 and 50 completed give 2 passed milestones. Since 50 %
    // 25 == 0, lastStepFilled is true.
    int completedSteps = stepCount * this.completedSteps / maxSteps;
    boolean lastStepFilled = (maxSteps % stepCount == 0 && (this.completedSteps) % (
        maxSteps / stepCount) == 0);
    float progressFloat = (float) this.completedSteps / maxSteps;

    int dotSize = dotRadius + dotRadius;
    // The two segmentStartX terms cancel. The result is the completed share of the track without
    // the dots, plus a full diameter for each passed dot, less one radius when the fill stops on a
    // milestone. With a 300 px span, 4 steps and dotRadius 8, 0.5 * (300 - 64) + 32 - 8 = 142,
    // which is the center of the second dot.
    float progressWidth =
        segmentStartX + progressFloat * (((float) segmentEndX - segmentStartX) - dotSize * stepCount)
            + completedSteps
            * dotSize - (lastStepFilled ? dotRadius : 0) - segmentStartX;
    float progressTo = segmentStartX + progress * progressWidth;
    progressPath.reset();
    progressPath.addRect(0, 0, progressTo, getHeight(), Path.Direction.CW);
    // Clipping the rectangle to the shape of the track and dots keeps the fill inside the outline.
    progressPath.op(trackPath, Path.Op.INTERSECT);
    canvas.drawPath(progressPath, fillPaint);

    // One dot diameter as a fraction of the fill width, for example 16 / 142 ≈ 0.11.
    float scaleThreshold = (float) (dotRadius * 2) / progressWidth;

    for (int i = 0; i < completedSteps; ++i) {
      // The dot's position as a fraction of the target fill, minus the current progress, gives how
      // far the sweep still has to go to reach it. Once progress passes that point, the marker
      // stays at full size; before that, its scale falls below 1 and can go negative. Example: a
      // first dot at 0.5 with progress 0.45 gives 1 - 0.05 / 0.11 ≈ 0.55.
      float stepProgress = (i + 1) / progressFloat / stepCount - progress;
      float dotScale = Math.max(0f, stepProgress);
      float markerScale = 1 - (dotScale / scaleThreshold);
      int cx = segmentStartX + (i + 1) * (segmentEndX - segmentStartX) / stepCount - dotRadius;
      int cy = getHeight() / 2;
      float radius = markerRadius * markerScale;
      canvas.drawCircle(cx, cy, radius, fillPaint);

      int sizeOffset = (int) (markerRadius * 0.75f * markerScale);
      this.checkIcon.setBounds(cx - sizeOffset, cy - sizeOffset, cx + sizeOffset,
          cy + sizeOffset);

      checkIcon.draw(canvas);
    }

    if (label == null || progress <= 0.5f) {
      return;
    }

    // Opacity ramps from 0 at progress 0.5 to 255 at 1. For example, 0.75 gives 127.
    int bubbleAlpha = (int) (((this.progress - .5f) / .5f) * 255);
    markerPaint.setAlpha(bubbleAlpha);
    textPaint.setAlpha(bubbleAlpha);

    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    Checks.checkNotNull(label);
    float textWidth =
        textPaint.measureText(label) + bubbleHorizontalPadding * 2;
    float textHeight =
        metrics.bottom - metrics.top + bubbleVerticalPadding * 2;
    // Centered on the end of the fill, and placed below the track center by the larger of the dot
    // and marker radii, plus the margin and the pointer height.
    float bubbleLeft = progressTo - textWidth / 2f;
    float bubbleTop =
        trackRect.centerY() + Math.max(dotRadius, markerRadius) + bubbleMargin + pointerSize;

    bubblePath.reset();
    // trackRect is reused for the bubble bounds. onDraw sets it again for the track on each pass,
    // and its center then positions the label text.
    trackRect.set(bubbleLeft, bubbleTop, bubbleLeft + textWidth, bubbleTop + textHeight);
    Arrays.fill(cornerRadii, bubbleRadius);
    bubblePath.addRoundRect(trackRect, cornerRadii, Path.Direction.CW);

    pointerPath.reset();
    pointerPath.moveTo(progressTo, bubbleTop - pointerSize);
    // The pointer's base sits one pixel inside the bubble, so the union leaves no gap between the
    // triangle and the bubble.
    pointerPath.lineTo(progressTo - pointerSize, bubbleTop + 1);
    pointerPath.lineTo(progressTo + pointerSize, bubbleTop + 1);
    pointerPath.close();

    bubblePath.op(pointerPath, Path.Op.UNION);
    canvas.drawPath(bubblePath, markerPaint);
    Checks.checkNotNull(label);
    // FontMetrics.top is negative, so subtracting it moves the baseline low enough below bubbleTop
    // for the tallest glyphs, plus the vertical padding.
    canvas.drawText(label, trackRect.centerX(),
        bubbleTop - metrics.top + bubbleVerticalPadding, textPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Width allows two marker diameters per step plus padding, strokes and marker overhang.
    // Example at 1 px per dp with 4 steps: 20 * 4 * 2 + 2 + 4 = 166 plus padding.
    int minDotSize = Math.max(dotRadius, markerRadius) * 2;
    int minWidth = minDotSize * stepCount + minDotSize * stepCount + getPaddingLeft()
        + getPaddingRight()
        + (strokeWidth * 2) + (Math.max(0, markerRadius - dotRadius) * 2);
    int minHeight = Math.max(trackHeight, minDotSize) + getPaddingTop()
        + getPaddingBottom()
        + (strokeWidth * 2);

    // resolveSize takes the spec size when the spec is exact, caps the minimum at an AT_MOST
    // limit, and otherwise keeps the minimum.
    minWidth = resolveSize(minWidth, widthMeasureSpec);
    minHeight = resolveSize(minHeight, heightMeasureSpec);

    setMeasuredDimension(minWidth, minHeight);
  }

  public void setStepCount(int stepCount) {
    this.stepCount = stepCount;
    // Changing the step count replays the sweep from 0. The other setters only redraw at the
    // current progress.
    start();
  }

  public void setLabel(String label) {
    this.label = label;
    invalidate();
    requestLayout();
  }

  public void setCompletedSteps(int completedSteps) {
    this.completedSteps = completedSteps;
    invalidate();
  }

  public void setMaxSteps(int maxSteps) {
    this.maxSteps = maxSteps;
    invalidate();
  }

  public MilestoneProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, MilestoneProgressViewAttrs.styleable);
    try {
      // Each size falls back to a dp default converted by dpToPx, and each color falls back to a
      // resource color resolved through ColorResolver.
      trackHeight =
          a.getDimensionPixelSize(8, dpToPx(context, 8));
      strokeWidth =
          a.getDimensionPixelSize(6, dpToPx(context, 1));
      outlineColor = a
          .getColor(5,
              ColorResolver.getColor(context, 2131100342));
      progressColor = a.getColor(7,
          ColorResolver.getColor(context, 2131100332));
      markerColor = a
          .getColor(10,
              ColorResolver.getColor(context, 2131100344));
      textColor = a.getColor(15,
          ColorResolver.getColor(context, 2131100418));
      dotRadius =
          a.getDimensionPixelSize(2, dpToPx(context, 8));
      markerRadius =
          a.getDimensionPixelSize(1, dpToPx(context, 10));
      bubbleHorizontalPadding = a
          .getDimensionPixelSize(11,
              dpToPx(context, 8));
      bubbleVerticalPadding = a
          .getDimensionPixelSize(12,
              dpToPx(context, 2));
      bubbleMargin = a
          .getDimensionPixelSize(17, dpToPx(context,
              2));
      bubbleRadius = a
          .getDimensionPixelSize(13, dpToPx(context,
              6));
      pointerSize = a
          .getDimensionPixelSize(9, dpToPx(context,
              4));
      textSize = a.getDimensionPixelSize(16, Math.round(
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
              context.getResources().getDisplayMetrics())));
      label = a.getString(14);
      // The count defaults are 1 step, 0 completed and 100 max, which keep onDraw's divisions
      // valid.
      stepCount = a.getInteger(3, 1);
      completedSteps = a.getInteger(4, 0);
      maxSteps = a.getInteger(0, 100);


    } finally {
      a.recycle();
    }
    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setColor(outlineColor);

    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    fillPaint.setStrokeWidth(strokeWidth);
    fillPaint.setColor(progressColor);

    markerPaint.setAntiAlias(true);
    markerPaint.setStyle(Paint.Style.FILL);
    markerPaint.setColor(markerColor);

    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTypeface(Typeface.SANS_SERIF);
    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);

    animator.setFloatValues(0f, 1f);
    animator.setProperty(PROGRESS_PROPERTY);
    animator.setDuration(750);
    animator.setInterpolator(INTERPOLATOR);

    checkIcon = ThemeColors.getTintedDrawable(2131231447,
        context, Color.WHITE);
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    start();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stop();
  }

  @Override
  public void start() {
    // The target is set on every start, and each start runs the sweep again from 0. stop cancels
    // the sweep and leaves progress at its current value.
    animator.setTarget(this);
    animator.start();
  }

  @Override
  public void stop() {
    animator.cancel();
  }
}
