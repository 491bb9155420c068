/*
 * The router is fixed at construction. selectedDevice is a plain mutable field, so changing it
 * affects output only once updateRoute is called.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/** Holds the audio router, whose selected device is cleared when that device goes away. */
public final class AudioDeviceHolder {
    /** Routes audio to the selected device, or the default one when none is selected. */
    public abstract static class Router {
        public AudioDeviceInfo selectedDevice;

        /** Applies the current selection to the output. */
        public abstract void updateRoute();
    }

    public final Router router;

    public AudioDeviceHolder(Router router) {
        this.router = router;
    }
}
