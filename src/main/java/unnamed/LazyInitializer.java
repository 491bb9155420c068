package unnamed;

/** Builds the message codec of a pigeon API on first use: kind 9 the phenotype snapshot codec, kind 10 the phone number hint codec. */
public final class LazyInitializer implements java.util.function.Supplier<Object> {
    private final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 10 ? new NumberHintCodec() : new PhenotypeCodec();
    }
}
