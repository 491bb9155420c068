/*
 * Fluent builder that remembers a name and passes it to a new aqe on each c call.
 */
package unnamed;

/**
 * Builder of the preview use case.
 */
public final class aqb {
    private String name;

    /** Sets the use case's name. */
    public final aqb f(String name) {
        this.name = name;
        return this;
    }

    public final aqe c() {
        return new aqe(name);
    }
}
