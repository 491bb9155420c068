/*
 * Runs one contacts query on an AsyncTask worker thread and sends the outcome back through a
 * Flutter method channel result. doInBackground maps the method name to one of three queries on
 * the shared ContactsProvider, then optionally attaches photos, sorts, and builds each record.
 * onPostExecute then answers with success, with notImplemented for an unknown method, or with an
 * error when a ContactException was caught. The error field carries that exception from the
 * background step to the callback.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ContactsLoadTask extends AsyncTask {

    private final ContactsProvider provider;
    private final String method;
    private final MethodChannel.Result result;
    private final boolean loadPhotos;
    private final boolean highResPhotos;
    private final boolean sortResults;
    private final boolean includeDetails;
    private final List projection;

    /**
     * Set by doInBackground when a query throws; read and cleared by onPostExecute.
     */
    private ContactException error;

    public ContactsLoadTask(ContactsProvider provider, String method, MethodChannel.Result result, boolean loadPhotos, boolean highResPhotos, boolean sortResults, boolean includeDetails, List projection) {
        this.provider = provider;
        this.method = method;
        this.result = result;
        this.loadPhotos = loadPhotos;
        this.highResPhotos = highResPhotos;
        this.sortResults = sortResults;
        this.includeDetails = includeDetails;
        this.projection = projection;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        List contacts;
        try {
            byte methodIndex = -1;
            // The hash switch picks a candidate name and equals confirms it, since different
            // strings can share a hash code; unmatched names leave -1.
            switch(method.hashCode()) {
                case -1830951058:
                    if (method.equals("openDeviceContactPicker")) {
                        methodIndex = 0;
                    }
                    break;
                case -480477426:
                    if (method.equals("getContactsForPhone")) {
                        methodIndex = 2;
                    }
                    break;
                case 1510448585:
                    if (method.equals("getContacts")) {
                        methodIndex = 1;
                    }
                    break;
                default:
                    methodIndex = -1;
            }

            switch(methodIndex) {
                case 0:
                    // The picker path passes params[0] as the second query argument, while
                    // getContacts passes it as the first.
                    contacts = provider.queryContacts((String)null, (String)params[0], this.includeDetails, this.projection);
                    break;
                case 1:
                    contacts = provider.queryContacts((String)params[0], (String)null, this.includeDetails, this.projection);
                    break;
                case 2:
                    String phone = (String)params[0];

                    Cursor phoneCursor;
                    phoneCursor = null;

                    // Look up the contact ids matching the phone number, then load their data rows.
                    if (!phone.isEmpty()) {
                        String queryKey = "";
                        // The number is URI-encoded before it is appended to the phone lookup
                        // filter URI, so characters such as + or spaces stay inside one path
                        // segment.
                        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
                        List contactIds = new ArrayList();
                        String[] projection = {queryKey};
                        Cursor phoneLookupCursor = provider.contentResolver.query(uri, projection, null, null, null);

                        while (phoneLookupCursor != null && phoneLookupCursor.moveToNext()) {
                            String contactId = phoneLookupCursor.getString(phoneLookupCursor.getColumnIndex(queryKey));
                            contactIds.add(contactId);
                        }

                        if (phoneLookupCursor != null) {
                            phoneLookupCursor.close();
                        }

                        if (!contactIds.isEmpty()) {
                            // Builds an IN clause from the list's toString; for ids 12 and 40,
                            // [12, 40] becomes contact_id IN (12, 40).
                            String selection = "contact_id IN " + contactIds.toString().replace("[", "(").replace("]", ")");
                            phoneCursor = provider.contentResolver.query(ContactsContract.Data.CONTENT_URI, ContactsProvider.PROJECTION, selection, null, null);
                        }
                    }

                    // When the phone is empty or no contact matched, phoneCursor is still null
                    // here and toContacts receives null.
                    contacts = provider.toContacts(phoneCursor, this.includeDetails);
                    break;
                default:
                    // Unknown method names return null, which onPostExecute answers with
                    // notImplemented.
                    return null;
            }

            if (loadPhotos) {
                int i = 0;

                for(int size = contacts.size(); i < size; ++i) {
                    ContactRecord contactRecord = (ContactRecord)contacts.get(i);
                    byte[] contactPhoto = ContactsProvider.loadPhoto(contactRecord.id, this.highResPhotos, provider.contentResolver);
                    if (contactPhoto != null) {
                        contactRecord.photo = contactPhoto;
                    } else {
                        // A missing photo becomes an empty array, so after this loop every record
                        // has a non-null photo.
                        contactRecord.photo = new byte[0];
                    }
                }
            }

            if (this.sortResults) {
                // Sorting happens after photos are set and before building, so the built list
                // keeps the sorted order.
                Collections.sort(contacts, new ContactComparator(8));
            }

            ArrayList contactList = new ArrayList();
            int j = 0;

            for(int size = contacts.size(); j < size; ++j) {
                Object obj = contacts.get(j);
                // The channel receives these built values, not the records themselves.
                contactList.add(((ContactRecord)obj).build());
            }

            return contactList;
        } catch (ContactException exception) {
            error = exception;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null result means either an unknown method or a caught exception; the error field
        // tells them apart.
        ArrayList r = (ArrayList)result;
        ContactException err = error;

        if (err != null) {
            this.result.error("missing_contact_id_column_error", err.getMessage(), null);
            // Cleared so the stored exception is not reported a second time.
            error = null;
        } else {
            if (r == null) {
                this.result.notImplemented();
            } else {
                this.result.success(r);
            }
        }

    }
}
