package unnamed;

/** The emoney card type type. */
public class EmoneyCardType {
    public static final EmoneyCardType WAON = new EmoneyCardType();
    public static final EmoneyCardType NANACO = new EmoneyCardType();
    public static final EmoneyCardType SUICA = new EmoneyCardType();
    public static final EmoneyCardType PASMO = new EmoneyCardType();
    public static final EmoneyCardType EDY = new EmoneyCardType();
    public static final EmoneyCardType UNKNOWN = new EmoneyCardType();
    public Object getNumber() {
        return number;
    }
    public int ordinal() {
        return ordinal;
    }
    private Object number;
    private int ordinal;
}
