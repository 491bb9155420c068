package unnamed;

/** The style config type. */
public class StyleConfig {
    public static final StyleConfig CONFIG_LAYOUT_GRAVITY = new StyleConfig();
    public static final StyleConfig CONFIG_LAYOUT_MARGIN_START = new StyleConfig();
    public static final StyleConfig CONFIG_LAYOUT_MARGIN_END = new StyleConfig();
}
