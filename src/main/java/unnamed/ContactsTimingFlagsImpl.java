/*
 * Supplies the contacts timeout by unboxing, as a Long, the a() result of one static hgr field
 * built at class initialization with the value 180L.
 */
package unnamed;

public final class ContactsTimingFlagsImpl implements ContactsTimingFlagValues
{
    public static final hgr contactsTimeoutFlag;

    @Override
    public final long getContactsTimeout() {
        return ((Long) contactsTimeoutFlag.a()).longValue();
    }
    static {
        final ixi emptyList = ixi.a;
        contactsTimeoutFlag = hgv.c("45381971", 180L, "com.google.android.libraries.social.connections",
                ive.p("ANDROID_CONTACTS", "ANDROID_CONTACTS_COUNTERS",
                        "ANDROID_CONTACTS_PRIMES"), true, false);
    }
}
