package unnamed;

/** How fresh a data source's value must be when it is read. */
public enum CacheFreshness {
    /** A value already read may be given again. */
    DONT_CARE,
    /** The sources are read again. */
    FRESH
}
