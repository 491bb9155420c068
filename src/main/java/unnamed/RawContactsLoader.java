/*
 * Loads raw contacts synchronously from the platform contacts provider, maps the cursor through a
 * row mapper and closes it on both success and failure. Cancellation through the signal, or any
 * runtime failure inside the try, yields an empty result instead of an exception. Runtime failures
 * are also logged as warnings.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.provider.ContactsContract;

public final class RawContactsLoader {
    private static final Logger2 logger = Logger2.forName(
            "com/google/android/libraries/social/populous/suggestions/devicecontactfilter/RawContacts"
    );
    public static final String[] RAW_CONTACT_PROJECTION = {
            "_id",
            "account_name"
    };
    public static final String[] GOOGLE_ACCOUNT_TYPES = {
            "com.google"
    };
    private static final Supplier2 lazyBundle = new MemoizingSupplier(new ConstantFactory(20));

    /**
     * Blocks the calling thread for the query; another thread can abort it through the signal,
     * which surfaces as OperationCanceledException.
     */
    public static final ConnectionInfo loadRawContacts(Context context, CancellationSignal signal) {
        // Outside the try, so a null context throws NullPointerException to the caller instead of
        // becoming an empty result.
        context.getClass();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Inside the try, so a null resolver is caught below, logged, and turned into an empty
            // result.
            contentResolver.getClass();
            RowMapper mapper = new TaskCallable(20);
            // Uses the Bundle-argument form of query, with the arguments supplied by lazyBundle;
            // only the _id and account_name columns are fetched.
            Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                    RAW_CONTACT_PROJECTION,
                    (Bundle) lazyBundle.get(),
                    signal
            );
            Object rows;
            try {
                rows = mapper.invoke(cursor);
            } catch (Throwable t) {
                // Close the cursor and keep the original failure as the cause.
                CloseableUtils.closeFinally(cursor, t);
                throw t;
            }
            // On success the cursor is closed with no pending failure.
            CloseableUtils.closeFinally(cursor, null);
            return (ConnectionInfo) rows;
        } catch (OperationCanceledException ignored) {
            return (ConnectionInfo) Defaults.emptyResult();
        } catch (RuntimeException e) {
            logger.atWarning().withCause(e).withSource(
                    "com/google/android/libraries/social/populous/suggestions/" +
                            "devicecontactfilter/RawContacts",
                            "loadGoogleRawContactsBlocking",
                            55,
                            "RawContacts.kt"
                    ).log(
                    "Error loading raw contacts."
            );
            return (ConnectionInfo) Defaults.emptyResult();
        }
    }
}
