package unnamed;

/** A provider of instances (the injection-standard provider type): {@link #a} supplies one value. */
public interface sdl {
    Object a();
}
