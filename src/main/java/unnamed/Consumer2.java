package unnamed;

/** Takes a value. */
public interface Consumer2 extends java.util.function.Consumer<Object> {
}
