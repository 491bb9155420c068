package unnamed;

/** The qkc type. */
public class qkc {
    public static qkc a;
}
