package unnamed;

/** The customization layout type. */
public class CustomizationLayout {
    public static int layoutFlags;
}
