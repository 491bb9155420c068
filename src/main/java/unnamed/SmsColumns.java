/*
 * Maps each SMS column enum value to the inbox content provider column name used for the query
 * projection.
 */
package unnamed;

final class SmsColumns {
    public static final SourceLogger logger = SourceLogger.getLogger("com/google/nbu/paisa/flutter/plugins/smsreader/SmsInboxQueryArgs");
    static final KeyValueMap columnNames = KeyValueMap.of(SmsColumn.SMS_COLUMN_DATE, "date", SmsColumn.SMS_COLUMN_BODY, "body",
            SmsColumn.SMS_COLUMN_SENDER, "address", SmsColumn.SMS_COLUMN_ID, "_id");
}
