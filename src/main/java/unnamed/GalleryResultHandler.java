/*
 * Handles the gallery's result for RequestMediaPlugin with all of FileResultHandler's behaviour
 * and nothing added.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Told the picture the user picked from the gallery for a microapp: as a picked file. */
public final class GalleryResultHandler extends FileResultHandler {
    public GalleryResultHandler(RequestMediaPlugin plugin) {
        super(plugin);
    }
}
