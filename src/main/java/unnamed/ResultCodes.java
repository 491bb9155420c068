/*
 * Static-only lookup of UpdateResult constants by their ordinal.
 */
package unnamed;

/** Looks up program update results by their code number. */
public final class ResultCodes {
    private ResultCodes() {}

    /** The UpdateResult with the given code (its position in UpdateResult), else RESULT_UNKNOWN. */
    public static UpdateResult fromCode(int code) {
        UpdateResult[] results = UpdateResult.values();
        // For example, code 0 gives the first constant, while -1 or values().length gives
        // RESULT_UNKNOWN.
        return code >= 0 && code < results.length ? results[code] : UpdateResult.RESULT_UNKNOWN;
    }
}
