/*
 * Checks whether an int is a number that a chosen enum or lookup accepts, with one shared verifier
 * object for each index from 0 to 20. isValidValue switches on the stored index. Some indexes test
 * the number inline against a small fixed set of constants, while others delegate to a forNumber
 * or fromIndex lookup that must return non-null, or to an ObjectUtils or PigeonHelpers call that
 * must return true or non-zero. The ThemeConfig and BorderSpec schema tables include some of these
 * verifiers.
 */
package unnamed;

public final class EnumVerifier2 implements ValueVerifier {
    /**
     * Holds an index from 0 to 20 set by the static block; it alone decides which check
     * isValidValue runs.
     */
    private final int value;
    /**
     * Twenty-one shared verifiers, VERIFIER_0 through VERIFIER_20, each built once with its own
     * index; the first fourteen are package-private and the other seven public.
     */
    static final ValueVerifier VERIFIER_0;
    static final ValueVerifier VERIFIER_1;
    static final ValueVerifier VERIFIER_2;
    static final ValueVerifier VERIFIER_3;
    static final ValueVerifier VERIFIER_4;
    static final ValueVerifier VERIFIER_5;
    static final ValueVerifier VERIFIER_6;
    static final ValueVerifier VERIFIER_7;
    static final ValueVerifier VERIFIER_8;
    static final ValueVerifier VERIFIER_9;
    static final ValueVerifier VERIFIER_10;
    static final ValueVerifier VERIFIER_11;
    static final ValueVerifier VERIFIER_12;
    static final ValueVerifier VERIFIER_13;
    public static final ValueVerifier VERIFIER_14;
    public static final ValueVerifier VERIFIER_15;
    public static final ValueVerifier VERIFIER_16;
    public static final ValueVerifier VERIFIER_17;
    public static final ValueVerifier VERIFIER_18;
    public static final ValueVerifier VERIFIER_19;
    public static final ValueVerifier VERIFIER_20;

    static {
        // Built in descending order, which has no effect because the constructor only stores the
        // index.
        VERIFIER_20 = new EnumVerifier2(20);
        VERIFIER_19 = new EnumVerifier2(19);
        VERIFIER_18 = new EnumVerifier2(18);
        VERIFIER_17 = new EnumVerifier2(17);
        VERIFIER_16 = new EnumVerifier2(16);
        VERIFIER_15 = new EnumVerifier2(15);
        VERIFIER_14 = new EnumVerifier2(14);
        VERIFIER_13 = new EnumVerifier2(13);
        VERIFIER_12 = new EnumVerifier2(12);
        VERIFIER_11 = new EnumVerifier2(11);
        VERIFIER_10 = new EnumVerifier2(10);
        VERIFIER_9 = new EnumVerifier2(9);
        VERIFIER_8 = new EnumVerifier2(8);
        VERIFIER_7 = new EnumVerifier2(7);
        VERIFIER_6 = new EnumVerifier2(6);
        VERIFIER_5 = new EnumVerifier2(5);
        VERIFIER_4 = new EnumVerifier2(4);
        VERIFIER_3 = new EnumVerifier2(3);
        VERIFIER_2 = new EnumVerifier2(2);
        VERIFIER_1 = new EnumVerifier2(1);
        VERIFIER_0 = new EnumVerifier2(0);
    }

    /**
     * Private, so the twenty-one static fields are the only instances.
     */
    private EnumVerifier2(int index) {
        this.value = index;
    }

    @Override
    public final boolean isValidValue(int number) {
        // The verifier's index selects which enum the number is checked against
        switch (this.value) {
            // Reached by index 20, the one existing index not listed as a case; it accepts the
            // number when SmsColumn.fromIndex finds an entry for it.
            default:
                return SmsColumn.fromIndex(number) != null;
            // Indexes 0, 4, 6, 16 and 18 all share this same ObjectUtils.isKnownNumber test.
            case 0:
                return ObjectUtils.isKnownNumber(number);
            case 1:
                // Accepts exactly 0, 1 and 2, the numbers of the three LayoutOrientation
                // constants; for example 2 maps to HORIZONTAL and returns true, while 3 leaves
                // orientation null and returns false.
                LayoutOrientation orientation;
                switch (number) {
                    case 1:
                        orientation = LayoutOrientation.VERTICAL;
                        break;
                    case 2:
                        orientation = LayoutOrientation.HORIZONTAL;
                        break;
                    case 0:
                        orientation = LayoutOrientation.UNKNOWN_LAYOUT;
                        break;
                    default:
                        orientation = null;
                }
                if (orientation != null) {
                    return true;
                }
                return false;
            case 2:
                // Valid when PigeonHelpers.mapToCodeNine gives any non-zero result for the number.
                return PigeonHelpers.mapToCodeNine(number) != 0;
            case 3:
                // Only 0, 1 and 2 map to a TextSizeType constant; negative numbers and anything
                // above 2 are rejected.
                TextSizeType textSize;
                switch (number) {
                    case 1:
                        textSize = TextSizeType.MATERIAL_SUBHEAD_1;
                        break;
                    case 2:
                        textSize = TextSizeType.MATERIAL_HEADLINE_5;
                        break;
                    case 0:
                        textSize = TextSizeType.TEXT_SIZE_UNKNOWN;
                        break;
                    default:
                        textSize = null;
                }
                if (textSize != null) {
                    return true;
                }
                return false;
            case 4:
                return ObjectUtils.isKnownNumber(number);
            case 5:
                return ContentKind.forNumber(number) != null;
            case 6:
                return ObjectUtils.isKnownNumber(number);
            case 7:
                // UiTheme allows just two numbers here, 0 for UITHEME_DEFAULT and 1 for
                // UITHEME_GOOGLE_MATERIAL, so 2 already returns false.
                UiTheme uiTheme;
                switch (number) {
                    case 1:
                        uiTheme = UiTheme.UITHEME_GOOGLE_MATERIAL;
                        break;
                    case 0:
                        uiTheme = UiTheme.UITHEME_DEFAULT;
                        break;
                    default:
                        uiTheme = null;
                }
                if (uiTheme != null) {
                    return true;
                }
                return false;
            case 8:
                return DisplayKind.forNumber(number) != null;
            case 9:
                // Same pattern for ThemeMode: 0, 1 and 2 pass, and every other number fails.
                ThemeMode themeMode;
                switch (number) {
                    case 1:
                        themeMode = ThemeMode.LIGHT;
                        break;
                    case 2:
                        themeMode = ThemeMode.DARK;
                        break;
                    case 0:
                        themeMode = ThemeMode.UNSPECIFIED;
                        break;
                    default:
                        themeMode = null;
                }
                if (themeMode != null) {
                    return true;
                }
                return false;
            case 10:
                // Number 0 selects PULSE_WITH_INNER_CIRCLE and 1 selects PULSE, so only these two
                // pass.
                PulseStyle pulseStyle;
                switch (number) {
                    case 1:
                        pulseStyle = PulseStyle.PULSE;
                        break;
                    case 0:
                        pulseStyle = PulseStyle.PULSE_WITH_INNER_CIRCLE;
                        break;
                    default:
                        pulseStyle = null;
                }
                if (pulseStyle != null) {
                    return true;
                }
                return false;
            case 11:
                // Unlike index 0, this uses ObjectUtils.resolveNumber and accepts any non-zero
                // result.
                return ObjectUtils.resolveNumber(number) != 0;
            case 12:
                // Indexes 12 to 15 each accept a number when the named kind's forNumber finds a
                // constant for it.
                return ElementKind.forNumber(number) != null;
            case 13:
                return ActionKind.forNumber(number) != null;
            case 14:
                return EventKind.forNumber(number) != null;
            case 15:
                return SourceKind.forNumber(number) != null;
            case 16:
                return ObjectUtils.isKnownNumber(number);
            case 17:
                // Index 17 accepts any non-zero result of ObjectUtils.resolveKind.
                return ObjectUtils.resolveKind(number) != 0;
            case 18:
                return ObjectUtils.isKnownNumber(number);
            // Index 19 has no body and falls through to the resolveType check after the switch.
            case 19:
        }
        return ObjectUtils.resolveType(number) != 0;
    }
}
