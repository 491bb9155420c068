package unnamed;

/** A stored flag: its name and encoded value. */
public final class FlagEntry {
    public final String name;
    public final qjs value;

    public FlagEntry(String name, qjs value) {
        this.name = name;
        this.value = value;
    }
}
