/*
 * Plain mutable holder with public fields and no checks; PromotionBuilder.build() fills it and
 * gives trigger its own map.
 */
package unnamed;

import java.util.Map;

/** A promotion to render: trigger parameters, name, time, duration, priority and display limit. */
public final class PromotionSpec {
    public Map trigger;
    public String name;
    public long time;
    public long duration;
    public int priority;
    public int limit;
}
