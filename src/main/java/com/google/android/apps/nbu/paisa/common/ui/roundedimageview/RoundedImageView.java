/*
 * Shows the image by filling a rounded rectangle with a bitmap shader instead of drawing the
 * drawable directly. When the drawable or size changes, refreshShader turns the current drawable
 * into a bitmap: bitmap drawables are used as they are, and vector drawables are rasterized at
 * their intrinsic size. applyBitmapShader then centres that bitmap in the padded bounds, and
 * onDraw fills the bounds with the resulting paint. Bounds must exist before a shader is built,
 * because the centring reads them.
 */
package com.google.android.apps.nbu.paisa.common.ui.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CustomVectorDrawable;
import unnamed.RoundedImageViewStyle;

/**
 * An image view that fills a rounded rectangle within its padded bounds, using the drawable as a
 * bitmap shader centred in those bounds. Bitmap and vector drawables are supported; any other
 * drawable clears the shader.
 */
public final class RoundedImageView extends ImageView {

  private final Paint paint = new Paint();
  private final float cornerRadiusX;
  private final float cornerRadiusY;
  /**
   * Padded content rect, replaced on every size change; it is still null while the ImageView
   * constructor runs.
   */
  private RectF bounds;

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    int defaultRadius =
        getResources().getDimensionPixelSize(R.dimen.rounded_image_view_default_corner_radius);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, RoundedImageViewStyle.ATTRS, 0, 0);
    cornerRadiusX = typedArray.getDimension(0, defaultRadius);
    cornerRadiusY = typedArray.getDimension(1, defaultRadius);
    typedArray.recycle();
    // Before measurement the measured size is 0, so this rect is only a placeholder until
    // onSizeChanged supplies the real width and height.
    bounds =
        new RectF(
            getPaddingLeft(),
            getPaddingTop(),
            getMeasuredWidth() - getPaddingRight(),
            getMeasuredHeight() - getPaddingBottom());
  }

  private void refreshShader() {
    Drawable drawable = getDrawable();
    if (drawable instanceof BitmapDrawable) {
      applyBitmapShader(((BitmapDrawable) drawable).getBitmap());
    } else if (drawable instanceof VectorDrawable || drawable instanceof CustomVectorDrawable) {
      Bitmap bitmap =
          Bitmap.createBitmap(
              drawable.getIntrinsicWidth(),
              drawable.getIntrinsicHeight(),
              Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // The drawable must have bounds before it is drawn, so it is sized to fill the new bitmap
      // exactly.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      drawable.draw(canvas);
      applyBitmapShader(bitmap);
    } else {
      // Any other drawable, including null, leaves the paint without a shader, so onDraw fills the
      // rounded rect with the paint's own colour.
      paint.setShader(null);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    bounds = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
            h - getPaddingBottom());
    refreshShader();
  }

  private void applyBitmapShader(Bitmap bitmap) {
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    // The bitmap's top-left is shifted so that its centre meets the bounds' centre; for a centre
    // of 100 and a width of 51, dx is 100 - 25 = 75. CLAMP repeats edge pixels wherever the rect
    // extends past the bitmap.
    float dx = bounds.centerX() - bitmap.getWidth() / 2;
    float dy = bounds.centerY() - bitmap.getHeight() / 2;
    // setTranslate resets the matrix to a pure translation, so any earlier scale on it is
    // discarded.
    Matrix matrix = getImageMatrix();
    matrix.setTranslate(dx, dy);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // super.onDraw is not called, so only this shader fill appears and the ImageView's own drawing
    // is skipped.
    canvas.drawRoundRect(bounds, cornerRadiusX, cornerRadiusY, paint);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    // Guards the call made during superclass construction, when bounds is not yet assigned.
    if (bounds != null) {
      refreshShader();
    }
  }

  @Override
  public void setImageResource(int resid) {
    super.setImageResource(resid);
    refreshShader();
  }
}
