/*
 * Holds one shared default instance; the protected constructor lets only subclasses add more.
 */
package unnamed;

/**
 * Aspect-ratio strategy of a resolution selector; {@link #b} is the default one, which keeps the
 * camera's preferred ratio and falls back automatically.
 */
public class air {
    public static final air b = new air();

    protected air() {
    }
}
