/*
 * Turns the outcome of a background image encode into a Flutter method-channel reply. A failure is
 * mapped by its exception type to an error code, and a success sends the produced string back.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

final class EncodeResultCallback implements nxu {
    private final MethodChannel.Result result;

    public EncodeResultCallback(MethodChannel.Result injectedResult) {
      result = injectedResult;
    }

    @Override
    public final void a(Throwable t) {
      if (result != null) {
        // ImageCompressTask throws IllegalArgumentException for a file that cannot be decoded as a
        // bitmap, and file creation throws IOException; any other throwable is reported as
        // unknown_error.
        if (t instanceof IllegalArgumentException) {
          result.error("invalid_image", t.toString(), t.getMessage());
        } else if (t instanceof IOException) {
          result.error("temporary_file_not_created", t.toString(), t.getMessage());
        } else {
          result.error("unknown_error", t.toString(), t.getMessage());
        }
      }
    }

    @Override
    public final void b(Object r) {
      // The value is cast to String, so a success value of any other type throws
      // ClassCastException.
      result.success((String) r);
    }
}
