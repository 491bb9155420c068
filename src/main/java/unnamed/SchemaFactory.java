/*
 * Every kind converts the same way: convert boxes the int, so 7 gives Integer 7, and kind is
 * stored but not read here.
 */
package unnamed;

/**
 * The {@link IntListFactory} of a message schema, chosen by {@code kind}. Values are exposed as
 * their boxed numbers, so unknown enum numbers are kept rather than dropped.
 */
public final class SchemaFactory implements IntListFactory {
    private final int kind;

    public SchemaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(int value) {
        return Integer.valueOf(value);
    }
}
