/*
 * Immutable value object: the colours are packed ARGB ints, and the stroke width and radius are
 * pixel values, as TypedArray.getColor and getDimension return them.
 */
package unnamed;

/**
 * How a material button looks: its fill colour, its stroke colour and width, and its corner
 * radius. A negative radius makes the ends fully round (half the button's height).
 */
public final class MaterialStyle {
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;
    public final float cornerRadius;

    public MaterialStyle(int fillColor, int strokeColor, float strokeWidth, float cornerRadius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
    }
}
