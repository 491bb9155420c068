/*
 * Stores the name as given; the NoPiiFlag interface is its only marker.
 */
package unnamed;

/** Name of a service method; an allowlisted one is a label with no personal data. */
public class MethodName implements NoPiiFlag {
    public final String name;

    public MethodName(String name) {
        this.name = name;
    }
}
