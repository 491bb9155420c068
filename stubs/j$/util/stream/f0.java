// Stand-in for the desugared Java library (not its code): boxed-value entry points of an int sink, unboxing to accept(int).
package j$.util.stream;

public final class f0 {
    private f0() {}

    public static void e(p sink, Integer value) {
        sink.accept(value.intValue());
    }

    public static void f(p sink, Object value) {
        sink.accept(((Integer) value).intValue());
    }
}
