/*
 * Robolectric test of the isMuted plugin. Through the activity's AudioManager, a vibrating ringer
 * must answer status 1 with true and a normal ringer must answer false.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.ismuted;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsMutedPluginTest {
    /** A merchant story asks whether the phone is muted: a vibrating ringer is, a normal one is not. */
    @Test
    public void answersWhetherThePhoneIsMuted() {
        MicroappCalls shell = new MicroappCalls("merchantstories", "isMuted");
        AudioManager audio = (AudioManager) shell.activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertEquals("1:true", shell.call("isMuted", "", ""));
        // Switching the mode on the same shell and calling again shows that the ringer mode is
        // read on each call, not kept from the first.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertEquals("1:false", shell.call("isMuted", "", ""));
    }
}
