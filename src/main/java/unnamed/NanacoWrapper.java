package unnamed;

/** The nanaco wrapper type. */
public class NanacoWrapper {
    public static final NanacoWrapper DEFAULT_INSTANCE = new NanacoWrapper();
    public Object nanaco;
}
