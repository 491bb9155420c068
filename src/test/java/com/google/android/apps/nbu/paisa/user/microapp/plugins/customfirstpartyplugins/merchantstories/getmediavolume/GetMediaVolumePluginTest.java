/*
 * Robolectric test of the getMediaVolume plugin. The music stream volume is set to 7 on the
 * activity's AudioManager, and the call must answer status 1 with that index as plain text.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getmediavolume;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetMediaVolumePluginTest {
    /** A merchant story asks for the media volume: answered with the music stream's volume index. */
    @Test
    public void answersTheMediaVolume() {
        MicroappCalls shell = new MicroappCalls("merchantstories", "getMediaVolume");
        ((AudioManager) shell.activity.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        assertEquals("1:7", shell.call("getMediaVolume", "", ""));
    }
}
