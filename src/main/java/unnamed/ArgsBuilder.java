package unnamed;

/** Collects a microapp request's arguments, key by key, into a map ({@link MapBuilders#builder}). */
public final class ArgsBuilder extends MapBuilder {
}
