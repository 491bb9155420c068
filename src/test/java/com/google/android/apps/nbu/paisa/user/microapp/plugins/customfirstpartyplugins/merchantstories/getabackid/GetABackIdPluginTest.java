/*
 * Robolectric tests of the getABackId plugin, whose answer arrives asynchronously. The answer
 * helper notes the last answer, makes the call, then idles the main looper and sleeps until that
 * answer changes. The first test expects an id equal to the contents of the file named id in the
 * app's private yqzdkcache directory. The second puts a directory where that file goes and expects
 * status 2 with the error.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getabackid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetABackIdPluginTest {
    /** A merchant story asks for the app's id: made once and kept by the id service, which answers it. */
    @Test
    public void answersTheKeptId() throws Exception {
        MicroappCalls shell = new MicroappCalls("merchantstories", "getABackId");
        String first = answer(shell);
        // The file is read after the answer arrives, so the answer must equal exactly what was
        // written to disk.
        File kept = new File(shell.activity.getDir("yqzdkcache", Context.MODE_PRIVATE), "id");
        assertEquals("1:" + new String(Files.readAllBytes(kept.toPath()), "UTF-8"), first);
        // matches covers the whole string, so the id must be exactly 36 characters, each a
        // lowercase hex digit or a dash.
        assertTrue(first, first.matches("1:[0-9a-f-]{36}"));
    }

    /** The id service cannot keep the id (its place is taken by a directory): the call is refused with its error. */
    @Test
    public void refusesWhenTheIdCannotBeKept() {
        MicroappCalls shell = new MicroappCalls("merchantstories", "getABackId");
        // mkdirs turns the id path into a directory, so keeping the id fails, and the error text
        // carries that failure's message.
        new File(shell.activity.getDir("yqzdkcache", Context.MODE_PRIVATE), "id").mkdirs();
        assertEquals("2:The id could not be kept: Is a directory", answer(shell));
    }

    /** The page's call; the id is read off the main thread, and its answer reaches the page on it. */
    private static String answer(MicroappCalls shell) {
        String before = shell.lastAnswer();
        shell.call("getABackId", "", "");
        // At most 500 rounds of about 10 ms, roughly five seconds. If the answer never changes,
        // the old one is returned and the caller's assertion fails.
        for (int i = 0; i < 500 && java.util.Objects.equals(before, shell.lastAnswer()); i++) {
            // Idling runs whatever the background work has posted to the main looper, and the
            // sleep gives that work time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return shell.lastAnswer();
    }
}
