// Stand-in for the desugared Java library (not its code): Consumer default methods called as statics.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Consumer $default$andThen(Consumer first, Consumer after) {
        java.util.Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
