package unnamed;

/** Describes a plugin that can be launched. */
public interface PluginDescriptor {
}
