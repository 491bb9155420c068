/*
 * Selects a shared object by number when get is called.
 */
package unnamed;

import java.util.function.Supplier;

/** Supplies a shared object chosen by a selector; selector 4 is the Flutter engine holder. */
public final class Lookup implements Supplier<Object> {
    private final int selector;

    public Lookup(int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        // Only selector 4 is handled; any other number builds fine but throws
        // IllegalStateException on each get.
        switch (selector) {
            case 4:
                return EngineHolder.instance;
            default:
                throw new IllegalStateException("Unknown lookup " + selector);
        }
    }
}
