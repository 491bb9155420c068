package unnamed;

/** Registers the location (geo) plugins with a Flutter engine. */
public interface GeoRegistrar {}
