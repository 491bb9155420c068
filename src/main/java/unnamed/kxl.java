package unnamed;

/** The kxl type. */
public class kxl {
    public static kxl a;
}
