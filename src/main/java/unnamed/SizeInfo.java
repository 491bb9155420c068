package unnamed;

/** Size of a suggested value. */
public interface SizeInfo {
}
