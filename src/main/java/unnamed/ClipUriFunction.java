/*
 * Maps a clip index to a path by taking the URI of the ClipData item at that index and resolving
 * it with UriUtils.getPath against the plugin's current activity.
 */
package unnamed;

import android.content.ClipData;

import java.util.function.IntFunction;

/**
 * 将 int 值映射到 ClipData#getItemAt(int).getUri() 的路径
 */
public final class ClipUriFunction implements IntFunction<String> {
    public final FilePickerPlugin plugin;
    public final ClipData clipData;

    public ClipUriFunction(FilePickerPlugin plugin, ClipData clipData) {
        this.plugin = plugin;
        this.clipData = clipData;
    }

    @Override
    public final String apply(int i) {
        return UriUtils.getPath(plugin.activity, clipData.getItemAt(i).getUri());
    }
}
