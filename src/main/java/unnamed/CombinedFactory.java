/*
 * A DependencyProvider whose get asks three providers in turn and returns their values together in
 * one array.
 */
package unnamed;

/** Makes a value from three dependency providers; {@code kind} tells which value. */
public final class CombinedFactory implements DependencyProvider {
    private final DependencyProvider first;
    private final DependencyProvider second;
    private final DependencyProvider third;
    private final int kind;

    public CombinedFactory(DependencyProvider first, DependencyProvider second, DependencyProvider third, int kind, char[][] unused) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call queries all three providers again, in the order first, second, third, and
        // builds a new array.
        return new Object[] {first.get(), second.get(), third.get()};
    }
}
