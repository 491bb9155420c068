/*
 * Supplies a codec chosen by the kind fixed at construction. Each get makes a new object, except
 * for kind 12, which returns the shared standard codec.
 */
package unnamed;

/**
 * Builds the message codec of a pigeon API on first use: kind 9 the phenotype snapshot codec,
 * kind 10 the phone number hint codec, kind 12 the sound pool codec (standard types only).
 */
public final class LazyInitializer implements java.util.function.Supplier<Object> {
    private final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return new NumberHintCodec();
            case 12:
                return io.flutter.plugin.common.StandardMessageCodec.INSTANCE;
            // Every kind other than 10 and 12, not only 9, gets the phenotype codec.
            default:
                return new PhenotypeCodec();
        }
    }
}
