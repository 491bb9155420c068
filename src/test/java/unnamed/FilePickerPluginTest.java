/*
 * Exercises the file picker's Pigeon channel against a real engine with an activity attached. Each
 * call is encoded as the Dart side would encode it, and the plugin starts an open-document
 * activity for result. The test then feeds a result intent back through the engine's plugin
 * registry and checks the paths in the reply. A maximum of zero files is refused before any
 * activity starts, while one file and several files take the single-select and multi-select
 * routes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** pickFiles opens the document picker and answers with the picked file's path. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerPluginTest {
  /**
   * Pigeon names its channels after the API and method, so the method argument of each call stays
   * null and the channel alone selects pickFiles.
   */
  private static final String CHANNEL = "dev.flutter.pigeon.file_picker.FilePickerApi.pickFiles";

  /** Encodes as the Dart side's Pigeon codec does: every int, the enum index too, as 64 bits. */
  private static final class DartSideCodec extends StandardMessageCodec {
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
      // The tag byte written before each custom value must be the one the plugin's codec reads
      // back, or it cannot rebuild the enum and the argument object.
      if (value instanceof MediaSource) {
        stream.write(129);
        writeValue(stream, (long) ((MediaSource) value).ordinal());
      } else if (value instanceof FilePickerArgs) {
        FilePickerArgs args = (FilePickerArgs) value;
        stream.write(130);
        // The fields go in as a list in declaration order, and Pigeon reads them back by position,
        // so reordering here would shift every field.
        writeValue(stream, Arrays.asList(args.allowedMimeTypes, args.mediaSource, args.maxFileCount,
            args.cameraPreferences, args.useLegacyPhotoPicker));
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /**
   * Builds the single-argument list Pigeon sends for pickFiles: a PDF-only request from the FILES
   * source with the given maximum and empty camera preferences.
   */
  private static List<Object> pick(long maxFileCount) {
    FilePickerArgs args = new FilePickerArgs();
    args.allowedMimeTypes = Arrays.asList("application/pdf");
    args.mediaSource = MediaSource.FILES;
    args.maxFileCount = maxFileCount;
    args.cameraPreferences = new byte[0];
    return Collections.singletonList(args);
  }

  @Test
  public void pickFiles_opensTheDocumentPicker_andAnswersThePickedPath_zeroFilesIsRefused() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new FilePickerPlugin());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);
    // Registers DartSideCodec for this channel, so callFromDart encodes the argument list as a
    // message the way the Dart side does.
    engine.getDartExecutor().noteChannel(CHANNEL, DartExecutor.KIND_MESSAGE, new DartSideCodec());

    DartExecutor.DartReply refused = engine.getDartExecutor().callFromDart(CHANNEL, null, pick(0));
    assertEquals("success", refused.kind);
    // The refusal comes back as an ordinary reply, because Pigeon wraps errors in a list whose
    // second element is the message, here the exception's text.
    assertEquals("java.lang.IllegalStateException: invalid_max_file_count", ((List<?>) refused.result).get(1));

    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, null, pick(1));
    // The picker must have been started for result under request code 2001, the same code the
    // result below is delivered with.
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
    assertEquals(2001, started.requestCode);
    assertEquals("application/pdf", started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);

    engine.getPlugins().onActivityResult(2001, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("file:///sdcard/Download/statement.pdf")));
    // The reply completes only after the activity result, and it answers the file URI's path
    // wrapped in Pigeon's reply list.
    reply.await(1000);
    assertEquals(Arrays.asList(Arrays.asList("/sdcard/Download/statement.pdf")), reply.result);
  }

  @Test
  public void pickFiles_ofSeveralDocuments_opensAMultiSelectPicker_andAnswersEveryPickedPath() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new FilePickerPlugin());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);
    engine.getDartExecutor().noteChannel(CHANNEL, DartExecutor.KIND_MESSAGE, new DartSideCodec());

    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, null, pick(3));
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
    assertEquals(true, started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

    // Several picks arrive as ClipData items rather than as the intent's data, one item per file,
    // and the reply keeps their order.
    ClipData picked = ClipData.newRawUri("", Uri.parse("file:///sdcard/Download/march.pdf"));
    picked.addItem(new ClipData.Item(Uri.parse("file:///sdcard/Download/april.pdf")));
    Intent result = new Intent();
    result.setClipData(picked);
    engine.getPlugins().onActivityResult(started.requestCode, Activity.RESULT_OK, result);
    reply.await(1000);
    assertEquals(Arrays.asList(Arrays.asList("/sdcard/Download/march.pdf", "/sdcard/Download/april.pdf")), reply.result);
  }
}
