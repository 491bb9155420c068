package unnamed;

import java.io.File;

/**
 * Scans a file into the MediaStore. With {@code useCallback} the completer is completed by the
 * scan callback, otherwise it is completed right away.
 */
public final class MediaScanTask implements Resolver {

  public final ImageSaverPlugin plugin;
  public final boolean useCallback;
  public final File file;

  public MediaScanTask(ImageSaverPlugin plugin, boolean useCallback, File file) {
    this.plugin = plugin;
    this.useCallback = useCallback;
    this.file = file;
  }

  @Override
  public final Object resolve(Completer completer) {
    // With the callback, the listener completes the completer once the scan reports back.
    // Otherwise it is completed right after the scan is started.
    if (useCallback) {
      MediaScanCallback listener = new MediaScanCallback(completer, 1);
      ParcelWriter.scanFile(plugin.context, file, listener);
    } else {
      ParcelWriter.scanFile(plugin.context, file, null);
      completer.set(new Locks(file.getName(), (String) null, (char[]) null));
    }
    // The returned string is only a label describing this task.
    return "scan bytes into MediaStore";
  }
}
