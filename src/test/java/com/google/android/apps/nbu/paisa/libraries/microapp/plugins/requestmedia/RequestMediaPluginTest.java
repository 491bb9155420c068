/*
 * Runs a requestMedia call through the microapp shell from permission page to file picker. The
 * picked content URI is backed by a shadow content resolver stream. The answer names a copy of the
 * file, which is read back to check its bytes. A MIME type not allowed is refused at once.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestMediaPluginTest {
    /**
     * A microapp asks for a file: once the user allows it, the file picker opens and the file
     * picked is copied for the microapp, whose answer names the copy; a type not allowed is refused.
     */
    @Test
    public void answersWithACopyOfThePickedFile() throws Exception {
        MicroappCalls shell = new MicroappCalls("storefront", "requestMedia");
        Uri picked = Uri.parse("content://media/external/images/7");
        // The shadow resolver serves these four bytes for the picked URI, so the copy can be
        // checked by content.
        shadowOf(shell.activity.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream("jpeg".getBytes(StandardCharsets.UTF_8)));

        shell.call("requestMedia", "{\"allowedMimeTypes\":[\"image/jpeg\"],\"allowedSources\":[\"files\"]}", "");
        // Each answer call completes the activity the shell is waiting on and returns that
        // activity's intent: first the permission page, then the picker, which is given the picked
        // URI.
        assertEquals(ApiPermissionsActivity.class.getName(),
                shell.answer(Activity.RESULT_OK, null).getComponent().getClassName());
        assertEquals(Intent.ACTION_GET_CONTENT, shell.answer(Activity.RESULT_OK, new Intent().setData(picked)).getAction());

        String reply = shell.lastAnswer();
        // The reply is "1:" followed by JSON, so the JSON starts at index 2.
        JSONObject media = new JSONObject(reply.substring(2));
        // The code prefix and the first reported source are joined so one comparison checks both.
        assertEquals("1:FILES", reply.substring(0, 2) + media.getJSONArray("sources").getString(0));
        // The answer's URI is a file path to the copy, which holds the picked stream's bytes.
        assertEquals("jpeg", Files.readString(new File(Uri.parse(media.getString("uri")).getPath()).toPath()));
        // This refusal comes back directly from the call, with code 3, and opens no page.
        assertEquals("3:Request is invalid.", shell.call("requestMedia", "{\"allowedMimeTypes\":[\"text/html\"]}", ""));
    }
}
