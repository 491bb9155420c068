package unnamed;

/** Reads the module manifest (the {@link Defaults}) that lists the programs to load. */
public interface ManifestReader {
    Object read(Defaults defaults);
}
