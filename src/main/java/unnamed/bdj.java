package unnamed;

/** A value holder of the timed dispatch. */
public class bdj {
    public int f;
}
