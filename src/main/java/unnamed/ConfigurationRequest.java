package unnamed;

/** A request naming a configuration to fetch. */
public final class ConfigurationRequest {
    public Object name;
}
