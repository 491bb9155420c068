/*
 * Decodes barcodes in camera frames through a scanner service that is reached over binder from a
 * dynamically loaded module. connectScanner loads the module, gets the creator interface and asks
 * it for a scanner. scanFrame sends one frame with its metadata and fixed scan options, then turns
 * each detected barcode into a QrScannerOptions message and collects them into the returned list.
 * recognizeWithActiveOrOneShotScanner uses the scanner that openScanner keeps open when there is
 * one; otherwise it opens a scanner for that single frame and releases it afterwards. openScanner
 * and closeScanner share the scanner field under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class BarcodeScannerWrapper {
   private static final Logger2 logger;
   /**
    * openScanner sets this only after initialize succeeds, and closeScanner clears it. It is
    * volatile so that isScannerOpen can read it without taking the lock that the other two methods
    * hold.
    */
   public volatile BarcodeScannerProxy scanner;

   public BarcodeScannerWrapper() {
   }

   public BarcodeScannerWrapper(int i) {
   }

   /**
    * Sends one frame to the scanner with binder transaction code 4 and turns each returned barcode
    * into a message that also carries the image size. A barcode of format 0 becomes a message with
    * a normalized bounding box. Any other barcode carries its mapped format and its raw value.
    * Exceptions from the transaction propagate to the caller.
    */
   public static AidSetFactory scanFrame(BarcodeScannerProxy scanner, ImageFrame frame, FrameMetadata metadata, int imageWidth, int imageHeight) throws RemoteException {
      // The decoding scales, the detection scale and the flags are fixed here, so every call scans
      // with the same settings.
      ScanOptions options = new ScanOptions(
         new DecodingScales(new float[]{0.25F, 0.125F}, 40, true), new DetectionScales(new float[]{2.0F}), false, false, true, false, false, false
      );
      // A Parcel is read back in the order it was written, so the frame, the metadata and the
      // options must stay in this sequence.
      Parcel data = scanner.obtainParcel();
      ParcelUtil.writeBinder(data, frame);
      ParcelUtil.writeParcelable(data, metadata);
      ParcelUtil.writeParcelable(data, options);
      Parcel reply = scanner.transact(4, data);
      List<DetectedBarcode> gmsBarcodes = reply.createTypedArrayList(DetectedBarcode.CREATOR);
      // The reply is recycled as soon as the barcode list has been read from it, and nothing reads
      // from it after that.
      reply.recycle();
      LegacyFormatMap legacyFormatMap = LegacyBarcodeFormats.LEGACY_FORMAT_MAP;
      PairListBuilder pairListBuilder = new PairListBuilder(4);

      for (DetectedBarcode gmsBarcode : gmsBarcodes) {
         // Each barcode starts from a fresh builder. Every message stores imageWidth in
         // frameHeight and imageHeight in rotation, and sets bits 256 and 512 of formatMask along
         // with them.
         EventMessageBuilder barcodeEventBuilder = QrScannerOptions.DEFAULT_INSTANCE.newBuilder();
         barcodeEventBuilder.copyOnWrite();
         QrScannerOptions builingBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
         builingBarcodeEvent.formatMask = builingBarcodeEvent.formatMask | 256;
         builingBarcodeEvent.frameHeight = imageWidth;
         barcodeEventBuilder.copyOnWrite();
         QrScannerOptions sizedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
         sizedBarcodeEvent.formatMask = sizedBarcodeEvent.formatMask | 512;
         sizedBarcodeEvent.rotation = imageHeight;
         int formatType = gmsBarcode.format;
         QrScannerOptions builtBarcodeEvent;
         if (formatType == 0) {
            // Reduces the four corners to an axis-aligned box made of the smallest and largest x
            // and y. For example, x values 10, 50, 52, 8 and y values 20, 22, 60, 58 give x from 8
            // to 52 and y from 20 to 60.
            Point[] corners = gmsBarcode.corners;
            int topEdgeX = Math.min(Math.min(corners[0].x, corners[1].x), Math.min(corners[2].x, corners[3].x));
            int rightEdgeX = Math.max(Math.max(corners[0].x, corners[1].x), Math.max(corners[2].x, corners[3].x));
            int topEdgeY = Math.min(Math.min(corners[0].y, corners[1].y), Math.min(corners[2].y, corners[3].y));
            int bottomEdgeY = Math.max(Math.max(corners[0].y, corners[1].y), Math.max(corners[2].y, corners[3].y));
            barcodeEventBuilder.copyOnWrite();
            QrScannerOptions zoomedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
            zoomedBarcodeEvent.formatMask = zoomedBarcodeEvent.formatMask | 32;
            zoomedBarcodeEvent.zoomLevel = 1.0;
            BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
            barcodeEventBuilder.copyOnWrite();
            QrScannerOptions formattedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
            formattedBarcodeEvent.resolutionPreset = barcodeFormat.number;
            formattedBarcodeEvent.formatMask |= 8;
            EventMessageBuilder boundingBoxBuilder = IntQuadDouble.DEFAULT_INSTANCE.newBuilder();
            boundingBoxBuilder.copyOnWrite();
            IntQuadDouble leftBound = (IntQuadDouble)boundingBoxBuilder.instance;
            leftBound.id |= 1;
            // Edges are divided by the image size, which gives fractions of the frame; adding 0.0
            // forces floating-point division. For example, 8 and 52 over a width of 640 give
            // 0.0125 and 0.08125.
            leftBound.minLatitude = (topEdgeX + 0.0) / imageWidth;
            boundingBoxBuilder.copyOnWrite();
            IntQuadDouble rightBound = (IntQuadDouble)boundingBoxBuilder.instance;
            rightBound.id |= 4;
            rightBound.maxLatitude = (rightEdgeX + 0.0) / imageWidth;
            boundingBoxBuilder.copyOnWrite();
            IntQuadDouble topBound = (IntQuadDouble)boundingBoxBuilder.instance;
            topBound.id |= 2;
            // Vertical edges are divided by imageHeight. For example, 20 and 60 over 480 give
            // about 0.0417 and 0.125.
            topBound.minLongitude = (topEdgeY + 0.0) / imageHeight;
            boundingBoxBuilder.copyOnWrite();
            IntQuadDouble bottomBound = (IntQuadDouble)boundingBoxBuilder.instance;
            bottomBound.id |= 8;
            bottomBound.maxLongitude = (bottomEdgeY + 0.0) / imageHeight;
            barcodeEventBuilder.copyOnWrite();
            QrScannerOptions boxedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
            // The finished box is attached with bit 4 set. Calling getClass only makes a null box
            // throw NullPointerException before it is stored.
            IntQuadDouble boundingBox = (IntQuadDouble)boundingBoxBuilder.build();
            boundingBox.getClass();
            boxedBarcodeEvent.decoderSettings = boundingBox;
            boxedBarcodeEvent.formatMask |= 4;
            builtBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.build();
         } else {
            // A format missing from the legacy map becomes UNRECOGNIZED instead of failing.
            BarcodeFormat format = (BarcodeFormat)legacyFormatMap.getOrDefault(formatType, BarcodeFormat.UNRECOGNIZED);
            barcodeEventBuilder.copyOnWrite();
            QrScannerOptions mappedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
            mappedBarcodeEvent.outputMode = format.number;
            mappedBarcodeEvent.formatMask |= 1;
            String rawValue = gmsBarcode.rawValue;
            barcodeEventBuilder.copyOnWrite();
            QrScannerOptions valuedBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.instance;
            // A null raw value throws NullPointerException here, before it would be stored in
            // modelPath with bit 2.
            rawValue.getClass();
            valuedBarcodeEvent.formatMask = valuedBarcodeEvent.formatMask | 2;
            valuedBarcodeEvent.modelPath = rawValue;
            builtBarcodeEvent = (QrScannerOptions)barcodeEventBuilder.build();
         }

         // An outputMode number that forNumber does not know is also treated as UNRECOGNIZED.
         BarcodeFormat barcodeFormatType = BarcodeFormat.forNumber(builtBarcodeEvent.outputMode);
         if (barcodeFormatType == null) {
            barcodeFormatType = BarcodeFormat.UNRECOGNIZED;
         }

         // A message is kept when its format is UNRECOGNIZED or when it has bit 2 set and a
         // non-empty modelPath; every other message is dropped.
         if (barcodeFormatType == BarcodeFormat.UNRECOGNIZED || (builtBarcodeEvent.formatMask & 2) != 0 && !builtBarcodeEvent.modelPath.isEmpty()) {
            pairListBuilder.add(builtBarcodeEvent);
         }
      }

      return pairListBuilder.build();
   }

   /**
    * Loads the barcode module and creates the scanner creator from it. A creator found in this
    * process is used directly; otherwise the binder is wrapped in a proxy. The creator is then
    * asked, with transaction code 1, for a scanner, given the context and a config. Returns null
    * when the reply holds no binder. Module and binder failures propagate as ModuleLoadException
    * or RemoteException.
    */
   static final BarcodeScannerProxy connectScanner(Context context) throws ModuleLoadException, RemoteException {
      IBinder
         binder =
            DynamiteLoader.load(context, DynamiteLoader.LOADER_VERSION, "com.google.android.gms.vision.barcode")
               .instantiate("com.google.android.gms.vision.barcode.mlkit.BarcodeScannerCreator");
      BarcodeScannerCreatorProxy barcodeScannerCreator;
      if (binder == null) {
         barcodeScannerCreator = null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
         if (iInterface instanceof BarcodeScannerCreatorProxy) {
            barcodeScannerCreator = (BarcodeScannerCreatorProxy)iInterface;
         } else {
            barcodeScannerCreator = new BarcodeScannerCreatorProxy(binder);
         }
      }

      ContextHolder contextHolder = new ContextHolder(context);
      ScannerConfig options = new ScannerConfig(256, true);
      Parcel data = barcodeScannerCreator.obtainParcel();
      ParcelUtil.writeBinder(data, contextHolder);
      ParcelUtil.writeParcelable(data, options);
      Parcel reply = barcodeScannerCreator.transact(1, data);
      IBinder proxyBinder = reply.readStrongBinder();
      BarcodeScannerProxy createResult;
      if (proxyBinder != null) {
         IInterface proxy = proxyBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
         if (proxy instanceof BarcodeScannerProxy) {
            createResult = (BarcodeScannerProxy)proxy;
         } else {
            createResult = new BarcodeScannerProxy(proxyBinder);
         }
      } else {
         createResult = null;
      }

      reply.recycle();
      return createResult;
   }

   /**
    * Releases a scanner, logging any RemoteException or runtime exception instead of throwing it.
    * Because of this, a failed release inside the finally block of
    * recognizeWithActiveOrOneShotScanner cannot replace the scan result.
    */
   private static void releaseScannerQuietly(BarcodeScannerProxy barcodeScanner) {
      try {
         // Lets the checked RemoteException of the binder call be caught below.
         if (false) {
            throw (RemoteException)null;
         }
         barcodeScanner.release();
      } catch (RemoteException | RuntimeException e) {
         Throwable remoteException = e;
         ActivityContextProvider.logException(
            logger.newLogEntry(),
            "Unable to release barcodeScanner.",
            "com/google/android/flutter/plugins/qrscanner/BarhopperGmsCoreWrapper",
            "releaseScannerQuietly",
            '\u00df',
            "BarhopperGmsCoreWrapper.java",
            remoteException
         );
      }
   }

   /**
    * Returns the barcodes found in one frame. With an open scanner, the scan runs while the
    * instance lock is held, so it cannot overlap openScanner or closeScanner. Without one, a
    * temporary scanner is connected, initialized, used once and then released, even when the scan
    * throws. Any binder, module or runtime failure is logged and returns ComponentList.EMPTY.
    */
   public final AidSetFactory recognizeWithActiveOrOneShotScanner(
      ImageFrame frame, FrameMetadata metadata, int imageWidth, int imageHeight, Context context
   ) {
      try {
         // Lets the checked RemoteException of the binder calls be caught below.
         if (false) {
            throw (RemoteException)null;
         }
         BarcodeScannerProxy activeScanner;
         synchronized (this) {
            activeScanner = this.scanner;
            if (activeScanner != null) {
               return scanFrame(activeScanner, frame, metadata, imageWidth, imageHeight);
            }
         }

         // This one-shot path runs outside the lock, so calls made at the same time may each
         // create their own temporary scanner.
         BarcodeScannerProxy scannerCreator = connectScanner(context);
         scannerCreator.initialize();
         AidSetFactory barcode;
         try {
            barcode = scanFrame(scannerCreator, frame, metadata, imageWidth, imageHeight);
         } finally {
            releaseScannerQuietly(scannerCreator);
         }

         return barcode;
      } catch (RemoteException | RuntimeException | ModuleLoadException e) {
         Throwable runtimeException = e;
         ActivityContextProvider.logException(
            logger.newLogEntry(),
            "Unable to recognize barcodes via gmscore module.",
            "com/google/android/flutter/plugins/qrscanner/BarhopperGmsCoreWrapper",
            "recognizeWithActiveOrOneShotScanner",
            '\u00d6',
            "BarhopperGmsCoreWrapper.java",
            runtimeException
         );
         return ComponentList.EMPTY;
      }
   }

   /**
    * Clears the field before release, so the wrapper counts as closed even if release throws. It
    * does nothing when no scanner is open.
    */
   public final synchronized void closeScanner() throws RemoteException {
      if (this.scanner != null) {
         BarcodeScannerProxy scannerRef = this.scanner;
         this.scanner = null;
         scannerRef.release();
      }
   }

   /**
    * The field is assigned only after initialize returns, so a failed connect or initialize leaves
    * the previous value in place.
    */
   public final synchronized void openScanner(Context context) throws ModuleLoadException, RemoteException {
      BarcodeScannerProxy
         scannerRef =
            connectScanner(
               context
            );
      scannerRef.initialize();
      this.scanner = scannerRef;
   }

   /**
    * Reads the volatile field without locking, so the answer can change as soon as it returns.
    */
   public final boolean isScannerOpen() {
      return this.scanner != null;
   }

   static {
      logger = Logger2.forClassName("com/google/android/flutter/plugins/qrscanner/BarhopperGmsCoreWrapper");
   }
}
