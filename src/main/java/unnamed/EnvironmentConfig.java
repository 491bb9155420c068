package unnamed;

/** The environment config type. */
public class EnvironmentConfig {
    public EnvironmentType environment;
}
