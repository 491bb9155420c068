/*
 * Watches for ACTION_SEND intents sent from other Android apps, reads any barcodes from a shared
 * image and reports them to Dart over a method channel. onAttachedToEngine opens the channel and
 * requires the Application to provide a BarcodeRecognizer. Activity attachment registers for new
 * intents. Intents are ignored until Dart calls "init", which also processes the intent the
 * activity already holds. handleIntent first sends "newShareIntent" with the MIME type and
 * referrer. It then sends "handleShareIntent" with serialized DetectedBarcode messages, taken from
 * the image via a YUV conversion and BarhopperV2 recognition.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plugin to detect sharing from other Android apps and report shared data back to Flutter. */
public final class ShareIntentPlugin
    implements MethodCallHandler, FlutterPlugin, ActivityAware, PluginRegistry.NewIntentListener {
  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/shareintent/ShareIntentPlugin");

  /**
   * Created in onAttachedToEngine and set to null on detach; carries both the incoming "init" call
   * and the outgoing share calls.
   */
  MethodChannel channel;
  /**
   * Non-null only while an activity is attached; currentActivity returns null otherwise.
   */
  ActivityPluginBinding activityBinding;

  /**
   * Becomes true only after a successful "init"; until then handleIntent logs a warning and
   * returns false.
   */
  private boolean initialized = false;

  private BarcodeRecognizer barcodeRecognizer;

  private ImagePreprocessor preprocessor;

  /**
   * Used both for a first attach and for reattachment after a configuration change.
   */
  public final void attachBinding(ActivityPluginBinding binding) {
    this.activityBinding = binding;

    this.activityBinding.addOnNewIntentListener(this);
    Activity activity = activityBinding.getActivity();

    // A launch intent is handled here only after init; before that, the "init" call handles it.
    if (this.initialized && activity.getIntent() != null) {
      handleIntent(activity.getIntent());
    }
  }

  public final void detachBinding() {
    // The null check lets detach run twice, or before any attach, without failing.
    if (this.activityBinding != null) {
      this.activityBinding.removeOnNewIntentListener(this);
      this.activityBinding = null;
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    final BinaryMessenger messenger = binding.getBinaryMessenger();
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/share");
    channel.setMethodCallHandler(this);
    Application applicationContext =
        (Application) binding.getApplicationContext().getApplicationContext();
    // Attachment fails with this exception when the Application does not implement
    // BarcodeRecognizerProvider, so the recognizer is set whenever the engine attachment succeeds.
    if (applicationContext instanceof BarcodeRecognizerProvider) {
      barcodeRecognizer = ((BarcodeRecognizerProvider) applicationContext).getRecognizer();
    } else {
      throw new IllegalArgumentException("Application not found to be BarcodeRecognizerProvider.");
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    attachBinding(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    detachBinding();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    attachBinding(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    detachBinding();
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "init":
        // Replies with a STATE error and leaves the plugin uninitialized when no recognizer was
        // obtained.
        if (barcodeRecognizer == null) {
          result.error("STATE", "barcodeRecognizer is null", null);
        } else {
          preprocessor = new ImagePreprocessor(new ImageOptions(0));
          this.initialized = true;

          // Reports the intent that started or last reached the activity, so a share received
          // before Dart was ready is not lost.
          if (currentActivity() != null && currentActivity().getIntent() != null) {
            handleIntent(currentActivity().getIntent());
          }
          result.success(null);
        }
        break;
      default:
        result.notImplemented();
    }
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    // The boolean tells Flutter whether this listener consumed the intent.
    return handleIntent(intent);
  }

  private Activity currentActivity() {
    return activityBinding != null ? activityBinding.getActivity() : null;
  }

  /**
   * Returns true only when initialized, the action is ACTION_SEND and getShareArgs produced
   * arguments.
   */
  private boolean handleIntent(Intent intent) {
    if (!this.initialized) {
      logger
          .atWarning()
          .withCallSite(
              "com/google/nbu/paisa/flutter/plugins/shareintent/ShareIntentPlugin",
              "handleIntent",
              154,
              "ShareIntentPlugin.java")
          .log("Plugin not initialized");
      return false;
    } else if (!Intent.ACTION_SEND.equals(intent.getAction())) {
      return false;
    }

    // Uses the host of the activity's referrer, or "" when there is no activity or no referrer.
    String referer =
        (currentActivity() != null && currentActivity().getReferrer() != null)
            ? currentActivity().getReferrer().getHost()
            : "";

    ReadOnlyMap intentMetadata =
        ReadOnlyMap.of("mimeType", intent.getType(), "referer", referer);

    // Sent for every ACTION_SEND once initialized, even when the share cannot be parsed and the
    // method returns false.
    channel.invokeMethod("newShareIntent", intentMetadata);
    OptionalValue shareIntent = getShareArgs(intent);
    if (shareIntent.isPresent()) {
      // The merged map holds contentType, barcode_bytes, mimeType and referer.
      ReadOnlyMapBuilder shareArgsBuilder = new ReadOnlyMapBuilder(4);
      shareArgsBuilder.putAll((Map) shareIntent.get());
      shareArgsBuilder.putAll(intentMetadata);
      channel.invokeMethod("handleShareIntent", shareArgsBuilder.build(true));
      return true;
    } else {
      return false;
    }
  }

  /**
   * Handles only "image/" MIME types. It returns a map whose barcode_bytes list holds one
   * serialized DetectedBarcode per accepted barcode, or an absent value when the image cannot be
   * loaded or the type is not an image.
   */
  private OptionalValue getShareArgs(Intent intent) {
    String type = intent.getType();

    List<byte[]> barcodes = new ArrayList<>();

    if (type != null && type.startsWith("image/")) {
      // Depends on an attached activity for its ContentResolver.
      ContentResolver contentResolver = currentActivity().getContentResolver();
      // The shared image is read from the EXTRA_STREAM Uri.
      Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
      Bitmap sharedBitmap;
      try {
        // The inner try turns a NullPointerException into an IOException, so the outer catch logs
        // both failure kinds and returns absent.
        try {
          sharedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
        } catch (NullPointerException e) {
          // The content resolver may fail with a NullPointerException; report it as an IOException.
          ContentResolverUtil.logger
              .atWarning()
              .withCallSite(
                  "com/google/nbu/paisa/flutter/plugins/shareintent/ContentResolverUtil",
                  "wrapContentResolverNullPointerException",
                  34,
                  "ContentResolverUtil.java")
              .logFormat("%s", "ContentResolver getBitmap: NullPointerException");
          throw new IOException("ContentResolver getBitmap: NullPointerException", e);
        }
      } catch (IOException e) {
        ImagePreprocessor.logger
            .atWarning()
            .withCallSite(
                "com/google/nbu/paisa/flutter/plugins/shareintent/image/ImagePreprocessor",
                "getShareArgs",
                33,
                "ImagePreprocessor.java")
            .logFormat("Failed to get the shared image: %s", e.getMessage());
        return AbsentValue.instance;
      }
      sharedBitmap.getByteCount();

      // Converts the ARGB pixels to a YUV buffer: the full-resolution Y plane followed by
      // interleaved V/U samples taken from every second pixel of every second row.
      byte[] yuvBytes;
      if (sharedBitmap == null) {
        yuvBytes = null;
      } else {
        Bitmap argbBitmap;
        // Non-ARGB_8888 bitmaps are copied to ARGB_8888 so every int from getPixels has the layout
        // unpacked below.
        if (!Bitmap.Config.ARGB_8888.equals(sharedBitmap.getConfig())) {
          argbBitmap = sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
          argbBitmap = sharedBitmap;
        }
        int width = argbBitmap.getWidth();
        int height = argbBitmap.getHeight();
        int frameSize = width * height;
        int[] pixels = new int[frameSize];
        argbBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Holds a full-size Y plane plus two bytes for each 2x2 block. For a 3x3 image this is
        // ceil(1.5)*2 = 4 times ceil(1.5) = 2, giving 8 chroma bytes and 9 luma bytes, 17 in
        // total.
        yuvBytes =
            new byte
                [((int) Math.ceil(height / 2.0) << 1) * (int) Math.ceil(width / 2.0) + frameSize];
        int yIndex = 0;
        int uvIndex = frameSize;
        int pixelIndex = 0;
        for (int row = 0; row < height; row++) {
          for (int column = 0; column < width; column++) {
            int pixel = pixels[pixelIndex];
            int blue = pixel & 0xff;
            int red = pixel >> 16 & 0xff;
            int green = pixel >> 8 & 0xff;
            // For white (255,255,255) the coefficient sums are 0, so both u and v become 128 >> 8
            // = 0, and after the +128 below both are 128.
            int u = red * -38 - green * 74 + blue * 112 + 128 >> 8;
            int v = red * 112 - green * 94 - blue * 18 + 128 >> 8;
            // White gives (220*255 + 128) >> 8 = 219, plus 16 = 235; black gives 0 + 16 = 16.
            yuvBytes[yIndex++] =
                (byte) Math.min(255, (red * 66 + green * 129 + blue * 25 + 128 >> 8) + 16);
            // On even rows pixelIndex equals row*width + column with row*width even, so this tests
            // an even column and samples one V/U pair per 2x2 block.
            if (row % 2 == 0 && pixelIndex % 2 == 0) {
              v += 128;
              u += 128;
              yuvBytes[uvIndex++] = (byte) Math.min(255, v);
              yuvBytes[uvIndex++] = (byte) Math.min(255, u);
            }
            pixelIndex++;
          }
        }
      }

      RecognitionOptions recognitionOptions = new RecognitionOptions();
      // Recognition uses fixed options, and barcodes that are found but not decoded are not
      // requested.
      recognitionOptions.setOutputUnrecognizedBarcodes(false);
      recognitionOptions.setBarcodeFormats(33664);
      int width = sharedBitmap.getWidth();
      int height = sharedBitmap.getHeight();
      Barcode[] recognized;
      // try-with-resources closes the recognizer after the single recognize call; create must run
      // before recognize.
      try (BarhopperV2 barhopper = new BarhopperV2()) {
        barhopper.create();
        recognized = barhopper.recognize(width, height, yuvBytes, recognitionOptions);
      }

      // A null or empty result leaves barcodes empty, but the method still returns a present map.
      if (recognized != null && recognized.length != 0) {
        for (Barcode barcode : recognized) {
          int imageWidth = sharedBitmap.getWidth();
          int imageHeight = sharedBitmap.getHeight();
          EventMessageBuilder builder = DetectedBarcode.DEFAULT_INSTANCE.createBuilder();
          builder.ensureMutable();
          DetectedBarcode message = (DetectedBarcode) builder.message;
          // Each presence bit is set next to its field; the raw-value check below tests bit 2, the
          // one set with rawValue.
          message.bitField |= 0x100;
          message.imageWidth = imageWidth;
          builder.ensureMutable();
          message = (DetectedBarcode) builder.message;
          message.bitField |= 0x200;
          message.imageHeight = imageHeight;
          // An undecoded barcode gets UNRECOGNIZED as its format. It also gets the mapped format
          // as a candidate, a normalized bounding box and a confidence score, but no raw value.
          if (!barcode.isRecognized) {
            Point[] cornerPoints = barcode.cornerPoints;
            // Reads exactly four corner points and takes the min and max of x and y to form an
            // axis-aligned box.
            int minX =
                Math.min(
                    Math.min(cornerPoints[0].x, cornerPoints[1].x),
                    Math.min(cornerPoints[2].x, cornerPoints[3].x));
            int maxX =
                Math.max(
                    Math.max(cornerPoints[0].x, cornerPoints[1].x),
                    Math.max(cornerPoints[2].x, cornerPoints[3].x));
            int minY =
                Math.min(
                    Math.min(cornerPoints[0].y, cornerPoints[1].y),
                    Math.min(cornerPoints[2].y, cornerPoints[3].y));
            int maxY =
                Math.max(
                    Math.max(cornerPoints[0].y, cornerPoints[1].y),
                    Math.max(cornerPoints[2].y, cornerPoints[3].y));
            BarcodeFormat unrecognized = BarcodeFormat.UNRECOGNIZED;
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            message.format = unrecognized.number;
            message.bitField |= 1;
            BarcodeFormat candidateFormat =
                (BarcodeFormat) BarcodeFormatMapper.FORMAT_MAP.getOrDefault(barcode.format, unrecognized);
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            message.candidateFormat = candidateFormat.number;
            message.bitField |= 8;

            // Bounding box of the corner points, relative to the image size.
            EventMessageBuilder boxBuilder = NormalizedBox.DEFAULT_INSTANCE.createBuilder();
            boxBuilder.ensureMutable();
            NormalizedBox box = (NormalizedBox) boxBuilder.message;
            box.bitField0 |= 1;
            // Coordinates are divided by the image size, so minX 10 and maxX 60 on a 200-pixel
            // width give left 0.05 and right 0.3.
            double widthScale = imageWidth;
            box.left = (minX + 0.0) / widthScale;
            boxBuilder.ensureMutable();
            box = (NormalizedBox) boxBuilder.message;
            box.bitField0 |= 4;
            box.right = (maxX + 0.0) / widthScale;
            double heightScale = imageHeight;
            boxBuilder.ensureMutable();
            box = (NormalizedBox) boxBuilder.message;
            box.bitField0 |= 2;
            box.top = (minY + 0.0) / heightScale;
            boxBuilder.ensureMutable();
            box = (NormalizedBox) boxBuilder.message;
            box.bitField0 |= 8;
            box.bottom = (maxY + 0.0) / heightScale;
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            // The box is built before being attached; getClass() throws if build returned null.
            NormalizedBox boundingBox = (NormalizedBox) boxBuilder.build();
            boundingBox.getClass();
            message.boundingBox = boundingBox;
            message.bitField |= 4;
            double confidenceScore = barcode.confidenceScore;
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            message.bitField |= 0x20;
            message.confidenceScore = confidenceScore;
          } else {
            // Formats missing from FORMAT_MAP fall back to UNRECOGNIZED.
            BarcodeFormat format =
                (BarcodeFormat)
                    BarcodeFormatMapper.FORMAT_MAP.getOrDefault(
                        barcode.format, BarcodeFormat.UNRECOGNIZED);
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            message.format = format.number;
            message.bitField |= 1;
            String rawValue = barcode.rawValue;
            builder.ensureMutable();
            message = (DetectedBarcode) builder.message;
            // A null rawValue throws NullPointerException here.
            rawValue.getClass();
            message.bitField |= 2;
            message.rawValue = rawValue;
          }
          DetectedBarcode detected = (DetectedBarcode) builder.build();
          // A format number that forNumber cannot resolve is treated as UNRECOGNIZED.
          BarcodeFormat detectedFormat = BarcodeFormat.forNumber(detected.format);
          if (detectedFormat == null) {
            detectedFormat = BarcodeFormat.UNRECOGNIZED;
          }
          // Only barcodes with a known format and a non-empty raw value are reported.
          if (detectedFormat != BarcodeFormat.UNRECOGNIZED
              && (detected.bitField & 2) != 0
              && !detected.rawValue.isEmpty()) {
            // Accepted barcodes are passed to Dart as protobuf bytes.
            barcodes.add(detected.toByteArray());
          }
        }
        barcodes.size();
      }
    } else {
      // Non-image or missing MIME types are logged and produce no share arguments.
      logger
          .atWarning()
          .withCallSite(
              "com/google/nbu/paisa/flutter/plugins/shareintent/ShareIntentPlugin",
              "getShareArgs",
              187,
              "ShareIntentPlugin.java")
          .logFormat("Failed to parse intent of type: %s.", type);
      return AbsentValue.instance;
    }

    PresentValue barcodeBytes = new PresentValue(barcodes);
    // contentType is always "typeQRCode", whatever formats were found.
    ReadOnlyMap shareArgs =
        ReadOnlyMap.of(
            "contentType",
            "typeQRCode",
            "barcode_bytes",
            barcodeBytes.reference);

    return new PresentValue(shareArgs);
  }
}
