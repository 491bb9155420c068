/*
 * Runs one of two background jobs, chosen by caseId. Case 0 re-encodes an image file as a JPEG
 * with its EXIF rotation applied, writes it to the plugin's cache directory and returns the file
 * path. Any other value asks the Uri service held by a client holder for the image at a Uri and
 * returns the awaited result's value. The two constructors store different types in the shared
 * target and input fields, so call() casts them by caseId, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Background task that either re-encodes an image file as JPEG or loads the result for an image
 * Uri, depending on the constructor used.
 */
public final class ImageCompressTask implements Callable {
    /**
     * Must agree with the constructor used, because each branch of call() casts target and input
     * to that constructor's types.
     */
    private final int caseId;
    public final Object target;
    public final Object input;
    public final int quality;

    public ImageCompressTask(ImageClientHolder holder, Uri uri, int imageQuality, int caseId) {
      this.caseId = caseId;
      input = holder;
      target = uri;
      quality = imageQuality;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
      if (caseId != 0) {
        Object uri = target;
        // In the Uri branch, the quality field carries the size passed to the request.
        int size = quality;
        return ((ImageUriResult) TaskUtil.await(
            ((ImageUriService) ((ClientRef) ((ImageClientHolder) input).client).value)
                .request((Uri) uri, size))).value;
      }
      String imagePath = (String) input;
      // try-with-resources closes the stream only after its descriptor has served both the decode
      // and the EXIF read.
      try (FileInputStream fis = new FileInputStream(new File(imagePath))) {
        FileDescriptor fd = fis.getFD();
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd);

        // check if the image source can be decoded as Bitmap
        if (bitmap == null) {
          throw new IllegalArgumentException(
              "File path provided cannot be decoded as an image");
        }

        try {
          cmg exif = new cmg(fd);
          int rotation;
          // EXIF orientation, defaulting to normal (1).
          switch (exif.c("Orientation", 1)) {
            // For example, orientation 6 gives a 90 degree rotation. Values other than 3, 6 and 8
            // leave the bitmap unrotated.
            case 6:
              rotation = 90;
              break;
            case 3:
              rotation = 180;
              break;
            case 8:
              rotation = 270;
              break;
            default:
              rotation = 0;
          }
          if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The matrix produces a new bitmap whose width and height are swapped for 90 and 270.
            // The filter flag smooths the rotated pixels.
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
          }
        } catch (IOException e) {
          // The orientation could not be read; keep the bitmap as decoded.
        }

        // Needs the plugin to be attached, because appContext is null after onDetachedFromEngine.
        File outputDir = ((ImageFormatterPlugin) target).appContext.getCacheDir();
        // createTempFile inserts a unique part between the "file_picker" prefix and the ".jpg"
        // suffix, so concurrent encodes get distinct files.
        File file = File.createTempFile("file_picker", ".jpg", outputDir);
        try (FileOutputStream fos = new FileOutputStream(file)) {
          // compress takes quality in the range 0 to 100. The bitmap is recycled right after
          // writing because it is not used again.
          bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
          bitmap.recycle();
        }
        return file.getPath();
      }
    }

    public ImageCompressTask(ImageFormatterPlugin plugin, String imagePath, int imageQuality, int caseId) {
      this.caseId = caseId;
      target = plugin;
      input = imagePath;
      quality = imageQuality;
    }
}
