/*
 * Supplies a notification limit as a long flag. The flag is created once when the class loads,
 * with a default of 50, and getValue unboxes what the flag returns on each call.
 */
package unnamed;

public final class NotificationLimitValue implements LongFlag {
    public static final hgr NOTIFICATION_LIMIT_FLAG;

    static {
        ixi emptyCollection = ixi.a;
        NOTIFICATION_LIMIT_FLAG = FlagFactory.createLong("InboxFeature__notification_limit", 50L, "com.google.android.libraries.notifications", ive.r("CHIME", "PHOTOS_ANDROID_PRIMES", "YT_MAIN_APP_ANDROID_PRIMES", "ANDROID_GSA_ANDROID_PRIMES", "GMM_PRIMES"), true, false);
    }

    @Override
    public final long getValue() {
        return (Long) NOTIFICATION_LIMIT_FLAG.a();
    }

}
