/*
 * Five constants, each carrying a fixed int number that a() returns and fromIndex maps back.
 */
package unnamed;

public enum SmsColumn implements kvy {
    SMS_COLUMN_UNKNOWN(0),
    SMS_COLUMN_DATE(1),
    SMS_COLUMN_SENDER(2),
    SMS_COLUMN_BODY(3),
    SMS_COLUMN_ID(4),
    ;

    private final int number;

    @Override
    public final int a() { return number; }

    /**
     * This gives the number, not the constant name, so SMS_COLUMN_BODY prints as "3"; name() gives
     * the name.
     */
    @Override
    public String toString() {
        return Integer.toString(number);
    }

    public static SmsColumn fromIndex(int index) {
        switch (index) {
            case 0:
                return SMS_COLUMN_UNKNOWN;
            case 1:
                return SMS_COLUMN_DATE;
            case 2:
                return SMS_COLUMN_SENDER;
            case 3:
                return SMS_COLUMN_BODY;
            case 4:
                return SMS_COLUMN_ID;
            // Any index outside 0 to 4, such as 5 or -1, yields null rather than an exception.
            default:
                return null;
        }
    }

    private SmsColumn(int number) {
        this.number = number;
    }
}
