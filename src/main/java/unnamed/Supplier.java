package unnamed;

/** Supplies a value. */
public interface Supplier<T> extends java.util.function.Supplier<T> {
}
