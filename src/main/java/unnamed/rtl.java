package unnamed;

/** A value holder of the timed dispatch. */
public class rtl {
    public Object b;
}
