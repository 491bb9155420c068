/*
 * Draws a horizontal line with a dot at each step boundary. The part up to completedSteps, which
 * may be fractional, uses one line color and the rest uses another, and each dot is colored by
 * whether its step is done. Style attributes are read first, and then the four paints are built
 * from the resolved colors and stroke width. Step spacing is recomputed whenever the total changes
 * or the view is measured, and onDraw places every line end and dot from that spacing.
 */
package com.google.android.apps.nbu.paisa.common.ui.horizontalstepperview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Checks;
import unnamed.HorizontalStepperViewAttrs;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.StepperColors;
import unnamed.StepperDimensions;
import unnamed.StepperState;

/** View that shows steps in a flow, with the completed number of steps of the total number of
 * steps. */
public final class HorizontalStepperView extends View {
  private static final Logger LOGGER = Logger.forClassName(
      "com/google/android/apps/nbu/paisa/common/ui/horizontalstepperview/HorizontalStepperView");

  private final StepperDimensions dimensions = new StepperDimensions();
  private final StepperColors colors = new StepperColors();

  private final StepperState state = new StepperState();

  private Paint completedPaint;
  private Paint remainingPaint;
  private Paint linePaint;
  private Paint lineRemainingPaint;

  public HorizontalStepperView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeAttributes(context, attrs);
    // Must run after initializeAttributes, because each Paint keeps the color and width it was
    // built with. The dot paints fill with width 1, so dot size comes from dotRadius alone.
    completedPaint = createPaint(colors.remainingLineColor, this.dimensions.strokeWidth);
    remainingPaint = createPaint(this.colors.remainingDotColor, 1);
    linePaint = createPaint(colors.completedLineColor, this.dimensions.strokeWidth);
    lineRemainingPaint = createPaint(this.colors.completedDotColor, 1);
  }

  private static Paint createPaint(int color, int strokeWidth) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(color);
    paint.setStrokeCap(Paint.Cap.ROUND);
    return paint;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The line from step 0 to completedSteps uses completedLineColor, and the line from there to
    // the end uses remainingLineColor. Dots are drawn after both lines, so they sit on top.
    drawSegment(canvas, linePaint, 0f, this.state.completedSteps);
    drawSegment(canvas, completedPaint, this.state.completedSteps, state.availableSteps);
    drawDots(canvas, 0f, this.state.completedSteps, lineRemainingPaint);
    drawDots(canvas, state.completedSteps, this.state.availableSteps, remainingPaint);
  }

  private void initializeAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray a = context.obtainStyledAttributes(attrs, HorizontalStepperViewAttrs.styleable);
    try {
      // The total is set before the completed count so that the completed range check compares
      // against the new total.
      setTotalSteps(a.getInteger(8, this.state.availableSteps));
      setCompletedSteps(a.getFloat(4, this.state.completedSteps));

      this.dimensions.dotRadius = a.getDimensionPixelSize(1,
          this.dimensions.dotRadius);
      dimensions.strokeWidth = a
          .getDimensionPixelSize(7, this.dimensions.strokeWidth);
      this.dimensions.horizontalPadding = a
          .getDimensionPixelSize(5, this.dimensions.horizontalPadding);
      dimensions.verticalPadding = a
          .getDimensionPixelSize(9,
              dimensions.verticalPadding);

      this.colors.remainingLineColor = a.getColor(6, this.colors.remainingLineColor);
      colors.completedLineColor = a.getColor(3, this.colors.completedLineColor);
      this.colors.remainingDotColor = a.getColor(0, this.colors.remainingDotColor);
      this.colors.completedDotColor = a.getColor(2, this.colors.completedDotColor);

    } catch (Resources.NotFoundException e) {
      LogEvent event = (LogEvent) LOGGER.newEvent();
      event.withCause(e);
      event.withLogSite(
          "com/google/android/apps/nbu/paisa/common/ui/horizontalstepperview/HorizontalStepperView",
          "initializeAttributes", 150, "HorizontalStepperView.java");
      event.log("Failed to initialize HorizontalStepperView from attributes");
    } finally {
      a.recycle();
    }
  }

  private void drawDots(Canvas canvas, float startStep, float endStep, Paint paint) {
    // The casts truncate both ends. With completedSteps 2.5 of 4, completed dots use i = 0 and 1
    // and remaining dots use i = 2 and 3, so a half-done step shows a remaining-color dot.
    for (int i = (int) startStep; i < (int) endStep; i++) {
      canvas.drawCircle(dimensions.horizontalPadding + (i + 1) * dimensions.stepSpacing,
          dimensions.verticalPadding + dimensions.dotRadius, dimensions.dotRadius, paint);
    }
  }

  private void drawSegment(Canvas canvas, Paint paint, float startStep, float endStep) {
    if (endStep > startStep) {
      // Both ends are pulled in by half the stroke width because the round caps reach that far
      // past each end point.
      float startPosition = dimensions.horizontalPadding + startStep * dimensions.stepSpacing;
      float endPosition = dimensions.horizontalPadding + endStep * dimensions.stepSpacing;
      float strokeWidth = dimensions.strokeWidth * 0.5f;
      float verticalPosition = dimensions.verticalPadding + dimensions.dotRadius;
      canvas.drawLine(startPosition + strokeWidth, verticalPosition, endPosition - strokeWidth,
          verticalPosition,
          paint);
    }
  }

  /** Sets current completed steps for the flow. */
  public void setCompletedSteps(float completedSteps) {
    Checks.checkArgument(completedSteps <= this.state.availableSteps && completedSteps >= 0f,
        "Completed steps %s cannot be greater than available steps %s", completedSteps,
        this.state.availableSteps);
    this.state.completedSteps = completedSteps;
    invalidate();
  }

  /** Sets total available steps for the flow. */
  public void setTotalSteps(int availableSteps) {
    Checks.checkArgument(availableSteps > 0, "Steps cannot be less than 1");
    this.state.availableSteps = availableSteps;
    // While the view is being constructed, getWidth() is still 0, so this spacing is provisional
    // until onMeasure recomputes it.
    computeSpacing(getWidth());
    invalidate();
  }

  private void computeSpacing(int width) {
    // Example: width 300, dotRadius 8, horizontalPadding 16 and 4 steps give (300 - 8 - 32) / 4 =
    // 65. That puts the dots at x = 81, 146, 211 and 276.
    dimensions.stepSpacing =
        (width - dimensions.dotRadius - 2 * dimensions.horizontalPadding) / state.availableSteps;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Height is always two dot radii plus top and bottom padding, such as 2*8 + 2*4 = 24, whatever
    // the height spec asks. Width takes the spec size as given.
    int minHeight = 2 * dimensions.dotRadius + 2 * dimensions.verticalPadding;
    int width = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, minHeight);
    computeSpacing(width);
  }
}
