/*
 * Names the filter that picked a camera; the name is fixed at construction, doubles as the string
 * form, and DEFAULT is shared.
 */
package unnamed;

/** Identifies which camera filter picked a camera; cameras chosen without a custom filter share {@link #DEFAULT}. */
public final class CameraFilterId {
    public static final CameraFilterId DEFAULT = new CameraFilterId("default");

    public final String name;

    public CameraFilterId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
