package unnamed;

/** Source of ticks for elapsed-time measurement. */
public interface TickSource {
}
