/*
 * Plain holder of the style settings for one text element; every field is public, mutable and
 * unset until assigned, with gravity a plain int and the rest StyleConfig references.
 */
package unnamed;

/**
 * The text style of a setup screen element: the partner settings that give its colours, size,
 * fonts and margins (null when the element has none), and its gravity.
 */
public class TextStyle {
    public StyleConfig textColor;
    public StyleConfig linkTextColor;
    public StyleConfig textSize;
    public StyleConfig fontFamily;
    public StyleConfig fontWeight;
    public StyleConfig richTextFontFamily;
    public int gravity;
    public StyleConfig marginTop;
    public StyleConfig marginBottom;
}
