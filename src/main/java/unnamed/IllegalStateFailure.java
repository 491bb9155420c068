package unnamed;

/** The illegal state failure error. */
public class IllegalStateFailure extends RuntimeException {
    public IllegalStateFailure() {
    }
}
