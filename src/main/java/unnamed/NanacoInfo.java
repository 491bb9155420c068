package unnamed;

/** The nanaco info type. */
public class NanacoInfo {
    public static final NanacoInfo DEFAULT_INSTANCE = new NanacoInfo();
    public Object balance;
    public Object points;
}
