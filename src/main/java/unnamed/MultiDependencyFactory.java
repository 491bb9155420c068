/*
 * Stores four providers, an int and a float matrix, all set once in the constructor. A second
 * constructor leaves the matrix null.
 */
package unnamed;

/** Provides a dependency built from two other providers. */
public class MultiDependencyFactory {
    private final DependencyProvider dependencyProvider;
    private final DependencyProvider dependencyProvider1;
    private final DependencyProvider dependencyProvider2;
    private final DependencyProvider dependencyProvider3;
    private final int value;
    /**
     * Null when the object is built through the boolean[][] constructor.
     */
    private final float[][] floatValue;
    public MultiDependencyFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider1, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, int value, float[][] floatValue) {
        this.dependencyProvider = dependencyProvider;
        this.dependencyProvider1 = dependencyProvider1;
        this.dependencyProvider2 = dependencyProvider2;
        this.dependencyProvider3 = dependencyProvider3;
        this.value = value;
        this.floatValue = floatValue;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public MultiDependencyFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider1, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, int value, boolean[][] unused) {
        // The cast selects the float[][] constructor. A bare null would match both array overloads
        // and not compile, and the matrix ends up null.
        this(dependencyProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, value, (float[][]) null);
    }
}
