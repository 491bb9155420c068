package unnamed;

/** Maps SMS columns to their content provider column names. */
public class ColumnNameMap {
    public String get(SmsColumn smsColumn) {
        return null;
    }
    public static ColumnNameMap of(SmsColumn smsColumn, String stringValue, SmsColumn smsColumn2, String stringValue3, SmsColumn smsColumn4, String stringValue5, SmsColumn smsColumn6, String stringValue7) {
        return new ColumnNameMap();
    }
}
