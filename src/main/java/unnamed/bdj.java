package unnamed;

/** The bdj type. */
public class bdj {
    public int f;
}
