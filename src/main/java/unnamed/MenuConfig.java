package unnamed;

/** The menu config type. */
public class MenuConfig {
    public Object layoutOptions;
}
