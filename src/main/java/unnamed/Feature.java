package unnamed;

/** A named, versioned capability of a Play services API. */
public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
