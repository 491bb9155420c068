package unnamed;

/** The empty list type. */
public class EmptyList {
    public Object size;
}
