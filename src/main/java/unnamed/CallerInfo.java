package unnamed;

/** Information about the caller of an operation. */
public interface CallerInfo {
}
