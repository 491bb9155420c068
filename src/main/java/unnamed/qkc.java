package unnamed;

/** The qkc type. */
public class qkc {
    public static Object a;
}
