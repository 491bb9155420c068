package unnamed;

/** The lk type. */
public class lk {
    public boolean b;
}
