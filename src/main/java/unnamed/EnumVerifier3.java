/*
 * Checks whether an int is an accepted number for one of many enums. The int passed to the private
 * constructor selects which check isValid runs, so each public constant is a separate verifier for
 * one check; message schemas such as AppConfig's hold these constants. Some checks defer to
 * ErrorMapper, EnumUtil or an enum's forNumber lookup, others switch over the accepted numbers
 * inline, and selector 21 accepts every number. Several names share one instance, so there are
 * fewer objects than names.
 */
package unnamed;

public final class EnumVerifier3 implements EnumNumberVerifier {

    /**
     * Assigned in the static block below; static initializers run in textual order, so VALUE_0
     * exists before VALUE_1 onward are built.
     */
    static final EnumNumberVerifier VALUE_0;

    static {
        VALUE_0 = new EnumVerifier3(0);
    }

    /**
     * VALUE_1 to VALUE_20 carry selectors equal to their suffix. VALUE_20 has no case of its own,
     * so it goes to the default branch of isValid.
     */
    public static final EnumNumberVerifier VALUE_1 = new EnumVerifier3(1);
    public static final EnumNumberVerifier VALUE_2 = new EnumVerifier3(2);
    public static final EnumNumberVerifier VALUE_3 = new EnumVerifier3(3);
    public static final EnumNumberVerifier VALUE_4 = new EnumVerifier3(4);
    public static final EnumNumberVerifier VALUE_5 = new EnumVerifier3(5);
    public static final EnumNumberVerifier VALUE_6 = new EnumVerifier3(6);
    public static final EnumNumberVerifier VALUE_7 = new EnumVerifier3(7);
    public static final EnumNumberVerifier VALUE_8 = new EnumVerifier3(8);
    public static final EnumNumberVerifier VALUE_9 = new EnumVerifier3(9);
    public static final EnumNumberVerifier VALUE_10 = new EnumVerifier3(10);
    public static final EnumNumberVerifier VALUE_11 = new EnumVerifier3(11);
    public static final EnumNumberVerifier VALUE_12 = new EnumVerifier3(12);
    public static final EnumNumberVerifier VALUE_13 = new EnumVerifier3(13);
    public static final EnumNumberVerifier VALUE_14 = new EnumVerifier3(14);
    public static final EnumNumberVerifier VALUE_15 = new EnumVerifier3(15);
    public static final EnumNumberVerifier VALUE_16 = new EnumVerifier3(16);
    public static final EnumNumberVerifier VALUE_17 = new EnumVerifier3(17);
    public static final EnumNumberVerifier VALUE_18 = new EnumVerifier3(18);
    public static final EnumNumberVerifier VALUE_19 = new EnumVerifier3(19);
    public static final EnumNumberVerifier VALUE_20 = new EnumVerifier3(20);
    /**
     * Verifiers of the enum fields of the frontend-service messages (Fs*): their enums are not in
     * the app, so every number is kept.
     */
    public static final EnumNumberVerifier CLIENT_INFO_VERIFIER = new EnumVerifier3(21);
    /**
     * These four names refer to the same object as CLIENT_INFO_VERIFIER, so they share selector 21
     * and compare equal by identity.
     */
    public static final EnumNumberVerifier DEVICE_INFO_VERIFIER = CLIENT_INFO_VERIFIER;
    public static final EnumNumberVerifier EVENT_WRAPPER_VERIFIER = CLIENT_INFO_VERIFIER;
    public static final EnumNumberVerifier LATENCY_DETAILS_VERIFIER = CLIENT_INFO_VERIFIER;
    public static final EnumNumberVerifier LATENCY_DETAILS_SHARED_VERIFIER = CLIENT_INFO_VERIFIER;

    /**
     * Fixed at construction; the constructor is private, so the constants declared in this class
     * are the only instances.
     */
    private final int value;

    private EnumVerifier3(int i) {
        this.value = i;
    }

    /**
     * Returns true when i passes the check chosen by value; each case returns directly, so no
     * selector falls into the next one.
     */
    @Override
    public final boolean isValid(int i) {
        // The inline switches below assign e only for listed numbers; an unlisted number leaves it
        // null, and that branch then returns false.
        Enum e = null;

        switch (value) {
            case 0:
                // Cases that use ErrorMapper treat a result of 0 as unknown, and any nonzero
                // result accepts the number.
                return ErrorMapper.codeForNumber(i) != 0;
            case 1:
                return EnumUtil.isKnownValue(i);
            case 2:
                return ErrorMapper.stateForNumber(i) != 0;
            case 3:
                return EnumUtil.valueForNumber(i) != 0;
            case 4:
                // Same rule as the ErrorMapper cases: a nonzero kind accepts the number, 0 rejects
                // it.
                if (EnumUtil.kindForNumber(i) != 0) {
                    return true;
                }
                return false;
            case 5:
                return EnumUtil.isKnownMode(i);
            case 6:
                // Accepts 0 to 2: i = 2 maps to BANNED and returns true, while i = 3 leaves e null
                // and returns false.
                switch (i) {
                    case 0:
                        e = ChannelGroupState.CHANNEL_GROUP_STATE_UNKNOWN;
                        break;
                    case 1:
                        e = ChannelGroupState.ALLOWED;
                        break;
                    case 2:
                        e = ChannelGroupState.BANNED;
                        break;
                }
                return e != null;
            case 7:
                // Accepts 0 to 6. For example i = 5 gives IMPORTANCE_MAX and true, while i = 7 or
                // any negative number gives false.
                switch (i) {
                    case 0:
                        e = ChannelImportance.IMPORTANCE_UNSPECIFIED;
                        break;
                    case 1:
                        e = ChannelImportance.IMPORTANCE_NONE;
                        break;
                    case 2:
                        e = ChannelImportance.IMPORTANCE_DEFAULT;
                        break;
                    case 3:
                        e = ChannelImportance.IMPORTANCE_HIGH;
                        break;
                    case 4:
                        e = ChannelImportance.IMPORTANCE_LOW;
                        break;
                    case 5:
                        e = ChannelImportance.IMPORTANCE_MAX;
                        break;
                    case 6:
                        e = ChannelImportance.IMPORTANCE_MIN;
                        break;
                }
                return e != null;
            case 8:
                return EnumUtil.isKnownNumber(i);
            case 9:
                return ErrorMapper.typeForNumber(i) != 0;
            case 10:
                // Accepts exactly when EnumUtil.isKnownKind does; the if only turns its result
                // into an explicit true or false.
                if (EnumUtil.isKnownKind(i)) {
                    return true;
                }
                return false;
            case 11:
                return EnumUtil.isKnownNumber(i);
            case 12:
                return EnumUtil.isKnownValue(i);
            case 13:
                // Accepts 0 to 6 for NotifyEvent; any other number, including negatives, returns
                // false.
                switch (i) {
                    case 0:
                        e = NotifyEvent.UNKNOWN;
                        break;
                    case 1:
                        e = NotifyEvent.DELIVERED_FCM_PUSH;
                        break;
                    case 2:
                        e = NotifyEvent.SCHEDULED_RECEIVER;
                        break;
                    case 3:
                        e = NotifyEvent.FETCHED_LATEST_THREADS;
                        break;
                    case 4:
                        e = NotifyEvent.FETCHED_UPDATED_THREADS;
                        break;
                    case 5:
                        e = NotifyEvent.LOCAL_NOTIFICATION_CREATED;
                        break;
                    case 6:
                        e = NotifyEvent.LOCAL_NOTIFICATION_UPDATED;
                        break;
                }

                return e != null;
            case 14:
                // Accepts 0 to 9 and the three larger numbers listed at the end. For example 1000
                // returns true, while 10 and 999 return false.
                switch (i) {
                    case 0:
                        e = DropReason.DROP_REASON_UNKNOWN;
                        break;
                    case 1:
                        e = DropReason.INVALID_PAYLOAD;
                        break;
                    case 2:
                        e = DropReason.SILENT_NOTIFICATION;
                        break;
                    case 3:
                        e = DropReason.USER_SUPPRESSED;
                        break;
                    case 4:
                        e = DropReason.INVALID_TARGET_STATE;
                        break;
                    case 5:
                        e = DropReason.WORK_PROFILE;
                        break;
                    case 6:
                        e = DropReason.HANDLED_BY_APP;
                        break;
                    case 7:
                        e = DropReason.UNICORN_OR_GRIFFIN_ACCOUNT;
                        break;
                    case 8:
                        e = DropReason.CLIENT_COUNTERFACTUAL;
                        break;
                    case 9:
                        e = DropReason.OUT_OF_ORDER_UPDATE;
                        break;
                    case 1000:
                        e = DropReason.SEARCH_DISCOVER_DISABLED;
                        break;
                    case 10001:
                        e = DropReason.SEARCH_OUTSIDE_CONTEXT_FENCE;
                        break;
                    case 10002:
                        e = DropReason.SEARCH_ACCOUNT_MISSING_OR_MISMATCH;
                        break;
                }
                return e != null;
            case 15:
                // The forNumber cases accept a number when the lookup returns a constant and
                // reject it when the lookup returns null.
                if (EventReason.forNumber(i) != null) {
                    return true;
                }
                return false;
            case 16:
                return EnumUtil.isKnownType(i);
            case 17:
                if (DismissReason.forNumber(i) != null) {
                    return true;
                }
                return false;
            case 18:
                // Accepts 0 to 2 as AppBlockState values; for example 1 gives ALLOWED and true.
                switch (i) {
                    case 0:
                        e = AppBlockState.APP_BLOCK_STATE_UNKNOWN;
                        break;
                    case 1:
                        e = AppBlockState.ALLOWED;
                        break;
                    case 2:
                        e = AppBlockState.BANNED;
                        break;
                }
                return e != null;
            case 19:
                // Accepts 0 to 2 as TriState values; 3 or -1 return false.
                switch (i) {
                    case 0:
                        e = TriState.DEVICE_STATE_UNKNOWN;
                        break;
                    case 1:
                        e = TriState.TRUE;
                        break;
                    case 2:
                        e = TriState.FALSE;
                        break;
                }
                return e != null;
            // Selector 21, shared by CLIENT_INFO_VERIFIER and its aliases, accepts every int
            // without any lookup.
            case 21:
                return true;
            // Reached by selector 20 and any other unlisted selector. All of them defer to
            // EnumUtil.isKnownNumber, the same check that cases 8 and 11 use.
            default:
                return EnumUtil.isKnownNumber(i);
        }
    }
}
