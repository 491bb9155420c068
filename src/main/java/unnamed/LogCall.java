package unnamed;

/** A log statement started on a {@link Logger2} at some level. */
public interface LogCall extends LogApi {
}
