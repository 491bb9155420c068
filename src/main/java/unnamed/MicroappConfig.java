package unnamed;

/** The microapp config type. */
public class MicroappConfig {
    public Object userAgentSuffix;
}
