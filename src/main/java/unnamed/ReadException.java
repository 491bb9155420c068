package unnamed;

/** The read exception error. */
public class ReadException extends RuntimeException {
    public ReadException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super(indexOutOfBoundsException);
    }
    public ReadException() {
    }
}
