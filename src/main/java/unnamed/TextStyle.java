package unnamed;

/** The text style of a setup screen: colours, size, fonts, gravity and margins. */
public class TextStyle {
    public StyleConfig textColor;
    public Object linkTextColor;
    public Object textSize;
    public StyleConfig fontFamily;
    public Object fontWeight;
    public Object richTextFontFamily;
    public int gravity;
    public Object marginTop;
    public Object marginBottom;
}
