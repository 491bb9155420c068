/*
 * Backs ContactsFlagValues with two static hgr fields built once at class initialization from
 * numeric string keys, one package name and one list of three log sources; each getter calls a()
 * on its field and unboxes the result.
 */
package unnamed;

public final class ContactsFlagsImpl implements ContactsFlagValues
{
    public static final hgr contactsEnabledFlag;
    public static final hgr contactsLongFlag;

    @Override
    public final long getContactsLong() {
        // Throws ClassCastException unless a() yields a Long; the definition below passes the long
        // literal 500L.
        return ((Long) contactsLongFlag.a()).longValue();
    }
    @Override
    public final boolean isContactsEnabled() {
        return ((Boolean) contactsEnabledFlag.a()).booleanValue();
    }
    static {
        final ixi emptyList = ixi.a;
        // This one list object is passed to both definitions below.
        final ive logSources = ive.p("ANDROID_CONTACTS", "ANDROID_CONTACTS_COUNTERS", "ANDROID_CONTACTS_PRIMES");
        contactsEnabledFlag = hgv.e("45381941", false, "com.google.android.libraries.social.connections", logSources, true, false);
        contactsLongFlag = hgv.c("45381942", 500L, "com.google.android.libraries.social.connections", logSources, true, false);
    }
}
