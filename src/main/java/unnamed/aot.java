/*
 * Fluent builder that writes options into one aur under fixed keys and returns copies of it.
 */
package unnamed;

/**
 * Builder of the image-analysis configuration: a name and a resolution selector.
 */
public final class aot {
    private final aur options = new aur();

    /** Sets the use case's name. */
    public final aot f(String name) {
        options.c("targetName", name);
        return this;
    }

    /** Sets how the analysis resolution is chosen. */
    public final aot e(baq selector) {
        options.c("resolutionSelector", selector);
        return this;
    }

    /** The configuration built so far. */
    public final aur b() {
        // Each call returns a copy, so later f or e calls do not change configs already handed
        // out.
        return options.copy();
    }
}
