package unnamed;

/** State and operations used by CaseRunnable. */
public final class CompactSetIterator {

}
