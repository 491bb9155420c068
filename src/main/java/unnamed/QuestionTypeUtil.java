/*
 * Two static mappings from enum numbers to codes.
 */
package unnamed;

/** Codes of survey question types and relative-timestamp type cases. */
public final class QuestionTypeUtil {
    private QuestionTypeUtil() {}

    /**
     * Code of a relative timestamp's type case: calendar (1), duration ago (2), not set (0 gives
     * 3).
     */
    public static int mapToCodeTwo(int typeCase) {
        // An unknown type case, e.g. 7, gives 0, which is distinct from the not-set code 3.
        switch (typeCase) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 0:
                return 3;
            default:
                return 0;
        }
    }

    /** Code of a question type (numbers 0 to 7); see {@link ObjectUtils#forNumber(int, int)}. */
    public static int code(int questionType) {
        return ObjectUtils.forNumber(questionType, 8);
    }
}
