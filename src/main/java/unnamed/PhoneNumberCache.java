/*
 * One eagerly created instance holds the last number; the field is volatile, so a write on one
 * thread is seen by readers on other threads.
 */
package unnamed;

/** The phone number the onboarding pages took, kept for the process so a recreated page finds it. */
public final class PhoneNumberCache {
    private static final PhoneNumberCache INSTANCE = new PhoneNumberCache();

    /** The number taken last, or null. */
    public volatile PhoneNumber storedPhoneNumber;

    public static PhoneNumberCache get() {
        return INSTANCE;
    }
}
