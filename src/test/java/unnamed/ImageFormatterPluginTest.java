/*
 * Checks encodeToJpg end to end with real bitmap decoding: NATIVE graphics mode lets Bitmap and
 * BitmapFactory work on actual pixels and image bytes. The test writes a red 40 by 30 PNG into the
 * files directory and asks the plugin to re-encode it at quality 80. It then decodes only the
 * header of the returned file to confirm it is a JPEG in the cache directory with the source's
 * width. A text file sent the same way must come back as an invalid_image error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** encodeToJpg re-encodes an image file as a JPEG in the cache; a non-image is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFormatterPluginTest {
  /**
   * Every call uses quality 80 and passes through host.FreshProcess.await before its reply fields
   * are read.
   */
  private static DartExecutor.DartReply encode(FlutterEngine engine, String path) {
    Map<String, Object> args = new HashMap<>();
    args.put("imagePath", path);
    args.put("quality", 80);
    return host.FreshProcess.await(
        engine.getDartExecutor().callFromDart("plugins.gpay.google.com/image_formatter", "encodeToJpg", args));
  }

  @Test
  public void encodeToJpg_writesAJpegOfTheImage_andRefusesANonImage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FlutterEngine engine = new FlutterEngine(context, null, false);
    engine.getPlugins().add(new ImageFormatterPlugin());

    File png = new File(context.getFilesDir(), "receipt.png");
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    DartExecutor.DartReply reply = encode(engine, png.getPath());
    // The error code and message are the assertion's failure text, so a failed encode shows the
    // plugin's reason rather than only the reply kind.
    assertEquals(reply.errorCode + " " + reply.errorMessage, "success", reply.kind);
    String jpg = (String) reply.result;
    assertTrue(jpg, jpg.startsWith(context.getCacheDir().getPath()) && jpg.endsWith(".jpg"));
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With bounds-only decoding, BitmapFactory fills in the mime type and size without allocating
    // pixels.
    options.inJustDecodeBounds = true;
    byte[] bytes = java.nio.file.Files.readAllBytes(new File(jpg).toPath());
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    assertEquals("image/jpeg", options.outMimeType);
    // The source bitmap's width of 40 survives the re-encode.
    assertEquals(40, options.outWidth);

    File text = new File(context.getFilesDir(), "note.txt");
    try (FileOutputStream out = new FileOutputStream(text)) {
      out.write("not an image".getBytes());
    }
    DartExecutor.DartReply refused = encode(engine, text.getPath());
    assertEquals("error", refused.kind);
    assertEquals("invalid_image", refused.errorCode);
    // The readable reason comes back in the details field, not in the message.
    assertEquals("File path provided cannot be decoded as an image", refused.errorDetails);
  }
}
