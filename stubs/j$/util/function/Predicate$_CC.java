// Stand-in for the desugared Java library (not its code): Predicate default methods called as statics.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
    private Predicate$_CC() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$and(Predicate first, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> first.test(t) && other.test(t);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$or(Predicate first, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> first.test(t) || other.test(t);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$negate(Predicate p) {
        return t -> !p.test(t);
    }
}
