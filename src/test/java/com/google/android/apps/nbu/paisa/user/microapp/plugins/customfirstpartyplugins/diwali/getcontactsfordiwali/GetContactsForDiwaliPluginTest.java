package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.getcontactsfordiwali;

import host.Run;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetContactsForDiwaliPluginTest {
    /** The device's contacts: one person with a mobile number. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, Phone.CONTENT_ITEM_TYPE, "Asha", "+919876543210", Phone.TYPE_MOBILE, null, null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Without the contacts permission the microapp is refused; with it, it gets the contacts. */
    @Test
    public void answersTheContactsOnceAllowed() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MicroappCalls shell = new MicroappCalls("diwali", "getContactsForDiwali");

        assertEquals("2:Contacts permission not granted", shell.call("getContactsForDiwali", "", ""));
        Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
        assertEquals("1:[{\"name\":\"Asha\",\"phoneNumbers\":[\"+919876543210\"]}]",
                shell.call("getContactsForDiwali", "", ""));
    }
}
