/*
 * Mutable builder for PromotionSpec. Parameters accumulate across setParams calls, the other
 * values are plain fields or setters, and build() copies everything into a fresh spec.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a {@link PromotionSpec}; parameters set more than once are merged. */
public final class PromotionBuilder {
    public String name;
    public int priority;
    public int limit;
    private final Map params = new HashMap();
    private long time;
    private long duration;

    /**
     * Merges rather than replaces: after {a=1} and then {a=2, b=3}, the map is {a=2, b=3}; a null
     * map changes nothing.
     */
    public PromotionBuilder setParams(Map params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PromotionBuilder setTime(long time) {
        this.time = time;
        return this;
    }

    public PromotionBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public PromotionSpec build() {
        PromotionSpec spec = new PromotionSpec();
        // The copy means later setParams calls cannot change a spec that was already built.
        spec.trigger = new HashMap(params);
        spec.name = name;
        spec.time = time;
        spec.duration = duration;
        spec.priority = priority;
        spec.limit = limit;
        return spec;
    }
}
