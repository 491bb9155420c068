/*
 * Always throws IllegalStateException naming the property, for example "lateinit property view has
 * not been initialized".
 */
package unnamed;

/** Failure of reading a late-initialized property before it was set. */
public final class LateinitChecks {
    private LateinitChecks() {}

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
