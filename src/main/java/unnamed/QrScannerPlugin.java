/*
 * Handles the Flutter method-channel calls of a barcode scanner: configuring recognition and the
 * camera stream on init, decoding a raw image or a file, camera and stream controls, and module
 * availability checks. Decoding goes through the BarcodeScannerWrapper from gmsCoreProvider, gated
 * by gmsCoreActive and whether the wrapper's scanner is open. When opening fails and the config
 * allows it, a background module download is started and tracked in pendingDownload;
 * releaseDecoder undoes initializeBarhopper by clearing the flag, cancelling that download and
 * closing the scanner. Decode failures yield an empty result instead of an error.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Optional;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class QrScannerPlugin extends CameraStreamPlugin implements FlutterPlugin {
	public static final Logger2 logger2 = Logger2.getLogger("com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener");
	/**
	 * Volatile so a write by init or release is seen by any thread that later calls the decode
	 * methods.
	 */
	public volatile boolean gmsCoreActive;
	/**
	 * Callback of the in-flight module download, or null when none; cleared by
	 * cancelPendingDownload and clearPendingDownload.
	 */
	private ModuleDownloadCallback pendingDownload;
	public final InstanceHandle gmsCoreProvider;
	private final ModuleAvailabilityChecker availabilityChecker;
	/**
	 * Optional holding the BarhopperErrorLogger that sendEvent forwards to.
	 */
	private final Optional errorLogger;
	/** The sink of scan events while Dart listens on the event channel, else null. */
	public BarcodeEventSink eventSink;

	public QrScannerPlugin(InstanceHandle gmsCoreProvider, ModuleAvailabilityChecker availabilityChecker, Optional eventSink) {
		this.gmsCoreProvider = gmsCoreProvider;
		this.availabilityChecker = availabilityChecker;
		this.errorLogger = eventSink;
	}

	/**
	 * ApiUnavailableException codes 46000 to 46004 get module-specific names and other codes go to
	 * ParcelHelper.statusCodeName; ModuleLoadingException and RemoteException get fixed names, and
	 * anything else, including null, falls through to "UNKNOWN".
	 */
	public static String errorCode(Throwable t) {
		String s;
		if(t instanceof ApiUnavailableException) {
			int i = ((ApiUnavailableException)t).getStatusCode();
			switch(i) {
			case 46000: s = "UNKNOWN_MODULE";
				break;
			case 46001: s = "NOT_ALLOWED_MODULE";
				break;
			case 46002: s = "MODULE_NOT_FOUND";
				break;
			case 46003: s = "INSUFFICIENT_STORAGE";
				break;
			case 46004: s = "METERED_NETWORK_NOT_ALLOWED";
				break;
			default: s = ParcelHelper.statusCodeName(i);
				break;
			}
		} else {
			if(t instanceof ModuleLoadingException) {
				s = "LOADING_EXCEPTION";
			} else {
				s = t instanceof RemoteException ? "REMOTE_EXCEPTION" : "UNKNOWN";
			}
		}
		return s;
	}

	/**
	 * Drops the reference without cancelling the task or marking the callback finished, unlike
	 * cancelPendingDownload.
	 */
	static void clearPendingDownload(QrScannerPlugin plugin) {
		plugin.pendingDownload = null;
	}

	/**
	 * The field is cleared before the callback is marked finished and its task cancelled without
	 * the interrupt flag; with nothing pending this does nothing.
	 */
	private final void cancelPendingDownload() {
		ModuleDownloadCallback callback = this.pendingDownload;
		if(callback != null) {
			this.pendingDownload = null;
			callback.finished = true;
			callback.task.cancel(false);
		}
	}

	/**
	 * Any earlier download is cancelled and gmsCoreActive is set before the scanner is opened. On
	 * a load or remote failure with the download option off, the decoder is released and the
	 * exception rethrown; with it on, a download starts and gmsCoreActive stays true, so
	 * shouldDecode stays false until the scanner opens.
	 */
	private final void initializeBarhopper() throws RemoteException, ModuleLoadingException {
		this.cancelPendingDownload();
		this.gmsCoreActive = true;

		try {
			((BarcodeScannerWrapper)this.gmsCoreProvider.get()).openScanner(this.getAppContext());
		} catch (ModuleLoadingException | RemoteException e) {
			BoolFlagMessage filterOptions = this.options.filterOptions;
			// A null filterOptions counts as the default instance, so its enabled value decides.
			if(!(filterOptions == null ? BoolFlagMessage.DEFAULT_INSTANCE : filterOptions).enabled) {
				this.releaseDecoder();
				throw e;
			}

			LogHelper.logWithCause(logger2.atLevel(), "Barhopper GMSCore module unavailable; downloading.", "com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener", "initializeGmsCoreBarhopper", '\u009c', "QrScannerGmsCoreListener.java", e);
			ModuleAvailabilityChecker checker = this.availabilityChecker;
			DownloadFuture task = ParcelHelper.fromCallable(new AvailabilityTask(checker, 12));
			// Stored before addCallback registers it, so a release in between still finds and
			// cancels it.
			this.pendingDownload = new ModuleDownloadCallback(this, task);
			FutureUtils.addCallback(task, this.pendingDownload, new ExecutorWrapper(this, 4));
		} catch (RuntimeException e) {
			this.releaseDecoder();
			throw e;
		}
	}

	@Override
	public final void releaseDecoder() {
		boolean wasActive = this.gmsCoreActive;
		this.gmsCoreActive = false;
		this.cancelPendingDownload();
		if(wasActive) {
			try {
				((BarcodeScannerWrapper)this.gmsCoreProvider.get()).closeScanner();
			} catch (RemoteException | RuntimeException e) {
				LogHelper.logWithCause(logger2.atLevel(), "Unable to dispose barhopperGmsCoreWrapper.", "com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener", "disposeBarhopper", '[', "QrScannerGmsCoreListener.java", e);
			}
		}
	}

	@Override
	public final void handleMethodCall(MethodCall call, MethodChannel.Result result) {
		String method = call.method;
		int hashCode = method.hashCode();
		// The hash test only short-circuits; equals decides, and every other method name goes to
		// the switch.
		if(hashCode == 93338895 && method.equals("checkModuleAvailability")) {
			// The argument must be present, since unboxing a null Boolean throws
			// NullPointerException.
			boolean shouldTriggerInstallIfUnavailable = (Boolean)call.argument("argShouldTriggerInstallIfUnavailable");
			ModuleAvailabilityChecker checker = this.availabilityChecker;
			// One scope object serves both the availability query and, inside the callback, the
			// optional install request.
			ScopeProvider request = new ScopeProvider(1);
			ModuleScope[] args = new ModuleScope[] { request };
			PendingTask availTask = checker.moduleManager.getAvailability(args);
			ModuleAvailabilityCallback code = new ModuleAvailabilityCallback(checker, shouldTriggerInstallIfUnavailable, request, result);
			availTask.addOnSuccessListener(code);
			availTask.addOnFailureListener(new FailureCallback(result, 2));
		} else {
			switch(method) {
			case "init": {
				// options is reset to the default first, so a call without config bytes runs with
				// defaults, and a parse failure answers errorInvalidArgs before anything else is
				// touched.
				QrScannerConfig config = this.options = QrScannerConfig.DEFAULT_INSTANCE;
				try {
					byte[] configBytes = (byte[])call.argument("argQrScannerConfig");
					if(configBytes != null) {
						this.options = (QrScannerConfig)ProtoMessage.parseFrom(config, configBytes, ProtoExtensions.empty());
					}
				} catch (ProtoParseException e) {
					logger.atLevel().withSource("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onInitCall", 564, "QRScannerListener.java").log("Unable to parse QrScannerConfig proto!");
					result.error("errorInvalidArgs", "Unable to parse QrScannerConfig proto!", null);
					break;
				}
				// Without a format list, recognitionOptions keeps whatever mask it held before.
				List formats = (List)call.argument("argBarcodeFormats");
				if(formats != null) {
					this.recognitionOptions.setBarcodeFormats(BarcodeFormatMapper.toBarcodeFormatMask(formats));
				}
				RecognitionOptions recognition = this.recognitionOptions;
				recognition.setOutputUnrecognizedBarcodes(this.options.outputUnrecognized);
				recognition.setUseQrMobilenetV3(this.options.verbose);
				recognition.setEnableQrAlignmentGrid(true);
				recognition.setEnableUseKeypointAsFinderPattern(true);
				recognition.setUseSimplifiedIou(true);
				CompositeQuery queryOptions = this.options.queryOptions;
				// Version bit 1 enables multi-scale decoding options and bit 2 detection options,
				// each built from its submessage or that submessage's default when null; e.g.
				// version 3 sets both, version 0 neither.
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 1) != 0) {
					CompositeQuery current = this.options.queryOptions;
					MessageFilter decodingOptions = (current == null ? CompositeQuery.DEFAULT_INSTANCE : current).filter;
					recognition.setMultiScaleDecodingOptions(buildDecodingOptions(decodingOptions == null ? MessageFilter.DEFAULT_INSTANCE : decodingOptions));
				}
				queryOptions = this.options.queryOptions;
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 2) != 0) {
					StringListHolder detectionOptions = (queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).options;
					recognition.setMultiScaleDetectionOptions(buildDetectionOptions(detectionOptions == null ? StringListHolder.DEFAULT_INSTANCE : detectionOptions));
				}
				recognition.setAllowDecodingWithoutDetectionModel(true);
				byte[] clientOptions = (byte[])call.argument("argClientOptions");

				boolean requireDelivery = options.sendReceipts;
				int resolution = ResolutionPresets.parseResolutionPreset((String)call.argument("resolutionPreset"));
				boolean scheduled = options.useScheduler;
				int timeoutMs = options.timeoutSeconds;

				// The previous camera is stopped and the shared frame state reset before the
				// decoder is reopened; the new single-thread executor runs frame work one at a
				// time, and sendReceipts decides whether the stream starts paused.
				stopCamera();
				scanTask.reset();
				scanTask.executor = FutureUtils.maybeDecorate(Executors.newSingleThreadExecutor());
				scanTask.streamPaused = requireDelivery;
				lastFrameTimeMillis = 0L;
				frameCount = 0;
				// Clearing frameRequested and imageQueue keeps a frame from the previous session
				// from answering a later export request.
				frameRequested.set(false);
				sensorOrientation = 0;
				imageQueue.clear();

				try {
					if(timeoutMs > 0) {
						initializeBarhopper();
					} else {
						initializeBarhopper();
					}
				} catch (Exception e) {
					LogHelper.logWithCause(logger.atLevel(), "Failed to initialize Barhopper.", "com/google/android/flutter/plugins/qrscanner/QRScannerListener", "initialize", '\u00a1', "QRScannerListener.java", e);
					result.error("initializationFailed", "Client options is invalid", e);
					break;
				}
				lightLevel = 0.0;
				// The light sensor listener is registered only when an activity and its sensor
				// manager are available; lightLevel starts at 0 until readings arrive.
				if(activity != null) {
					SensorManager sensorManager = (SensorManager)activity.getSystemService("sensor");
					if(sensorManager != null) {
						sensorManager.registerListener(lightSensorListener, sensorManager.getDefaultSensor(5), 2);
					}
				}
				// In both branches the result is answered later by the camera setup path, not by
				// this method.
				if(scheduled) {
					CameraInitCallback initCallback = new CameraInitCallback(this, resolution, result);
					CameraXController.requestCameraProvider(activity, initCallback);
					break;
				}
				initCamera(resolution, result);
				break;
			}
			// Pause and resume succeed even with no camera, so Dart never waits on them.
			case "pauseCamera": {
				if(camera != null) {
					camera.pausePreview();
				}
				result.success(null);
				return;
			}
			case "resumeCamera": {
				if(camera != null) {
					camera.resumePreview();
				}
				result.success(null);
				return;
			}
			case "pauseStream": {
				// Only sets the flag on scanTask; the camera keeps running.
				scanTask.streamPaused = true;
				result.success(null);
				break;
			}
			case "resumeStream": {
				scanTask.streamPaused = false;
				result.success(null);
				break;
			}
			case "detectImage": {
				Integer width = (Integer)call.argument("argImageWidth");
				Integer height = (Integer)call.argument("argImageHeight");
				byte[] imageBytes = (byte[])call.argument("argImageBytes");

				// All three arguments are required; any missing one answers errorInvalidArgs.
				if(width == null || height == null || imageBytes == null) {
					logger.atLevel().withSource("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 423, "QRScannerListener.java").log("Barcode arguments were null");
					result.error("errorInvalidArgs", "Barcode arguments were null", null);
					return;
				}
				Boolean outputUnrecognized = (Boolean)call.argument("argOutputUnrecognized");
				RecognitionOptions options = new RecognitionOptions();
				options.setOutputUnrecognizedBarcodes(outputUnrecognized != null && outputUnrecognized.booleanValue());
				List decodeFormats = (List)call.argument("argBarcodeFormats");
				// Without a format list the mask defaults to 256, the QR_CODE entry of
				// BarcodeFormatMapper's table.
				options.setBarcodeFormats(decodeFormats == null ? 256 : BarcodeFormatMapper.toBarcodeFormatMask(decodeFormats));
				options.setUseQrMobilenetV3(this.options.verbose);
				options.setUseSimplifiedIou(true);
				CompositeQuery queryOptions = this.options.queryOptions;
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 1) != 0) {
					CompositeQuery current = this.options.queryOptions;
					MessageFilter decodingOptions = (current == null ? CompositeQuery.DEFAULT_INSTANCE : current).filter;
					options.setMultiScaleDecodingOptions(buildDecodingOptions(decodingOptions == null ? MessageFilter.DEFAULT_INSTANCE : decodingOptions));
				}
				queryOptions = this.options.queryOptions;
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 2) != 0) {
					StringListHolder detectionOptions = (queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).options;
					options.setMultiScaleDetectionOptions(buildDetectionOptions(detectionOptions == null ? StringListHolder.DEFAULT_INSTANCE : detectionOptions));
				}
				options.setAllowDecodingWithoutDetectionModel(true);
				// The raw bytes are decoded through decodeCenterCrop with the given width and
				// height.
				AidSetFactory barcodes = decodeCenterCrop(width.intValue(), height.intValue(), imageBytes);
				result.success(toBarcodeMaps(barcodes));
				return;
			}
			case "detectFile": {
				String filePath = (String) call.argument("argFilePath");
				// A null path or a path to a nonexistent file answers errorInvalidArgs.
				if(filePath == null || !(new File(filePath)).exists()) {
					logger.atLevel().withSource("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 457, "QRScannerListener.java").log("File path was null or invalid");
					result.error("errorInvalidArgs", "File path was null or invalid", null);
					return;
				}
				Boolean outputUnrecognized = (Boolean)call.argument("argOutputUnrecognized");
				RecognitionOptions options = new RecognitionOptions();
				options.setOutputUnrecognizedBarcodes(outputUnrecognized != null && outputUnrecognized.booleanValue());
				List decodeFormats = (List)call.argument("argBarcodeFormats");
				options.setBarcodeFormats(decodeFormats == null ? 256 : BarcodeFormatMapper.toBarcodeFormatMask(decodeFormats));
				options.setUseQrMobilenetV3(this.options.verbose);
				options.setUseSimplifiedIou(true);
				CompositeQuery queryOptions = this.options.queryOptions;
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 1) != 0) {
					CompositeQuery current = this.options.queryOptions;
					MessageFilter decodingOptions = (current == null ? CompositeQuery.DEFAULT_INSTANCE : current).filter;
					options.setMultiScaleDecodingOptions(buildDecodingOptions(decodingOptions == null ? MessageFilter.DEFAULT_INSTANCE : decodingOptions));
				}
				queryOptions = this.options.queryOptions;
				if(((queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).version & 2) != 0) {
					StringListHolder detectionOptions = (queryOptions == null ? CompositeQuery.DEFAULT_INSTANCE : queryOptions).options;
					options.setMultiScaleDetectionOptions(buildDetectionOptions(detectionOptions == null ? StringListHolder.DEFAULT_INSTANCE : detectionOptions));
				}
				options.setAllowDecodingWithoutDetectionModel(true);
				List barcodeMaps;
				Bitmap bitmap = BitmapFactory.decodeFile(filePath);
				// A file BitmapFactory cannot decode answers success with an empty list, not an
				// error.
				if(bitmap == null) {
					barcodeMaps = ComponentList.EMPTY;
				} else {
					AidSetFactory barcodes;
					// Active but with the scanner closed gives an empty list; otherwise the
					// wrapper decodes the bitmap at its own dimensions with the app context.
					if(gmsCoreActive && !((BarcodeScannerWrapper) gmsCoreProvider.get()).isScannerOpen()) {
						barcodes = ComponentList.EMPTY;
					} else {
						BarcodeScannerWrapper wrapper = (BarcodeScannerWrapper) gmsCoreProvider.get();
						Context context = getAppContext();
						FrameMetadata metadata = new FrameMetadata(-1, bitmap.getWidth(), bitmap.getHeight(), 0, SystemClock.elapsedRealtime());
						barcodes = wrapper.recognizeWithActiveOrOneShotScanner(new ImageFrame(bitmap), metadata, bitmap.getWidth(), bitmap.getHeight(), context);
					}

					barcodeMaps = toBarcodeMaps(barcodes);
				}
				result.success(barcodeMaps);
				return;
			}
			case "setZoom": {
				// A null zoom level answers errorInvalidArgs; otherwise the camera answers the
				// result itself.
				Double zoomLevel = (Double)call.argument("argZoomLevel");
				if(zoomLevel == null) {
					logger.atLevel().withSource("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 492, "QRScannerListener.java").log("Zoom level was null");
					result.error("errorInvalidArgs", "Zoom level was null", null);
					return;
				}

				if(camera != null) {
					camera.setZoomLevel(result, zoomLevel);
				}
				break;
			}
			case "toggleFlashlight": {
				Boolean turnOnFlashlight = (Boolean)call.argument("argTurnOnFlashlight");
				if(turnOnFlashlight == null) {
					logger.atLevel().withSource("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 503, "QRScannerListener.java").log("Boolean argument turn_on_flashlight was null");
					result.error("errorInvalidArgs", "Boolean argument turn_on_flashlight was null", null);
					return;
				}
				if(this.camera != null) {
					camera.setFlashlight(result, turnOnFlashlight);
				}
				break;
			}
			case "getOrientation": {
				// Answers null when there is no camera or it is closed.
				if(camera != null && !camera.isClosed()) {
					result.success(camera.getRotationDegrees());
					return;
				}
				result.success(null);
				return;
			}
			case "getMaxSupportedZoom":
				if(camera != null && !camera.isClosed()) {
					result.success(camera.getMaxZoom());
					return;
				}
				result.success(null);
				return;
			// The quality, defaulting to 100, is stored in sensorOrientation before frameRequested
			// is set; the call then blocks up to 500 ms for a frame from imageQueue and answers
			// null on timeout or interruption.
			case "exportFrameAsJpegMethod":
				if(camera != null && !camera.isClosed()) {
					Integer compressionQuality = (Integer)call.argument("argJpegQuality");
					sensorOrientation = compressionQuality == null ? 100 : compressionQuality.intValue();
					frameRequested.set(true);
					try {
						result.success(imageQueue.poll(500L, TimeUnit.MILLISECONDS));
					} catch(InterruptedException e) {
						result.success(null);
					}
					return;
				}
				result.success(null);
				return;
			case "dispose":
				stopCamera();
				result.success(null);
				return;
			case "setCropSize":
				Integer newCropSize = (Integer)call.argument("argCropSize");
				// A missing crop size resets it to 0.
				cropSize = newCropSize != null ? newCropSize.intValue() : 0;
				result.success(null);
				return;
			default:
				result.notImplemented();
			}
		}
	}

	@Override
	public final boolean shouldDecode() {
		return gmsCoreActive && ((BarcodeScannerWrapper) gmsCoreProvider.get()).isScannerOpen();
	}

	@Override
	public final AidSetFactory decodeFullFrame(int width, int height, ByteBuffer image, int rowStride) {
		if(!gmsCoreActive) {
			return ComponentList.EMPTY;
		}

		try {
			BarcodeScannerWrapper wrapper = (BarcodeScannerWrapper) gmsCoreProvider.get();
			if(!wrapper.isScannerOpen()) {
				return ComponentList.EMPTY;
			} else {
				// rowStride fills the width slot of the metadata, while width and height go
				// separately to scanFrame.
				FrameMetadata metadata = new FrameMetadata(17, rowStride, height, 0, SystemClock.elapsedRealtime());
				ImageFrame imageFrame = new ImageFrame(image);

				// isScannerOpen was checked outside the lock, so the scanner reference is re-read
				// and null-checked under the wrapper's lock before use.
				synchronized(wrapper) {
					BarcodeScannerProxy scanner = wrapper.scanner;
					if(scanner == null) {
						return ComponentList.EMPTY;
					} else {
						return BarcodeScannerWrapper.scanFrame(scanner, imageFrame, metadata, width, height);
					}
				}
			}
		} catch (RuntimeException | RemoteException ex) {
			LogHelper.logWithCause(logger2.atLevel(), "Unable to recognize barcodes via gmscore module.", "com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener", "recognize", 'y', "QrScannerGmsCoreListener.java", ex);
			return ComponentList.EMPTY;
		}
	}

	@Override
	public final AidSetFactory decodeCenterCrop(int originalWidth, int originalHeight, byte[] jpegData) {
		AidSetFactory barcodes;
		if(gmsCoreActive && !((BarcodeScannerWrapper) gmsCoreProvider.get()).isScannerOpen()) {
			barcodes = ComponentList.EMPTY;
		} else {
			BarcodeScannerWrapper wrapper = (BarcodeScannerWrapper) gmsCoreProvider.get();
			Context context = getAppContext();
			ByteBuffer imageData = ByteBuffer.wrap(jpegData);
			FrameMetadata metadata = new FrameMetadata(ImageFormat.NV21, originalWidth, originalHeight, 0, SystemClock.elapsedRealtime());
			ImageFrame imageFrame = new ImageFrame(imageData);
			barcodes = wrapper.recognizeWithActiveOrOneShotScanner(imageFrame, metadata, originalWidth, originalHeight, context);
		}
		return barcodes;
	}

	/**
	 * errorLogger must hold a logger, since get on an empty Optional throws
	 * NoSuchElementException.
	 */
	public final void sendEvent(int code, String text) {
		CodeMessageConsumer e = new CodeMessageConsumer(code, text);
		Optional sink = this.errorLogger;
		sink.isPresent();
		((BarhopperErrorLogger)sink.get()).logError(e.code, e.text);
	}
}
