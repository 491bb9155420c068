/*
 * Robolectric test of the getContactsForDiwali plugin. A device contact is held first. The call
 * made before permissions are granted answers status 2 with a refusal. After install permissions
 * are granted, the same call answers status 1 with a JSON array of contacts.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.getcontactsfordiwali;

import host.Run;
import static org.junit.Assert.assertEquals;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetContactsForDiwaliPluginTest {
    /** Without the contacts permission the microapp is refused; with it, it gets the contacts. */
    @Test
    public void answersTheContactsOnceAllowed() throws Exception {
        // The held string is a name and a number separated by a comma. It comes back as one
        // contact whose phoneNumbers array has one element.
        host.DeviceContacts.hold("Asha,+919876543210");
        MicroappCalls shell = new MicroappCalls("diwali", "getContactsForDiwali");

        assertEquals("2:Contacts permission not granted", shell.call("getContactsForDiwali", "", ""));
        // The grant falls between two calls on the same shell, so the permission is checked at
        // call time.
        Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
        assertEquals("1:[{\"name\":\"Asha\",\"phoneNumbers\":[\"+919876543210\"]}]",
                shell.call("getContactsForDiwali", "", ""));
    }
}
