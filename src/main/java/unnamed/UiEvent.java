/*
 * Immutable pair of an id and an optional detail, built only through create; toString shows the id
 * alone or id(detail).
 */
package unnamed;

/** A logged user interaction: the id of the element interacted with, and an optional detail. */
public final class UiEvent {
    public final Object id;
    public final String detail;

    private UiEvent(Object id, String detail) {
        this.id = id;
        this.detail = detail;
    }

    public static UiEvent create(Object id, String detail) {
        return new UiEvent(id, detail);
    }

    @Override
    public String toString() {
        // Example: id X with detail "" prints X, and with detail "tap" prints X(tap).
        return detail == null || detail.isEmpty() ? String.valueOf(id) : id + "(" + detail + ")";
    }
}
