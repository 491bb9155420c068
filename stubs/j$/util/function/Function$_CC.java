// Stand-in for the desugared Java library (not its code): Function default methods called as statics.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function $default$andThen(Function first, Function after) {
        java.util.Objects.requireNonNull(after);
        return t -> after.apply(first.apply(t));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function $default$compose(Function outer, Function before) {
        java.util.Objects.requireNonNull(before);
        return t -> outer.apply(before.apply(t));
    }
}
