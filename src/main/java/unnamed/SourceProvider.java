package unnamed;

/** Supplies the source object a factory builds from. */
public interface SourceProvider {
    Object get();
}
