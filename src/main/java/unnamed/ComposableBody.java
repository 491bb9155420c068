/*
 * Holds only the integer that selects which composable body runs.
 */
package unnamed;

/** Body of a composable lambda, chosen by {@code kind}. */
public final class ComposableBody {
    public final int kind;

    public ComposableBody(int kind) {
        this.kind = kind;
    }
}
