package unnamed;

/**
 * Yields one flag's current value. Flag calls it only off the main thread.
 */
interface ValueSupplier {
    Object get();
}
