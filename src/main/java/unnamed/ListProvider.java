package unnamed;

/** Supplies the clock of the event logger. */
public interface ListProvider {
}
