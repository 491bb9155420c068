/*
 * Accepts or rejects an int according to a numbered category. Each shared instance fixes its
 * category when it is constructed, and a(int) picks the lookup for that category and reports
 * whether it recognises the number. The message classes place these instances in their schema
 * arrays, so the check that applies depends on which instance they pick: for example validator4
 * runs EnumUtil.find, and validator0 runs EnumChecks.isValidState.
 */
package unnamed;

public final class FieldValidator implements qkt {
    /**
     * Categories run from 0 to 20, one instance each; an instance never changes its category, so
     * the instances are shared.
     */
    public static final qkt validator20 =
            new FieldValidator(20);
    public static final qkt validator19 =
            new FieldValidator(19);
    public static final qkt validator18 =
            new FieldValidator(18);
    public static final qkt validator17 =
            new FieldValidator(17);
    public static final qkt validator16 =
            new FieldValidator(16);
    public static final qkt validator15 =
            new FieldValidator(15);
    public static final qkt validator14 =
            new FieldValidator(14);
    public static final qkt validator13 =
            new FieldValidator(13);
    public static final qkt validator12 =
            new FieldValidator(12);
    public static final qkt validator11 =
            new FieldValidator(11);
    public static final qkt validator10 =
            new FieldValidator(10);
    public static final qkt validator9 =
            new FieldValidator(9);
    public static final qkt validator8 =
            new FieldValidator(8);
    public static final qkt validator7 =
            new FieldValidator(7);
    public static final qkt validator6 =
            new FieldValidator(6);
    public static final qkt validator5 =
            new FieldValidator(5);
    public static final qkt validator4 =
            new FieldValidator(4);
    public static final qkt validator3 =
            new FieldValidator(3);
    public static final qkt validator2 =
            new FieldValidator(2);
    static final qkt validator1 =
            new FieldValidator(1);
    static final qkt validator0 =
            new FieldValidator(0);
    /**
     * Fixed for each instance; it selects the branch taken in a(int).
     */
    private final int categoryId;

    private FieldValidator(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Categories that share a check accept exactly the same numbers; for example 8, 9, 16, 19 and
     * 0 all call isValidState.
     */
    @Override
    public final boolean a(int number) {
        return switch (categoryId) {
            // The default covers category 20 and any other value; a number is accepted when
            // Modes.find returns non-null.
            default -> Modes.find(number) != null;
            case 2 -> EnumChecks.codeNumber(number) != 0;
            case 4 -> EnumUtil.find(number) != 0;
            case 5, 11, 17, 18 -> EnumChecks.isValidType(number);
            case 6 -> Levels.find(number) != null;
            case 8, 9, 16, 19, 0 -> EnumChecks.isValidState(number);
            case 1, 3 -> EnumChecks.isValidKind(number);
            case 14 -> EnumChecks.isValidResult(number);
            // Accepts exactly 0 through 8, each mapped to a ChainError constant; for example 8
            // gives INVALID_LINEAGE_SIGNATURE and true, while 9 or -1 falls to null and false.
            case 15 -> (switch (number) {
                default -> null;
                case 0 -> ChainError.UNSPECIFIED;
                case 1 -> ChainError.INITIALIZATION;
                case 2 -> ChainError.INVALID_PRIMARY_CERTIFICATE;
                case 3 -> ChainError.RESPONSE_HAS_INVALID_SIGNATURE;
                case 4 -> ChainError.EMPTY_CHAIN_CERTIFICATES;
                case 5 -> ChainError.RESPONSE_UNSIGNED;
                case 6 -> ChainError.INVALID_CERTIFICATE_IN_CHAIN;
                case 7 -> ChainError.NO_TRUSTED_CERTIFICATE_IN_CHAIN;
                case 8 -> ChainError.INVALID_LINEAGE_SIGNATURE;
            }) != null;
            case 7 -> EnumChecks.isValidPhase(number);
            case 10 -> EnumChecks.reasonNumber(number) != 0;
            case 12, 13 -> EnumChecks.isValidSource(number);
        };
    }
}
