package unnamed;

/** Decides how storage errors are handled. */
public interface ErrorPolicy {
}
