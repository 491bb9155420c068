package unnamed;

/** The settings of a microapp web view, such as the user agent suffix. */
public class MicroappConfig {
    public Object userAgentSuffix;
}
