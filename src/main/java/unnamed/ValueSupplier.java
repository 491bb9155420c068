package unnamed;

/**
 * Yields one flag's current value. Flag calls it only off the main thread. Factories name the
 * same call {@link #create}; either name gives the value.
 */
interface ValueSupplier {
    /** The value; implementations override this or {@link #create}. */
    default Object get() {
        return create();
    }

    /** The value of a boolean flag. */
    default boolean getAsBoolean() {
        return ((Boolean) get()).booleanValue();
    }

    /** Same as {@link #get}. */
    default Object create() {
        return get();
    }
}
