package unnamed;

/** The emoney wrapper type. */
public class EmoneyWrapper {
    public static final EmoneyWrapper DEFAULT_INSTANCE = new EmoneyWrapper();
    public Object kind;
    public Object value;
}
