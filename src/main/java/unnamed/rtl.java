package unnamed;

/** The rtl type. */
public class rtl {
    public Object b;
}
