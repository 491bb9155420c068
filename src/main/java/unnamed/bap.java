/*
 * air subclass with a private constructor, so b is its only instance.
 */
package unnamed;

/**
 * Aspect-ratio strategy of the CameraX controller's resolution selector (same as {@link air});
 * {@link #b} is the default one.
 */
public final class bap extends air {
    public static final bap b = new bap();

    private bap() {
    }
}
