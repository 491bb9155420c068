/*
 * A Flutter plugin that streams camera preview frames and decodes barcodes in them; subclasses
 * supply the decoder itself. Method calls and lifecycle events run as tasks on a single executor,
 * and onMethodCall may swap that executor for a background queue on an init call. initCamera, or
 * CameraInitCallback, picks a camera, and startCamera connects an ImageReader and a FrameSubmitter
 * to it. onFrame decodes a frame, adds the frame count, light level and timing to each result, and
 * sends the result maps to the callback. stopCamera and dispose tear the setup down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;

import com.google.android.libraries.barhopper.MultiScaleDecodingOptions;
import com.google.android.libraries.barhopper.MultiScaleDetectionOptions;
import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import j$.util.Objects;
import j$.util.OptionalLong;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CameraStreamPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware, FrameListener {
   public static final Logger2 logger = Logger2.forClassName("com/google/android/flutter/plugins/qrscanner/QRScannerListener");
   public BinaryMessenger messenger;
   public TextureRegistry textureRegistry;
   private MethodChannel methodChannel;
   public EventChannel eventChannel;
   private ImageReader imageReader;
   public ImageCallback frameCallback;
   /**
    * The activity is set and cleared inside executor tasks. It is volatile so that reads made
    * outside those tasks see the latest value.
    */
   public volatile Activity activity;
   public String cameraName;
   /**
    * When this flag is set, onFrame queues the next image instead of decoding it and clears the
    * flag, so one image is diverted each time the flag is set.
    */
   public final AtomicBoolean frameRequested = new AtomicBoolean(false);
   /**
    * Holds images wrapped with sensorOrientation by onFrame. A LinkedBlockingQueue created without
    * a capacity is unbounded.
    */
   public final LinkedBlockingQueue imageQueue = new LinkedBlockingQueue();
   /**
    * Counts the frames that take the decode path; each result copies it into cropSize.
    */
   public int frameCount;
   /**
    * Decode time of the most recent frame that gave an empty result. Zero means there has been
    * none yet, and then no timing is added to results.
    */
   public long lastFrameTimeMillis;
   public int sensorOrientation = 0;
   public QrScannerConfig options = QrScannerConfig.DEFAULT_INSTANCE;
   /**
    * Runs method calls and lifecycle tasks. It starts as DirectExecutor.INSTANCE and may be
    * replaced in onMethodCall.
    */
   public volatile Executor executor = DirectExecutor.INSTANCE;
   public double lightLevel;
   public final SensorEventListener lightSensorListener = new LightSensorListener(this);
   final ImageHolder scanTask = new ImageHolder(this);
   final RecognitionOptions recognitionOptions = new RecognitionOptions();
   public volatile CameraOperations camera;
   /**
    * Side length of the centered square to decode. Zero, or a value larger than either image
    * dimension, makes onFrame decode the full frame instead.
    */
   public int cropSize;

   public CameraStreamPlugin() {
      this.recognitionOptions.setBarcodeFormats(256);
      this.recognitionOptions.setOutputUnrecognizedBarcodes(true);
   }

   /**
    * Throws NullPointerException when no activity is attached.
    */
   protected final Context getAppContext() {
      return this.activity.getApplicationContext();
   }

   /**
    * Stops the camera first, then closes the ImageReader it was streaming into, and finally drops
    * the callback, the camera name and the activity.
    */
   public final void dispose() {
      this.stopCamera();
      if (this.imageReader != null) {
         this.imageReader.close();
         this.imageReader = null;
      }

      this.frameCallback = null;
      this.cameraName = null;
      this.activity = null;
   }

   /**
    * Disposes the camera, stops scanTask and releases the subclass decoder. The light sensor
    * listener is unregistered only while an activity is still attached.
    */
   public final void stopCamera() {
      if (this.camera != null) {
         this.camera.dispose();
         this.camera = null;
      }

      this.scanTask.stop();
      this.releaseDecoder();
      if (this.activity != null) {
         SensorManager sensorManager = (SensorManager)this.activity.getSystemService("sensor");
         if (sensorManager != null) {
            sensorManager.unregisterListener(this.lightSensorListener);
         }
      }

      // Resets the light reading so that the next session does not report an old level.
      this.lightLevel = 0.0;
   }

   public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
      throw null;
   }

   public boolean shouldDecode() {
      throw null;
   }

   /**
    * Copies only the settings the message marks as present. Non-empty entries become extra scales.
    * Bit 1 of limit controls whether offset is set as the minimum detected dimension, and bit 2
    * controls whether enabled sets skipping once a barcode is found. Settings that are absent keep
    * their library defaults.
    */
   public static MultiScaleDecodingOptions buildDecodingOptions(MessageFilter options) {
      MultiScaleDecodingOptions decodingOptions = new MultiScaleDecodingOptions();
      if (options.entries.size() > 0) {
         float[] extraScales = ListUtils.toArray(options.entries);
         decodingOptions.setExtraScales(extraScales);
      }

      if ((options.limit & 1) != 0) {
         decodingOptions.setMinimumDetectedDimension(options.offset);
      }

      if ((options.limit & 2) != 0) {
         decodingOptions.setSkipProcessingIfBarcodeFound(options.enabled);
      }

      return decodingOptions;
   }

   /**
    * Non-empty values become extra detection scales; an empty list keeps the defaults.
    */
   public static MultiScaleDetectionOptions buildDetectionOptions(StringListHolder detectionOptions) {
      MultiScaleDetectionOptions options = new MultiScaleDetectionOptions();
      if (detectionOptions.values.size() > 0) {
         float[] extraScales = ListUtils.toArray(detectionOptions.values);
         options.setExtraScales(extraScales);
      }

      return options;
   }

   /**
    * Creates an ImageReader sized to the preview that holds at most two images, and attaches the
    * event stream handler. It then asks the camera to stream into the reader, with a
    * FrameSubmitter as the frame processor. Both callers catch any exception from here and pass it
    * to reportInitError.
    */
   public final void startCamera(MethodChannel.Result result, String cameraName, int textureId) throws CameraAccessException {
      Size previewSize = CameraUtils.getPreviewSize(cameraName, textureId);
      this.imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), 35, 2);
      this.eventChannel.setStreamHandler(new EventStreamHandler(this, 3));
      this.camera.setupImageStream(result, this.imageReader, new FrameSubmitter(this));
   }

   /**
    * The Camera2 version of CameraInitCallback.onSuccess. It prefers the first camera whose
    * lensFacing is back and otherwise takes the first camera listed. An empty list is reported as
    * initializationFailed, and any exception goes to reportInitError.
    */
   public final void initCamera(int textureId, MethodChannel.Result result) {
      try {
         List cameras = Camera2Impl.getAvailableCameras(this.activity);

         for (Object entry : cameras) {
            Map camera = (Map)entry;
            if (camera.get("lensFacing") == "back") {
               this.cameraName = (String)camera.get("cameraName");
               this.camera = new Camera2Impl(this.activity, this.textureRegistry, this.cameraName);
               ((Camera2Impl)this.camera).initialize(this.messenger, textureId);
               this.startCamera(result, this.cameraName, textureId);
               return;
            }
         }

         if (!cameras.isEmpty()) {
            this.cameraName = (String)((Map)cameras.get(0)).get("cameraName");
            this.camera = new Camera2Impl(this.activity, this.textureRegistry, this.cameraName);
            ((Camera2Impl)this.camera).initialize(this.messenger, textureId);
            this.startCamera(result, this.cameraName, textureId);
         } else {
            result.error("initializationFailed", "Failed to find a back camera from the device.", null);
         }
      } catch (Exception e) {
         Exception exception = e;
         reportInitError(exception, result);
      }
   }

   /**
    * Logs the exception and reports it on result, using the code CameraAccess for a
    * CameraAccessException and initializationFailed for everything else.
    */
   public static void reportInitError(Exception e, MethodChannel.Result result) {
      Throwable exception = e;
      ActivityContextProvider.logException(
         logger.newLogEntry(),
         "Failed to initialize camera.",
         "com/google/android/flutter/plugins/qrscanner/QRScannerListener",
         "handleException",
         '\u026f',
         "QRScannerListener.java",
         exception
      );
      if (e instanceof CameraAccessException) {
         result.error("CameraAccess", e.getMessage(), exception);
      } else {
         result.error("initializationFailed", e.getMessage(), exception);
      }
   }

   /**
    * Decodes one image, unless a frame request is pending, in which case the image goes to
    * imageQueue. Barcodes that are found get extra fields and are sent to callback as maps. When
    * options.allowRetry is set, a separate status map is also sent, even if barcodes were found.
    */
   @Override
   public final void onFrame(Image image, ImageCallback callback) {
      // getAndSet reads and clears the request in one atomic step, so two frames cannot both take
      // the same request.
      if (!this.frameRequested.getAndSet(false)) {
         ++this.frameCount;
         Image.Plane plane = image.getPlanes()[0];
         int imageWidth = image.getWidth();
         int imageHeight = image.getHeight();
         OptionalLong dt = OptionalLong.empty();
         // shouldDecode is asked again after decoding, and dt holds the elapsed time only if it
         // still returns true then.
         if (this.shouldDecode()) {
            Stopwatch stopwatch = Stopwatch.createStarted(Ticker.SYSTEM_TICKER);
            AidSetFactory events;
            // Example: a 640x480 image with cropSize 300 and rowStride 640 starts at row
            // (480-300)/2 = 90 and column (640-300)/2 = 170. Row r then copies 300 bytes starting
            // at 640*(90+r)+170.
            if (this.cropSize != 0 && this.cropSize <= imageHeight && this.cropSize <= imageWidth) {
               // Copy the centered square of the plane row by row.
               ByteBuffer buffer = plane.getBuffer();
               ((Buffer)buffer).rewind();
               // One byte per pixel of the square, packed with no row padding.
               byte[] croppedBytes = new byte[this.cropSize * this.cropSize];
               int rowOffset = plane.getRowStride() * ((imageHeight - this.cropSize) / 2);
               for (int row = 0; row < this.cropSize; row++) {
                  ((Buffer)buffer).position((imageWidth - this.cropSize) / 2 + rowOffset + plane.getRowStride() * row);
                  buffer.get(croppedBytes, row * this.cropSize, this.cropSize);
               }
               events = this.decodeCenterCrop(this.cropSize, this.cropSize, croppedBytes);
            } else {
               // The full path passes the raw buffer together with its row stride to
               // decodeFullFrame.
               events = this.decodeFullFrame(imageWidth, imageHeight, plane.getBuffer(), plane.getRowStride());
            }

            // Stops the stopwatch by hand: it reads the tick, fails through checkState if the
            // stopwatch was already stopped, and adds this run to elapsedNanos. The elapsed
            // milliseconds then feed both dt and the timing fields below.
            long stopTick = stopwatch.ticker.read();
            Checks.checkState(stopwatch.running, "This stopwatch is already stopped.");
            stopwatch.running = false;
            stopwatch.elapsedNanos += stopTick - stopwatch.startTick;
            long elapsedMS = stopwatch.elapsed().toMillis();
            if (this.shouldDecode()) {
               dt = OptionalLong.of(elapsedMS);
            }

            // A null result sends nothing. An empty result stores its decode time in
            // lastFrameTimeMillis for the next frame that does find barcodes.
            if (events != null) {
               if (events.isEmpty()) {
                  this.lastFrameTimeMillis = elapsedMS;
               } else {
                  List results = new ArrayList();
                  int count = ((ComponentList)events).size;

                  for (int i = 0; i < count; i++) {
                     Object event = events.get(i);
                     // Each result gets frameCount in cropSize, the number of results in
                     // frameWidth and the current light level in scaleFactor, with formatMask bits
                     // 64, 128 and 1024 set along with them.
                     EventMessageBuilder builder = ((QrScannerOptions)event).toBuilder();
                     builder.copyOnWrite();
                     QrScannerOptions builingQRCodeResult = (QrScannerOptions)builder.instance;
                     builingQRCodeResult.formatMask = builingQRCodeResult.formatMask | 64;
                     builingQRCodeResult.cropSize = this.frameCount;
                     builder.copyOnWrite();
                     builingQRCodeResult = (QrScannerOptions)builder.instance;
                     builingQRCodeResult.formatMask = builingQRCodeResult.formatMask | 128;
                     builingQRCodeResult.frameWidth = count;
                     double lightLevel = this.lightLevel;
                     builder.copyOnWrite();
                     QrScannerOptions recognizedBarcode = (QrScannerOptions)builder.instance;
                     recognizedBarcode.formatMask = recognizedBarcode.formatMask | 1024;
                     recognizedBarcode.scaleFactor = lightLevel;
                     event = (QrScannerOptions)builder.build();
                     // Timing is added only after some earlier frame came back empty. latitude
                     // holds that frame's decode time, and longitude holds how much longer this
                     // frame took, never below zero. For example, a previous 40 ms and a current
                     // 55 ms give 15, while a current 30 ms gives 0.
                     if (this.lastFrameTimeMillis != 0L) {
                        builder = ((QrScannerOptions)event).toBuilder();
                        EventMessageBuilder builder2 = IntDoublePair.DEFAULT_INSTANCE.newBuilder();
                        double quadDouble = this.lastFrameTimeMillis;
                        builder2.copyOnWrite();
                        IntDoublePair intDoublePair = (IntDoublePair)builder2.instance;
                        intDoublePair.id = intDoublePair.id | 1;
                        intDoublePair.latitude = quadDouble;
                        quadDouble = Math.max(0L, elapsedMS - this.lastFrameTimeMillis);
                        builder2.copyOnWrite();
                        IntDoublePair elapsedPair = (IntDoublePair)builder2.instance;
                        elapsedPair.id |= 2;
                        elapsedPair.longitude = quadDouble;
                        builder.copyOnWrite();
                        QrScannerOptions timedQRCodeResult = (QrScannerOptions)builder.instance;
                        IntDoublePair timing = (IntDoublePair)builder2.build();
                        timing.getClass();
                        timedQRCodeResult.multiScaleSettings = timing;
                        timedQRCodeResult.formatMask |= 16;
                        event = (QrScannerOptions)builder.build();
                     }

                     results.add(((QrScannerOptions)event).toMap());
                  }

                  // All results from one frame are sent in a single callback.
                  callback.onSuccess(results);
               }
            }
         }

         // The status map carries the frame count, the image size, the light level and, when dt is
         // present, the decode time in latitude. It is sent after any barcode results.
         if (this.options.allowRetry) {
            EventMessageBuilder failedResultBuilder = QrScannerOptions.DEFAULT_INSTANCE.newBuilder();
            failedResultBuilder.copyOnWrite();
            QrScannerOptions builingQRCodeResult = (QrScannerOptions)failedResultBuilder.instance;
            builingQRCodeResult.formatMask = builingQRCodeResult.formatMask | 64;
            builingQRCodeResult.cropSize = this.frameCount;
            failedResultBuilder.copyOnWrite();
            builingQRCodeResult = (QrScannerOptions)failedResultBuilder.instance;
            builingQRCodeResult.formatMask = builingQRCodeResult.formatMask | 256;
            builingQRCodeResult.frameHeight = imageWidth;
            failedResultBuilder.copyOnWrite();
            builingQRCodeResult = (QrScannerOptions)failedResultBuilder.instance;
            builingQRCodeResult.formatMask = builingQRCodeResult.formatMask | 512;
            builingQRCodeResult.rotation = imageHeight;
            double failedLightLevel = this.lightLevel;
            failedResultBuilder.copyOnWrite();
            QrScannerOptions failedBuilingQRCodeResult = (QrScannerOptions)failedResultBuilder.instance;
            failedBuilingQRCodeResult.formatMask = failedBuilingQRCodeResult.formatMask | 1024;
            failedBuilingQRCodeResult.scaleFactor = failedLightLevel;
            if (dt.isPresent()) {
               EventMessageBuilder failedDetailsBuilder = IntDoublePair.DEFAULT_INSTANCE.newBuilder();
               double scannedMillis = dt.getAsLong();
               failedDetailsBuilder.copyOnWrite();
               IntDoublePair failedIntDoublePair = (IntDoublePair)failedDetailsBuilder.instance;
               failedIntDoublePair.id = failedIntDoublePair.id | 1;
               failedIntDoublePair.latitude = scannedMillis;
               failedResultBuilder.copyOnWrite();
               failedBuilingQRCodeResult = (QrScannerOptions)failedResultBuilder.instance;
               IntDoublePair failedTiming = (IntDoublePair)failedDetailsBuilder.build();
               failedTiming.getClass();
               failedBuilingQRCodeResult.multiScaleSettings = failedTiming;
               failedBuilingQRCodeResult.formatMask |= 16;
            }

            callback.onSuccess(AidSetFactory.of(((QrScannerOptions)failedResultBuilder.build()).toMap()));
         }
      } else {
         // On the request path the image is neither decoded nor reported to callback; it is
         // wrapped with sensorOrientation and queued.
         this.imageQueue.offer(EnumUtil.wrap(image, this.sensorOrientation));
      }
   }

   /**
    * Implemented by subclasses to decode a full frame, whose rows may be padded out to rowStride.
    */
   public abstract AidSetFactory decodeFullFrame(int width, int height, ByteBuffer buffer, int rowStride);

   /**
    * Implemented by subclasses to decode a tightly packed width-by-height byte array, like the one
    * the crop path in onFrame builds.
    */
   public abstract AidSetFactory decodeCenterCrop(int width, int height, byte[] bytes);

   /**
    * A null input gives an empty list; otherwise there is one map per barcode, in order.
    */
   public static List toBarcodeMaps(AidSetFactory barcodes) {
      List results = new ArrayList();
      if (barcodes != null) {
         for (int i = 0; i < ((ComponentList)barcodes).size; i++) {
            QrScannerOptions barcode = (QrScannerOptions)barcodes.get(i);
            results.add(barcode.toMap());
         }
      }

      return results;
   }

   /**
    * stopCamera calls this every time the camera stops.
    */
   public abstract void releaseDecoder();

   /**
    * The activity is stored through the executor, so the change is ordered with the method calls
    * already queued.
    */
   @Override
   public final void onAttachedToActivity(ActivityPluginBinding binding) {
      final Activity activity = binding.getActivity();
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.activity = activity;
         }
      });
   }

   @Override
   public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger2 = binding.getBinaryMessenger();
      this.textureRegistry = binding.getTextureRegistry();
      this.messenger = messenger2;
      // This event channel gets its stream handler later, in startCamera.
      this.eventChannel = new EventChannel(messenger2, "plugins.flutter.io/qrscanner/qrCodeStream");
      this.methodChannel = new MethodChannel(messenger2, "plugins.flutter.io/qrscanner");
      this.methodChannel.setMethodCallHandler(this);
   }

   /**
    * Disposal is posted to the executor instead of running here, which keeps it ordered after
    * pending method calls.
    */
   @Override
   public final void onDetachedFromActivity() {
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.dispose();
         }
      });
   }

   /**
    * A configuration change also tears everything down; onReattachedToActivityForConfigChanges
    * restores only the activity.
    */
   @Override
   public final void onDetachedFromActivityForConfigChanges() {
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.dispose();
         }
      });
   }

   @Override
   public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      // The handler is cleared right away so no new calls arrive, while dispose still runs later
      // on the executor.
      this.methodChannel.setMethodCallHandler(null);
      this.methodChannel = null;
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.dispose();
         }
      });
   }

   @Override
   public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Switches to a queue over the shared background executor only for an init call that asks
      // for background execution, and only while the executor is still DirectExecutor.INSTANCE.
      // Because the switch happens before execute, the init call itself already runs on the new
      // executor.
      if (call.method.equals("init") && Objects.equals(call.argument("argIsRunningInBackgroundThread"), Boolean.TRUE) && this.executor.equals(DirectExecutor.INSTANCE)) {
         SubmittingExecutor sharedExecutor = BackgroundExecutors.EXECUTOR;
         WrappedExecutor wrappedExecutor = new WrappedExecutor(BackgroundExecutors.EXECUTOR);
         this.executor = new QueueingExecutor(wrappedExecutor);
      }

      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.handleMethodCall(call, result);
         }
      });
   }

   @Override
   public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      final Activity activity = binding.getActivity();
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            CameraStreamPlugin.this.activity = activity;
         }
      });
   }
}
