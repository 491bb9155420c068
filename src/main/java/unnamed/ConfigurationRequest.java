/*
 * Adds a requested name to the snapshot fields, so one object carries both the request and the
 * answer.
 */
package unnamed;

/**
 * A request naming a configuration to fetch; once answered it carries the fetched configuration
 * snapshot, which is what its callbacks turn into the reply map.
 */
public class ConfigurationRequest extends ConfigurationSnapshot {
    public Object name;
}
