package unnamed;

/**
 * Yields one flag's current value. Flag calls it only off the main thread. Factories name the
 * same call {@link #create}; either name gives the value.
 */
interface ValueSupplier {
    Object get();

    /** Same as {@link #get}. */
    default Object create() {
        return get();
    }
}
