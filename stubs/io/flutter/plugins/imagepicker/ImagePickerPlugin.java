// Stand-in for Flutter's Android embedding (not Flutter's code): image_picker plugin, picks one image through ACTION_GET_CONTENT and returns its URI.
package io.flutter.plugins.imagepicker;

import android.app.Activity;
import android.content.Intent;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.ChannelPlugin;

/**
 * Methods: pickImage -> starts ACTION_GET_CONTENT for image/* with REQUEST_CODE and answers with
 * the returned URI string, or null if cancelled; error "no_activity" without an activity and
 * "already_active" while a pick is running.
 */
public class ImagePickerPlugin extends ChannelPlugin
        implements ActivityAware, PluginRegistry.ActivityResultListener {
    public static final String CHANNEL = "plugins.flutter.io/image_picker";
    public static final int REQUEST_CODE = 2342;

    private ActivityPluginBinding activityBinding;
    private MethodChannel.Result pending;

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(this);
        }
        activityBinding = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"pickImage".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Activity activity = activityBinding == null ? null : activityBinding.getActivity();
        if (activity == null) {
            result.error("no_activity", "image_picker needs an attached activity", null);
            return;
        }
        if (pending != null) {
            result.error("already_active", "Image picker is already active", null);
            return;
        }
        pending = result;
        // Arguments such as source, size limits and quality are ignored, and only
        // ACTION_GET_CONTENT is started; image_picker can also use the camera and can scale the
        // image.
        activity.startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        MethodChannel.Result result = pending;
        pending = null;
        // Replies with the content URI string, whereas image_picker copies the image to a file and
        // replies with that file's path.
        result.success(resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                ? data.getData().toString()
                : null);
        return true;
    }
}
