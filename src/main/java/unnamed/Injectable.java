package unnamed;

/**
 * Marks a class that the dependency graph makes and hands out (a binding). Its operations come
 * from the interfaces each such class also names ({@link MapProvider}, {@link ResultSupplier},
 * {@link ResultReceiverFactory}).
 */
public interface Injectable {
}
