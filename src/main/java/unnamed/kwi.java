package unnamed;

/** The kwi error. */
public class kwi extends RuntimeException {
    public kwi() {
    }
}
