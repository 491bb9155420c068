package com.google.android.apps.nbu.paisa.common.ui.codeentry;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that draws a centered row of circles, each with its own size and alpha value (0 to 255).
 *
 * <p>Starting and stopping the animation need to be handled by the parent through
 * {@link #animatorSet}. This view only pauses and resumes it when its visibility changes.
 */
public final class CodeEntryCircleAnimationView extends View {
  public int dotCount = 0;
  public float dotSize = 0;
  public float dotGap = 0;
  public float[] dotSizes = null;
  public int[] dotAlphas = null;
  public final Paint paint;

  public AnimatorSet animatorSet;

  public CodeEntryCircleAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (dotCount <= 0 || dotSize <= 0) {
      return;
    }
    // Centres the row: dot i sits at width/2 + (i - dotCount/2) * (dotSize + dotGap). With width
    // 100, dotSize 10, dotGap 10 and 3 dots, the centres are 30, 50 and 70.
    int xOffset = (int) (getWidth() / 2 - (dotSize + dotGap) * (dotCount / 2));
    // With an even count the middle falls between two dots, so shift by half a step: 2 dots give
    // 40 and 60.
    if (dotCount % 2 == 0) {
      xOffset = xOffset + (int) (dotSize + dotGap) / 2;
    }
    int yOffset = getHeight() / 2;

    canvas.save();
    for (int i = 0; i < dotCount; i++) {
      // dotAlphas and dotSizes must hold at least dotCount entries. Spacing uses dotSize, but each
      // radius uses that dot's own size.
      paint.setAlpha(dotAlphas[i]);
      canvas.drawCircle(xOffset, yOffset, dotSizes[i] / 2, paint);
      xOffset = xOffset + (int) (dotSize + dotGap);
    }
    canvas.restore();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (animatorSet == null) {
      return;
    }
    // Only a paused set is resumed and only a running set is paused, so a set the parent never
    // started stays stopped.
    if (visibility == VISIBLE && animatorSet.isPaused()) {
      animatorSet.resume();
    } else if (visibility != VISIBLE && animatorSet.isRunning()) {
      animatorSet.pause();
    }
  }
}
