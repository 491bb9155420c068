package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getabackid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FutureListenerMixin;
import unnamed.PluginCallback;
import unnamed.Request;

@RunWith(RobolectricTestRunner.class)
public class GetABackIdPluginTest {
    /** A merchant story asks for the app's id: made once, kept by the id service, answered the same each time. */
    @Test
    public void answersTheKeptId() throws Exception {
        MicroappShell shell = new MicroappShell("merchantstories");
        GetABackIdPlugin plugin = new GetABackIdPlugin(shell.host, new FutureListenerMixin(), Runnable::run);
        String first = answer(shell, plugin, new Request("", "")).toString();
        File kept = new File(shell.activity.getDir("yqzdkcache", Context.MODE_PRIVATE), "id");
        assertEquals("1:" + new String(Files.readAllBytes(kept.toPath()), "UTF-8"), first);
        assertTrue(first.matches("1:[0-9a-f-]{36}"));
        Request again = new Request("", "");
        plugin.handleRequest(again);
        assertEquals(first, await(shell, again).toString());
    }

    /** The id service cannot keep the id (its place is taken by a directory): the call is refused with its error. */
    @Test
    public void refusesWhenTheIdCannotBeKept() {
        MicroappShell shell = new MicroappShell("merchantstories");
        new File(shell.activity.getDir("yqzdkcache", Context.MODE_PRIVATE), "id").mkdirs();
        String answer = answer(shell, new GetABackIdPlugin(shell.host, new FutureListenerMixin(), Runnable::run),
                new Request("", "")).toString();
        assertEquals("2:The id could not be kept: Is a directory", answer);
    }

    private static PluginCallback.Answer answer(MicroappShell shell, GetABackIdPlugin plugin, Request request) {
        PluginCallback.Answer answer = shell.call(plugin, request);
        return answer != null ? answer : await(shell, request);
    }

    /** The id is read off the main thread; its answer reaches the shell on the main thread. */
    private static PluginCallback.Answer await(MicroappShell shell, Request request) {
        for (int i = 0; i < 500 && !shell.answers.containsKey(request); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return shell.answers.get(request);
    }
}
