package unnamed;

/** An interface with {@code invoke}. */
public interface NoArgFunction {
    void invoke();
}
