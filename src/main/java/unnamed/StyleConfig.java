/*
 * StyleConfigHelper lower-cases these constant names to get the resource names it looks up.
 */
package unnamed;

/** The partner style settings a setup screen may override: layout gravity and start/end margins. */
public enum StyleConfig {
    CONFIG_LAYOUT_GRAVITY,
    CONFIG_LAYOUT_MARGIN_START,
    CONFIG_LAYOUT_MARGIN_END
}
