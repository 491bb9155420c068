/*
 * Factory of empty ParamsBuilder instances, a new one per call.
 */
package unnamed;

/** Starts parameter maps. */
public final class ParamsBuilders {
    private ParamsBuilders() {
    }

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }
}
