package unnamed;

/** A setup screen layout that partner customization applies to. */
public class CustomizationLayout {
    public static int layoutFlags;
}
