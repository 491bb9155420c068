package unnamed;

/** The checksum exception error. */
public class ChecksumException extends RuntimeException {
    public ChecksumException() {
    }
}
