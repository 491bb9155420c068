package unnamed;

/** The mku error. */
public class mku extends RuntimeException {
    public mku() {
    }
}
