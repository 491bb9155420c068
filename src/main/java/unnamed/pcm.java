package unnamed;

/** The pcm type. */
public class pcm {
    public Object a;
}
