package unnamed;

/** The layout parameters of a staggered grid item. */
public class lk {
    public boolean b;
}
