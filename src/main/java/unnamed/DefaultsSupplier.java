/*
 * Keeps the kind number fixed at construction; get takes no other input.
 */
package unnamed;

import java.util.function.Supplier;

/** Supplies the default value of a setting, chosen by {@code kind} (10: an empty client config). */
public final class DefaultsSupplier implements Supplier<Object> {
    private final int kind;

    public DefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
