/*
 * Callback run once the capture target is known. onSuccess checks the camera permission, picks the
 * photo or video capture action from the request's media source, and hands the plugin the updated
 * request along with the intent. onFailure reports an internal error for the same plugin request.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/**
 * Told the file the camera is to write a microapp's photo or video to: the camera opens on it,
 * unless the app may not use the camera.
 */
public final class ImageCaptureListener implements RequestFutureCallback<Object> {
    private final RequestMediaPlugin plugin;

    public ImageCaptureListener(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object file) {
        MediaRequest media = (MediaRequest) request;
        // The permission is checked against the fragment's context on every call. When it is
        // missing, the plugin reports denial and no camera intent is built.
        if (plugin.fragment.getContext().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            plugin.reportPermissionDenied(media.pluginRequest);
            return;
        }
        MediaRequest.MediaSource source = MediaRequest.MediaSource.forNumber(media.mediaSource);
        // Any source other than PHOTO gets the video action, including a number that forNumber
        // does not match.
        Intent capture = new Intent(source == MediaRequest.MediaSource.PHOTO
                ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, (Uri) file);
        // The request passed on carries the chosen source and the file's toString form, alongside
        // the capture intent that writes to the same URI.
        plugin.launchCamera(media.with(source, file.toString()), capture);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        plugin.reportInternalError(((MediaRequest) request).pluginRequest);
    }
}
