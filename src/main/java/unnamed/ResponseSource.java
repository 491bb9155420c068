package unnamed;

/** Where an id response comes from. */
public enum ResponseSource {
    SOURCE_UNKNOWN,
    SOURCE_UDEVS,
    SOURCE_CACHE
}
