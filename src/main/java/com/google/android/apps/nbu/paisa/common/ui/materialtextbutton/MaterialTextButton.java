/*
 * Renders a TextView whose background is built in code from colors and shape settings.
 * initAttributes first fills the fields with defaults and then with any styled attribute values.
 * onSizeChanged rebuilds the background from those fields on every size change, because whether
 * the shape is an oval depends on the width. createBackground turns one color into a shape,
 * optionally layered under a stroke shape made by createShape, and createStateDrawable picks among
 * three such backgrounds by pressed and enabled state. On API 21 and above that state drawable is
 * wrapped in a ripple; below it, pressing swaps the whole background instead.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialtextbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.logging.Level;

import unnamed.Attrs;
import unnamed.Logger;

/**
 * A text button that supports fill colors, ripple colors, stroke colors, dashed strokes and
 * corner radii.
 */
public final class MaterialTextButton extends TextView {
  private static Logger logger = Logger.forName("MaterialTextButton");
  /**
   * A transparent value makes onSizeChanged give the ripple a separate white mask drawable.
   */
  private int fillColor;
  private int rippleColor;
  private int disabledColor;
  private int strokeColor;
  private float cornerRadius;
  private float strokeWidth;
  private float dashLength;
  private float dashGap;
  /**
   * Recomputed in onSizeChanged before any shape is built there; it chooses an oval over a
   * rectangle.
   */
  private boolean circular;
  /**
   * Last width from onSizeChanged; only the circular test reads it.
   */
  private int width;

  public MaterialTextButton(Context context) {
    super(context);
    // With no attribute set, every field keeps its default from initAttributes.
    initAttributes(context, null);
  }

  public MaterialTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  @Override
  protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
    super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
    this.width = newWidth;
    // The shape is an oval when the radius, rounded up, reaches half the width: width 100 with
    // radius 49.5 gives ceil 50 >= 50, so circular. The float is passed through its decimal
    // string, so the value rounded up is the printed one rather than the widened binary one.
    this.circular = Math.ceil(Double.parseDouble(Float.toString(cornerRadius))) >= this.width / 2.0;

    Drawable background;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // First, determine the background colors we'd like to use for rendering.
      boolean usingStroke = fillColor == Color.TRANSPARENT;
      int rippleColor = this.rippleColor;
      int pressColor = rippleColor;
      int focusColor = rippleColor;
      int activatedColor = rippleColor;
      // Pressed, focused and default content all use the fill color and only disabled differs, so
      // on these versions press feedback comes from the ripple alone.
      int enabledTextColor = fillColor;
      int pressTextColor = fillColor;
      int focusTextColor = fillColor;
      int disabledTextColor = disabledColor;

      // Create the state drawables that make up the main touch targets.
      ColorStateList touchColors = new ColorStateList(
          new int[][]{
              new int[]{android.R.attr.state_pressed},
              new int[]{android.R.attr.state_focused},
              new int[]{android.R.attr.state_activated},
              new int[]{}
          },
          new int[]{pressColor, focusColor, activatedColor, rippleColor}
      );
      StateListDrawable stateDrawable = createStateDrawable(
          pressTextColor,
          disabledTextColor,
          enabledTextColor);

      // Without a fill color, a white mask keeps the ripple within the button's shape.
      Drawable layeredTouchDrawable = usingStroke
          ? createBackground(Color.WHITE)
          : null;

      // Finally, place the resulting stateful drawable inside a new ripple
      background = new RippleDrawable(touchColors, stateDrawable, layeredTouchDrawable);
    } else {
      // Without ripples, pressing swaps the whole background to the ripple color instead.
      background = createStateDrawable(rippleColor, disabledColor, fillColor);
    }
    // setBackground can replace the padding with the drawable's own padding (a stroked layer
    // reports half the stroke width), so the current padding is saved here and put back after.
    int currentPaddingLeft = getPaddingLeft();
    int currentPaddingTop = getPaddingTop();
    int currentPaddingRight = getPaddingRight();
    int currentPaddingBottom = getPaddingBottom();
    setBackground(background);
    setPadding(
        currentPaddingLeft,
        currentPaddingTop,
        currentPaddingRight,
        currentPaddingBottom
    );
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    fillColor = Color.BLUE;
    // The default ripple is the fill scaled to 80%: Color.BLUE, 0xFF0000FF, becomes 0xFF0000CC
    // because 255 × 0.8 = 204.
    rippleColor = darkenColor(fillColor);
    disabledColor = Color.LTGRAY;
    strokeColor = Color.GREEN;
    cornerRadius = 0;
    strokeWidth = 0;
    dashLength = 0;
    dashGap = 0;
    circular = false;
    width = 0;

    if (attrs == null) {
      return;
    }

    TypedArray array = context.obtainStyledAttributes(attrs, Attrs.MaterialTextButton);

    try {
      fillColor = array.getColor(Attrs.fillColor, fillColor);
      // The fallback is derived from the fill just read, so an XML fill with no XML ripple still
      // gets a matching darker ripple.
      rippleColor = array.getColor(Attrs.rippleColor, darkenColor(fillColor));
      disabledColor = array.getColor(Attrs.disabledColor, disabledColor);
      strokeColor = array.getColor(Attrs.strokeColor, strokeColor);
      cornerRadius = array.getDimension(Attrs.cornerRadius, cornerRadius);
      strokeWidth = array.getDimension(Attrs.strokeWidth, strokeWidth);
      dashLength = array.getDimension(Attrs.dashLength, dashLength);
      dashGap = array.getDimension(Attrs.dashGap, dashGap);
    } catch (Resources.NotFoundException e) {
      // Fields read before the failing attribute keep their XML values; the rest keep their
      // defaults.
      logger.at(Level.SEVERE)
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/ui/materialtextbutton/MaterialTextButton",
              "init", 137, "MaterialTextButton.java")
          .log("Failed to initialize MaterialTextButton from attributes");
    } finally {
      // Runs on success and failure alike, returning the TypedArray for reuse.
      array.recycle();
    }
  }

  /**
   * Scales each RGB channel by 0.8 and rounds, leaving alpha unchanged.
   */
  private static int darkenColor(int color) {
    int alpha = Color.alpha(color);
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    float scale = 0.8f;
    red = Math.round(Math.min(red * scale, 255));
    green = Math.round(Math.min(green * scale, 255));
    blue = Math.round(Math.min(blue * scale, 255));

    return Color.argb(alpha, red, green, blue);
  }

  private static ShapeDrawable createShape(
      int fillColor, boolean circular, float cornerRadius, Paint.Style style,
      float strokeWidth, float dashLength, float dashGap) {
    // Rectangles get rounded corners from the corner path effect below, not from the shape itself.
    ShapeDrawable drawable = new ShapeDrawable(circular ? new OvalShape() : new RectShape());
    Paint paint = drawable.getPaint();
    paint.setColor(fillColor);
    paint.setDither(true);
    paint.setAntiAlias(true);
    paint.setStyle(style);
    paint.setStrokeWidth(strokeWidth);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);

    // Values at or below 1e-5 count as zero, so no effect is attached for them.
    PathEffect cornerPathEffect = cornerRadius > 1e-5
        ? new CornerPathEffect(cornerRadius)
        : null;
    // Dashes need all three values positive; fill shapes are always built with zeros here, so only
    // stroke shapes can be dashed.
    PathEffect dashPathEffect = strokeWidth > 1e-5 && dashLength > 1e-5 && dashGap > 1e-5
        ? new DashPathEffect(new float[]{dashLength, dashGap}, 0)
        : null;
    PathEffect finalPathEffect;
    if (cornerPathEffect == null && dashPathEffect == null) {
      finalPathEffect = null;
    } else if (cornerPathEffect == null) {
      finalPathEffect = dashPathEffect;
    } else if (dashPathEffect == null) {
      finalPathEffect = cornerPathEffect;
    } else {
      // Corners are rounded first and the dashes are then laid along the rounded outline, since
      // ComposePathEffect applies its second argument before its first.
      finalPathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
    }
    paint.setPathEffect(finalPathEffect);

    return drawable;
  }

  /**
   * StateListDrawable uses the first matching entry, so pressed wins over disabled, and the empty
   * set must stay last as the fallback.
   */
  private StateListDrawable createStateDrawable(
      int pressColor,
      int disabledTextColor,
      int dropShadowColor) {
    StateListDrawable stateDrawable = new StateListDrawable();
    stateDrawable.addState(
        new int[]{android.R.attr.state_pressed},
        createBackground(pressColor));
    stateDrawable.addState(
        new int[]{-android.R.attr.state_enabled},
        createBackground(disabledTextColor));
    stateDrawable.addState(
        new int[]{},
        createBackground(dropShadowColor));
    return stateDrawable;
  }

  /**
   * Creates a background of the requested color, which can also have an accompanying stroke.
   * @param fillColor fill color for the background
   * @return the background
   */
  private Drawable createBackground(int fillColor) {
    // The fill layer never gets dashes or a stroke width, only the shared corner radius and oval
    // choice.
    ShapeDrawable fillDrawable = createShape(
        fillColor, circular, cornerRadius, Paint.Style.FILL_AND_STROKE, 0f, 0f, 0f);

    Drawable background;
    // There is no stroke layer when the stroke is transparent (0), matches the fill, or has no
    // width; for example, the default green stroke with width 0 still yields a plain fill.
    if (strokeColor == 0 || strokeColor == fillColor || strokeWidth < 1e-5f) {
      background = fillDrawable;
    } else {
      ShapeDrawable strokeDrawable = MaterialTextButton.createShape(
          strokeColor, circular, cornerRadius, Paint.Style.STROKE,
          strokeWidth, dashLength, dashGap);
      // Both layers report half the stroke width as padding, truncated: a width of 5 gives 2.
      int padding = (int) (strokeWidth / 2);
      fillDrawable.setPadding(padding, padding, padding, padding);
      strokeDrawable.setPadding(padding, padding, padding, padding);
      background = new LayerDrawable(new Drawable[]{fillDrawable, strokeDrawable});
    }
    return background;
  }
}
