/*
 * Maps values from Flutter by the kind fixed at construction; for kind 13 a map becomes a pair of
 * its id and version entries, either null when missing, and everything else passes through
 * unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Converts values received from Flutter; {@link #kind} selects the conversion. Kind 13 turns a
 * versioned identifier map ({@code id}, {@code version}) into an {@link ObjectPair}.
 */
public final class ConversionFunction implements Mapper {
    private final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 13 && input instanceof Map) {
            Map map = (Map) input;
            return new ObjectPair(map.get("id"), map.get("version"));
        }
        return input;
    }
}
