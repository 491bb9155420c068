package unnamed;

/** A set of suggestion items to leave out of results. */
public interface ItemSet extends StacktraceHelper {
}
