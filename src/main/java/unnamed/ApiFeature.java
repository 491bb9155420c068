package unnamed;

/** A named, versioned feature of a Play services API that a call needs. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
