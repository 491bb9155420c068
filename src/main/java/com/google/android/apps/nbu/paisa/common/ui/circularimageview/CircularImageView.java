/*
 * Draws the view's drawable clipped to a circle by turning it into a shader on imagePaint and
 * filling a circle with that paint, optionally adding a stroked ring and a crescent-shaped shadow
 * along the bottom edge. The circle's radius and center come from onSizeChanged, which derives
 * them from size and padding, or from setCircleGeometry, which takes them directly. Both then
 * rebuild the shadow path and the shader, because the path and the shader matrix both encode the
 * radius and center. setImageDrawable and setImageResource rebuild only the shader. onDraw does
 * not call the ImageView drawing, so nothing appears until the radius is positive.
 */
package com.google.android.apps.nbu.paisa.common.ui.circularimageview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CircleOutlineProvider;
import unnamed.CircularImageViewStyleable;
import unnamed.CustomVectorDrawable;

/** A circular image view with a border and drop shadow. */
public final class CircularImageView extends ImageView {
  private final Paint borderPaint = new Paint();
  private final int shadowOffset;
  private final Paint backgroundPaint;
  private final ShapeDrawable backgroundDrawable;

  private Paint imagePaint = new Paint();
  private Paint shadowPaint;
  private Path shadowPath;
  /**
   * Stays 0 until a size change or setCircleGeometry supplies geometry, and onDraw and
   * drawToShader both do nothing while it is 0.
   */
  public float radius = 0;
  public float centerX = 0;
  public float centerY = 0;
  public float borderWidth = 0;
  public float shadowRadius = 0;
  private int borderColor = 0;
  private int shadowColor = 0;

  public CircularImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    imagePaint.setAntiAlias(true);
    imagePaint.setStyle(Paint.Style.FILL);
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);

    // Vertical offset of the drawn shadow, two density-independent pixels.
    shadowOffset = (int) (2 * Resources.getSystem().getDisplayMetrics().density);

    // Without attributes the colors stay transparent and the widths stay 0, so neither a border
    // nor a shadow is drawn.
    if (attributeSet != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attributeSet, CircularImageViewStyleable.ATTRS);
      // Styled attribute indices: 0 is border color, 1 is shadow radius, 2 is border width and 3
      // is shadow color.
      borderColor = typedArray.getColor(0, Color.TRANSPARENT);
      borderWidth = typedArray.getDimension(2, 0);
      shadowRadius = typedArray.getDimension(1, 0);
      updateBorderPaint();
      shadowColor = typedArray.getColor(3, Color.TRANSPARENT);
      // The radius and center are still 0 here, so this path is rebuilt in onSizeChanged once the
      // geometry is known.
      buildShadowPath();
      // A transparent shadow color leaves shadowPaint null, and onDraw then skips the shadow.
      if (shadowColor == Color.TRANSPARENT) {
        shadowPaint = null;
      } else {
        if (shadowPaint == null) {
          shadowPaint = new Paint();
          shadowPaint.setAntiAlias(true);
          shadowPaint.setColor(shadowColor);
          shadowPaint.setStyle(Paint.Style.FILL);
          shadowPaint.setDither(true);
        } else if (shadowPaint.getColor() != shadowColor) {
          shadowPaint.setColor(shadowColor);
        }
      }
      typedArray.recycle();
    }
    setOutlineProvider(new CircleOutlineProvider(this));
    // Oval background whose paint color is set by setBackgroundColor.
    backgroundDrawable = new ShapeDrawable(new OvalShape());
    backgroundPaint = backgroundDrawable.getPaint();
    backgroundPaint.setAntiAlias(true);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (radius > 0) {
      // The ring appears only when its width is positive, its color is visible and the stroke
      // centerline stays inside the circle. With radius 50 and width 4, the image fills radius 46
      // and the stroke centered at 48 spans 46 to 50, so it sits flush with the outer edge.
      if (borderWidth > 0 && borderColor != Color.TRANSPARENT && radius - borderWidth * .5f > 0) {
        canvas.drawCircle(
            centerX, centerY, radius - borderWidth, imagePaint);
        canvas.drawCircle(centerX, centerY, radius - borderWidth * .5f, borderPaint);
      } else {
        canvas.drawCircle(centerX, centerY, radius, imagePaint);
      }

      // The shadow is drawn last, so it lies on top of the image and the border.
      if (shadowPath != null && shadowPaint != null) {
        canvas.drawPath(shadowPath, shadowPaint);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);

    // Integer division halves the smaller content side. A 101×200 content area gives radius 50,
    // and the center is (50 + left padding, 50 + top padding), so a non-square area places the
    // circle at its top-left rather than in its middle.
    radius = Math.min(w - getPaddingLeft() - getPaddingRight(),
        h - getPaddingTop() - getPaddingBottom()) / 2;

    centerX = radius + getPaddingLeft();
    centerY = radius + getPaddingTop();

    buildShadowPath();
    updateImageShader();
  }

  /**
   * Applies the given size change with an explicit circle center and radius instead of deriving
   * them from the view's size and padding.
   */
  public void setCircleGeometry(
      int w, int h, int oldW, int oldH,
      float centerX,
      float centerY,
      float radius){
    // Calls ImageView's handler directly, skipping this class's own derivation of the radius and
    // center from padding.
    super.onSizeChanged(w, h, oldW, oldH);

    this.radius = radius;
    this.centerX = centerX;
    this.centerY = centerY;

    buildShadowPath();
    updateImageShader();
  }

  /** Update shadow path when local geometric properties are updated. */
  private void buildShadowPath() {
    // The path holds two arcs. The first is the lower half of an oval whose bottom is raised by
    // shadowOffset. The second returns along the lower half of the full circle, leaving a crescent
    // at the bottom. With radius 50 and offset 5, it spans centerY+45 to centerY+50 at six o'clock
    // and narrows to nothing at the sides.
    if (shadowColor != Color.TRANSPARENT) {
      shadowPath = new Path();
      RectF arcRect = new RectF(
          centerX - radius,
          centerY - radius,
          centerX + radius,
          centerY + radius - shadowOffset);

      // The forceMoveTo argument starts a new contour. A 0 to 180 degree sweep on Android's y-down
      // canvas traces the lower half.
      shadowPath.arcTo(arcRect, 0, 180, true);

      arcRect.bottom += shadowOffset;

      shadowPath.arcTo(arcRect, 180, -180, false);
    } else {
      shadowPath = null;
    }
  }

  /**
   * Updates {@link #imagePaint} from the current {@link Drawable}: bitmaps and drawable types that
   * can be rendered to a bitmap become a {@link BitmapShader}, color drawables set the paint color,
   * anything else clears the shader.
   */
  private void updateImageShader() {
    Drawable drawable = getDrawable();

    if (imagePaint == null) {
      imagePaint = new Paint();
    }

    // Until a size is known, the layer and vector case makes drawToShader return false and the
    // shader is cleared. The next onSizeChanged rebuilds it.
    if (drawable instanceof BitmapDrawable) {
      setBitmapShader(((BitmapDrawable) drawable).getBitmap());
    } else if (drawable instanceof ColorDrawable) {
      imagePaint.setColor(((ColorDrawable) drawable).getColor());
    } else if (drawable instanceof LayerDrawable || drawable instanceof VectorDrawable ||
            drawable instanceof CustomVectorDrawable) {
      if (drawToShader(drawable)) {
        return;
      }
      imagePaint.setShader(null);
    } else {
      imagePaint.setShader(null);
    }
  }

  /**
   * Updates the {@link Paint} used to draw the border surrounding this image with the
   * preferences maintained in the instance variables.
   */
  private void updateBorderPaint() {
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Uses the oval drawable instead of a plain color, so the background is an oval that fills the
    // view bounds.
    backgroundPaint.setColor(color);
    setBackground(backgroundDrawable);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // The filter goes only on imagePaint, so it tints the circular image but not the border or
    // shadow.
    imagePaint.setColorFilter(colorFilter);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    updateImageShader();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    updateImageShader();
  }

  /** Sets the given bitmap, scaled to the circle, as the shader of {@link #imagePaint}. */
  private void setBitmapShader(Bitmap bitmap) {
    Shader imageShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix matrix = getImageMatrix();
    // Each axis is scaled separately to fill a 2r square, so aspect ratio is not kept. With radius
    // 50 and a 200×100 bitmap, scaleX is 0.5 and scaleY is 1.0. CLAMP repeats the edge pixels
    // outside that square.
    float scaleX = (radius + radius) / bitmap.getWidth();
    float scaleY = (radius + radius) / bitmap.getHeight();

    matrix.setScale(scaleX, scaleY);
    // Moves the scaled bitmap so its corner lands at the top-left of the circle's bounding square.
    matrix.postTranslate(centerX - radius, centerY - radius);

    imageShader.setLocalMatrix(matrix);
    imagePaint.setShader(imageShader);
  }

  // Renders the drawable into a bitmap the size of the circle and uses it as the shader.
  private boolean drawToShader(Drawable drawable) {
    if (radius > 0) {
      // The diameter is rounded, so radius 50.5 gives a 101×101 bitmap. A new bitmap is allocated
      // on each call.
      int size = Math.round(radius + radius);
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, size, size);
      drawable.draw(canvas);
      setBitmapShader(bitmap);
      return true;
    } else {
      return false;
    }
  }

  /**
   * The new width is read by the next onDraw, which also decides from it whether a ring is drawn.
   */
  public void setBorderWidth(float borderWidth) {
    this.borderWidth = borderWidth;
    updateBorderPaint();
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    updateBorderPaint();
  }
}
