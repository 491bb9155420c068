package unnamed;

/** Which threads a thread query selects. */
public enum ThreadSelector {
    /** Every thread, whatever its account. */
    ALL
}
