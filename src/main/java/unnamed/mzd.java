package unnamed;

/**
 * A trace context captured on one thread so that work continued elsewhere is attributed to it.
 */
public interface mzd {
}
