package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A snapshot of flag values by name. */
public final class FlagConfig {
    /** No values. */
    public static final FlagConfig DEFAULT = new FlagConfig(Collections.emptyMap());

    public final Map values;

    public FlagConfig(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlagConfig && values.equals(((FlagConfig) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
