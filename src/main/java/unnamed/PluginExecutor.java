package unnamed;

/** The plugin executor type. */
public class PluginExecutor {

}
