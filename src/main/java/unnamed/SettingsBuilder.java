/*
 * A fluent builder of settings maps. setEnabledState stores the flag, buildDefault puts it under
 * "enabled" in a new HashMap, and build also adds mode.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a settings value: whether it is enabled and its mode. */
public final class SettingsBuilder {
    public int mode;
    private boolean enabled;

    /**
     * Returns this, so calls can be chained.
     */
    public SettingsBuilder setEnabledState(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** The settings with the enabled state and the default mode. */
    public Map<String, Object> buildDefault() {
        // Each call makes a fresh map, so maps already returned are not changed by later builds.
        Map<String, Object> settings = new HashMap<>();
        settings.put("enabled", enabled);
        return settings;
    }

    public Map<String, Object> build() {
        Map<String, Object> settings = buildDefault();
        // mode has no setter and stays 0 unless the public field is assigned. Example: enabled
        // true and mode 2 give {enabled=true, mode=2}.
        settings.put("mode", mode);
        return settings;
    }
}
