/*
 * Hands out a new ArgsBuilder on each call; the class holds no state.
 */
package unnamed;

/** Starts the map builders microapp plugins collect their arguments with. */
public final class MapBuilders {
    private MapBuilders() {}

    public static ArgsBuilder builder() {
        return new ArgsBuilder();
    }
}
