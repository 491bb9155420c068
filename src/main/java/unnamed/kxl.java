package unnamed;

/** A protocol message map field; a is the shared empty map. */
public class kxl {
    public static kxl a;
}
