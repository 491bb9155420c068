/*
 * Immutable holder of a name, in the public field a.
 */
package unnamed;

/**
 * Preview use case of the CameraX controller, named by its builder.
 */
public final class aqe {
    public final String a;

    public aqe(String name) {
        this.a = name;
    }
}
