/*
 * Serves file-pick requests from Flutter. pickFiles validates a request and claims the single
 * pending slot. It then launches either the system document picker or a photo picker, under
 * request code 2001 for one file or 2002 for several. onActivityResult turns the returned URIs
 * into paths through UriUtils.getPath and replies through replyWithFiles, which frees the slot.
 * pendingResult and maxFileCount are shared between the launch and the result callback, and an
 * attached activity binding is required both to launch and to receive results.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

public final class FilePickerPlugin implements FlutterPlugin, ActivityAware, ActivityResultListener {

    private ActivityPluginBinding activityBinding;
    public Activity activity;

    /**
     * Non-null while a pick is outstanding; any further pickFiles call fails with multiple_request
     * until the reply clears it.
     */
    PendingReply pendingResult;

    /**
     * A limit on the number of files selectable in a particular selection.
     *
     * <p>This should be >= 1. It does not reset to the default between selections.
     */
    private int maxFileCount;

    public FilePickerPlugin() {}

    public FilePickerPlugin(int i) {}

    /**
     * 检查指示是否存在正在进行的请求，以及是否需要将当前请求标记为正在进行
     */
    private boolean tryBeginRequest(PendingReply reply) {
        // The check and the assignment share one lock, so two concurrent calls cannot both claim
        // the slot.
        synchronized (this) {
            if (pendingResult != null) {
                return false;
            }
            pendingResult = reply;
            return true;
        }
    }

    /** 提供挂起的结果 */
    private void replyWithFiles(List<String> files) {
        // The slot is read once; with no request in progress the reply is skipped.
        PendingReply reply = pendingResult;
        // The file list, or null on cancel or an unresolved path, is inserted at index 0 of the
        // reply's data list, and then that list is sent.
        if (reply != null) {
            ((ArrayList) reply.data).add(0, files);
            ((BasicMessageChannel.Reply) reply.reply).reply(reply.data);
            // Clearing after the reply lets the next pickFiles call proceed.
            pendingResult = null;
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        FilePickerApi.setUp(binding.getBinaryMessenger(), this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Mirrors onAttachedToEngine, with null in place of this plugin.
        FilePickerApi.setUp(binding.getBinaryMessenger(), null);
    }

    public final void pickFiles(FilePickerArgs arg, PendingReply pending) {
        // Without an activity nothing can be launched, so this fails before the pending slot is
        // claimed.
        if (activity == null) {
            pending.error(new IllegalStateException("no_activity"));
            return;
        }
        if (!tryBeginRequest(pending)) {
            pending.error(new IllegalStateException("multiple_request"));
            return;
        }

        List<String> allowedMimeTypes = arg.allowedMimeTypes;
        boolean useLegacyPhotoPicker = arg.useLegacyPhotoPicker != null && arg.useLegacyPhotoPicker;
        try {
            // Math.toIntExact throws for limits outside int range, such as 3000000000, and that is
            // reported as invalid_max_file_count. Each early error after the slot was claimed
            // clears it again.
            maxFileCount = Math.toIntExact(arg.maxFileCount);
        } catch (ArithmeticException e) {
            pending.error(new IllegalStateException("invalid_max_file_count"));
            pendingResult = null;
            return;
        }
        // Zero or negative limits are rejected, so only values of 1 and above reach a picker.
        if (maxFileCount <= 0) {
            // 数量无效,返回错误
            pending.error(new IllegalStateException("invalid_max_file_count"));
            pendingResult = null;
            return;
        }
        // A limit of exactly 1 takes the single-choice path; any larger limit takes the
        // multi-select path.
        if (maxFileCount == 1) {
            // 只有一个文件可能被选中
            if (useLegacyPhotoPicker || !hasOnlyValidMimeTypes(allowedMimeTypes)) {
                // 使用文档选择器
                launchOpenDocument(activity, allowedMimeTypes);
            } else {
                // 使用 照片选择器
                int pickImagesLimit = AndroidCompat.getPickImagesLimit();
                // The photo picker record combines the mode derived from the MIME list with the
                // platform pick limit; it is launched under 2001 so the single-file result branch
                // handles it.
                PickerRecord record = AndroidCompat.createRecord(selectPickerMode(allowedMimeTypes), pickImagesLimit);
                Intent intent = SinglePickerIntent.createIntent(activity, record);
                activity.startActivityForResult(intent, 2001);
            }
        } else {
            // 多个文件可能被选中
            if (useLegacyPhotoPicker || !hasOnlyValidMimeTypes(allowedMimeTypes)) {
                // 使用文档选择器
                launchOpenMultipleDocuments(activity, allowedMimeTypes);

            } else if (hasOnlyValidMimeTypes(allowedMimeTypes)) {
                // 照片选择器,带多选限制
                int pickImagesLimit = AndroidCompat.getPickImagesLimit();
                PickerMode pickerMode = selectPickerMode(allowedMimeTypes);
                // The builder carries the per-request limit, while the record carries the mode and
                // the platform limit.
                MultiPickerIntentBuilder builder = new MultiPickerIntentBuilder(maxFileCount);
                PickerRecord record = AndroidCompat.createRecord(pickerMode, pickImagesLimit);
                Intent intent = builder.createIntent(activity, record);
                // Launched under 2002, whose result branch trims the returned items to
                // maxFileCount.
                activity.startActivityForResult(intent, 2002);
            } else {
                pendingResult.error(new IllegalStateException("invalid_mime_type"));
            }
        }
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 2001: {
                // The data URI is preferred, and the first ClipData item is the fallback. A
                // cancel, a null intent or an unresolvable path all reply with null.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Uri uri = null;
                    if (intent.getData() != null) {
                        uri = intent.getData();
                    } else if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                        uri = intent.getClipData().getItemAt(0).getUri();
                    }
                    String path = uri != null ? UriUtils.getPath(activity, uri) : null;
                    // A resolved path is passed to AidSetFactory.of before it is sent back.
                    replyWithFiles(path != null ? AidSetFactory.of(path) : null);
                } else {
                    replyWithFiles(null);
                }
                return true;
            }

            case 2002: {
                if (resultCode == Activity.RESULT_OK && intent != null && intent.getClipData() != null) {
                    ClipData data = intent.getClipData();
                    // Only the first min(itemCount, maxFileCount) items are mapped, so 5 returned
                    // items with a limit of 3 use indices 0..2. Items whose path resolves to null
                    // are dropped before collecting.
                    AidSetFactory paths =
                            (AidSetFactory) IntStream.range(0, Math.min(data.getItemCount(), maxFileCount))
                                    .mapToObj(new ClipUriFunction(this, data))
                                    .filter(Objects::nonNull)
                                    .collect(AidSetCollectors.TO_AID_SET);
                    replyWithFiles(paths);
                } else if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                    String path = UriUtils.getPath(activity, intent.getData());
                    replyWithFiles(path != null ? AidSetFactory.of(path) : null);
                } else {
                    replyWithFiles(null);
                }
                return true;
            }
            default:
                // Other request codes are reported as not handled by this listener.
                return false;
        }
    }

    /**
     * 检查提供的 mime 类型是否可用于即将到来的请求
     */
    private static boolean hasOnlyValidMimeTypes(List<String> allowedMimeTypes) {
        // A null or empty list fails, which routes the request to the document picker; otherwise
        // every entry must pass StringPredicate(7).
        return allowedMimeTypes != null
                && !allowedMimeTypes.isEmpty()
                && allowedMimeTypes.stream().allMatch(new StringPredicate(7));
    }

    /**
     * 根据所提供的允许的 mime 类型选择适当的 PickerMode
     *
     * <p>使用 ANY 作为默认值。
     */
    private static PickerMode selectPickerMode(List<String> allowedMimeTypes) {
        if (allowedMimeTypes == null || allowedMimeTypes.isEmpty()) {
            // 在这里独立处理空的案例
            return AnyMode.INSTANCE;

        } else if (allowedMimeTypes.size() == 1) {
            // A single type is passed through as given, e.g. "image/png".
            return new SingleMimeTypeMode(allowedMimeTypes.get(0));

        } else {
            boolean hasOnlyAllowedImageType =
                    allowedMimeTypes.stream().allMatch(mimeType -> mimeType.startsWith("image/"));

            if (hasOnlyAllowedImageType) {
                return ImageOnlyMode.INSTANCE;
            }

            boolean hasOnlyAllowedVideoType =
                    allowedMimeTypes.stream().allMatch(mimeType -> mimeType.startsWith("video/"));

            if (hasOnlyAllowedVideoType) {
                return VideoOnlyMode.INSTANCE;
            } else {
                return AnyMode.INSTANCE;
            }
        }
    }

    private static void launchOpenDocument(
            Activity activity, List<String> allowedMimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (allowedMimeTypes != null && !allowedMimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toArray(new String[0]));
        }

        // Results come back through the 2001 branch, which yields at most one path.
        activity.startActivityForResult(intent, 2001);
    }

    private static void launchOpenMultipleDocuments(
            Activity activity, List<String> allowedMimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE lets the user choose several documents; the 2002 branch reads them
        // from ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        if (allowedMimeTypes != null && !allowedMimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toArray(new String[0]));
        }

        // Results come back through the 2002 branch, capped at maxFileCount.
        activity.startActivityForResult(intent, 2002);
    }

    /**
     * Requires a prior attach, since activityBinding is dereferenced before it is cleared.
     */
    private void detachActivityBinding() {
        activityBinding.removeActivityResultListener(this);
        activityBinding = null;
        activity = null;
    }

    ///////////////// 接口 ActivityAware

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        activity = activityBinding.getActivity();
        // Registering here is what routes picker results back to onActivityResult.
        activityBinding.addActivityResultListener(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        detachActivityBinding();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Reuses the first-attach logic to pick up the recreated activity after a configuration
        // change.
        onAttachedToActivity(binding);
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        detachActivityBinding();
    }
}
