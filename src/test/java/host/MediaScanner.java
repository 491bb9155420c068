package host;

/** The device's media scanner: it indexes each file it is given as the next MediaStore entry. */
@org.robolectric.annotation.Implements(android.media.MediaScannerConnection.class)
public final class MediaScanner {
  private static int entries;

  @org.robolectric.annotation.Implementation
  protected static void scanFile(android.content.Context context, String[] paths, String[] mimeTypes,
      android.media.MediaScannerConnection.OnScanCompletedListener listener) {
    for (String path : paths) {
      // Pre-increment, so the first file scanned is entry 1. The counter is static, so it keeps
      // counting across tests that share the class loader.
      android.net.Uri entry = android.net.Uri.parse("content://media/external/file/" + ++entries);
      if (listener != null) {
        listener.onScanCompleted(path, entry);
      }
    }
  }
}
