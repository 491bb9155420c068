/*
 * Joins the code's string form and the id with a colon to make the UiEvent name, so code X and id
 * "42" give "X:42", and passes the detail on unchanged.
 */
package unnamed;

/** Builds the logged details of an app event: its code, the id of what it concerns, and a detail. */
public final class LogEventFactory {
    private LogEventFactory() {
    }

    public static UiEvent create(ClearcutEventCode code, String id, String detail) {
        return UiEvent.create(code + ":" + id, detail);
    }
}
