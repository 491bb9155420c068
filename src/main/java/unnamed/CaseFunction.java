/*
 * Applies a step fixed at construction. This class never sets token, so it stays null until a
 * caller writes it.
 */
package unnamed;

import java.util.function.Function;

/**
 * A function whose step is chosen by {@code caseId}: 1 maps an SMS cursor row to its message id,
 * 18 keeps a client result as it is, 19 is the listener attached to a result entry and maps any
 * input to the entry details it was made with. {@link #token} is the details' token when there
 * is one.
 */
public final class CaseFunction implements Function<Object, Object> {
    private final Object details;
    private final int caseId;
    /** Token carried by the function, or null. */
    public Object token;

    public CaseFunction(int caseId) {
        // Without details, case 19 returns null.
        this(null, caseId);
    }

    public CaseFunction(Object details, int caseId) {
        this.details = details;
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object input) {
        // Case 18 and every unlisted case fall to default and return the input unchanged. Case 1
        // casts to CursorRow and throws ClassCastException for any other input.
        switch (caseId) {
            case 1:
                return ((CursorRow) input).id;
            case 19:
                return details;
            default:
                return input;
        }
    }
}
