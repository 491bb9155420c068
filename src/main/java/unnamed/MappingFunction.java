package unnamed;

import java.util.function.Function;

/**
 * Maps one value to another: kind 11 applies a given mapper (the permission mapper to the granted
 * permissions); kind 20 turns a payment method into its name, for the set of allowed methods.
 */
public final class MappingFunction implements Function<Object, Object> {
    private final Object mapper;
    private final int kind;

    public MappingFunction(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    public MappingFunction(int kind) {
        this(null, kind);
    }

    @Override
    public Object apply(Object input) {
        if (kind == 11) {
            return Preconditions2.apply(mapper, input);
        }
        return input instanceof Enum ? ((Enum<?>) input).name() : String.valueOf(input);
    }
}
