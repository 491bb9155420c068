/*
 * Handles a microapp's request for media by parsing the JSON payload into allowed MIME types and
 * sources, validating each entry against fixed allowed sets, and building a MediaRequest proto
 * from them. It then builds a MediaResponse listing the media sources to offer and starts an
 * activity for it, with the result going to dataResultHandler. The launch methods start photo or
 * video capture, the system file picker, a URI import, or a camera app, and each routes its result
 * to one of the handlers that onCreate registers. Every error goes through reportError to the
 * responder field, so setResponder must have been called before any error is reported.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountId;
import unnamed.ActivityResultCallback;
import unnamed.AllowedMimeTypes;
import unnamed.AllowedSources;
import unnamed.ButtonBinder;
import unnamed.ButtonListener;
import unnamed.CallbackContext;
import unnamed.CameraButtonListener;
import unnamed.CameraResultHandler;
import unnamed.DataResultHandler;
import unnamed.ErrorCode;
import unnamed.FileButtonListener;
import unnamed.FileResultHandler;
import unnamed.FragmentHost;
import unnamed.FutureListenerMixin;
import unnamed.FutureSource;
import unnamed.GalleryResultHandler;
import unnamed.ImageCaptureListener;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.ProtoList;
import unnamed.Lists;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.MediaCallback;
import unnamed.MediaFileStore;
import unnamed.MediaRequest;
import unnamed.MediaResponse;
import unnamed.MediaResult;
import unnamed.MediaRequest.MediaSource;
import unnamed.ProtoMessage2;
import unnamed.MicroappPlugin;
import unnamed.PendingResult;
import unnamed.PluginRequest;
import unnamed.PluginResponder;
import unnamed.ProtoBuilder;
import unnamed.ProtoExtensions;
import unnamed.RequestInfo;
import unnamed.ActivityRequest;
import unnamed.UriResultHandler;
import unnamed.ValueSet;
import unnamed.ValueSetBuilder;

public final class RequestMediaPlugin implements MicroappPlugin, LifecycleMixin {

  /**
   * Used by launchCamera to log a payload that cannot be read.
   */
  public static final Logger logger = Logger.forName("com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin");
  /**
   * Set by setResponder; reportError calls it directly and does not check it first.
   */
  public PluginResponder responder;
  /**
   * Each result handler is built with this plugin so it can call back into it, and onCreate
   * registers every one with its launcher.
   */
  private final ActivityResultCallback cameraResultHandler = new CameraResultHandler(this);
  private final ActivityResultCallback fileResultHandler = new FileResultHandler(this);
  public final ActivityResultCallback dataResultHandler = new DataResultHandler(this);
  public final ActivityResultCallback galleryResultHandler = new GalleryResultHandler(this);
  private final ImageCaptureListener imageCaptureListener = new ImageCaptureListener(this);
  public final MediaCallback mediaCallback = new MediaCallback(this);
  private final UriResultHandler uriResultHandler = new UriResultHandler(this);
  public final FragmentHost fragment;
  public final StartActivityMixin startActivityMixin;
  public final ButtonBinder buttonBinder;

  public MediaRequest request;

  /**
   * Bound to the camera and file buttons in onCreate.
   */
  final ButtonListener cameraButtonListener = new CameraButtonListener(this);

  final ButtonListener fileButtonListener = new FileButtonListener(this);
  public final FutureListenerMixin intentLauncher;
  public final MediaFileStore fileProvider;
  public final ProtoExtensions extensionRegistry;
  /**
   * launchResponseIntent uses this to turn a MediaResponse into the intent it starts.
   */
  public final AccountId microappPermissionsKeystore;

  public RequestMediaPlugin(FragmentHost fragment,
                            FutureListenerMixin intentLauncher,
                            StartActivityMixin startActivityMixin,
                            ButtonBinder buttonBinder,
                            MediaFileStore fileProvider,
                            ProtoExtensions extensionRegistry,
                            AccountId intentFactory) {
    this.fragment = fragment;
    this.intentLauncher = intentLauncher;
    this.startActivityMixin = startActivityMixin;
    this.buttonBinder = buttonBinder;
    this.fileProvider = fileProvider;
    this.extensionRegistry = extensionRegistry;
    this.microappPermissionsKeystore = intentFactory;
  }

  /** Returns the media sources to offer for the given allowed sources and MIME types. */
  public static ValueSet mediaSourcesFrom(
      ValueSet allowed, ValueSet allowedMimeTypes) {
    ValueSetBuilder collection = ValueSet.builder();
    if (allowed.contains("files")) {
      collection.add(MediaSource.FILES);
    }
    if (allowed.contains("camera") && allowedMimeTypes.contains("image/jpeg")) {
      collection.add(MediaSource.PHOTO);
    }
    if (allowed.contains("camera") && allowedMimeTypes.contains("video/*")) {
      collection.add(MediaSource.VIDEO);
    }
    return collection.build();
  }

  @Override
  public final void setResponder(PluginResponder responder) {
    this.responder = responder;
  }

  @Override
  public final void onCreate() {
    // Registers every activity-result and future callback and binds both buttons, so results and
    // clicks reach this plugin.
    startActivityMixin.registerCallback(cameraResultHandler);
    startActivityMixin.registerCallback(fileResultHandler);
    startActivityMixin.registerCallback(dataResultHandler);
    startActivityMixin.registerCallback(galleryResultHandler);
    intentLauncher.registerCallback(imageCaptureListener);
    intentLauncher.registerCallback(mediaCallback);
    intentLauncher.registerCallback(uriResultHandler);
    buttonBinder.bind(R.id.request_camera_button, cameraButtonListener);
    buttonBinder.bind(R.id.request_file_button, fileButtonListener);
  }

  /**
   * The remaining lifecycle callbacks intentionally do nothing.
   */
  @Override
  public final void onStart() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onResume(LifecycleEvent event) {}

  @Override
  public final void onPause(LifecycleEvent event) {}

  @Override
  public final void onDestroy(LifecycleEvent event) {}

  @Override
  public final void handleRequest(PluginRequest pluginRequest) {
    // An empty payload is rejected as invalid without any JSON parsing.
    if (pluginRequest.payload.isEmpty()) {
      reportInvalidRequest(pluginRequest);
      return;
    }

    List<String> mimeTypes;
    List<String> sources;

    try {
      // Parse the allowed mime types.  We'll throw an exception if we can't parse them at all
      // or if any of the requested types are not allowed.
      mimeTypes = new ArrayList<>();
      // A missing or non-array allowedMimeTypes makes getJSONArray throw JSONException, which is
      // not an IllegalArgumentException, so the catch below reports it as an internal error rather
      // than an invalid request.
      JSONArray jsonMimeTypes = new JSONObject(pluginRequest.payload).getJSONArray("allowedMimeTypes");
      // An empty array is an invalid request.
      if (jsonMimeTypes.length() <= 0) {
        throw new IllegalArgumentException("At least one mime type must be provided.");
      }
      // One disallowed type rejects the whole request, and duplicate types are kept as given.
      for (int i = 0; i < jsonMimeTypes.length(); i++) {
        String mimeType = jsonMimeTypes.getString(i);
        if (AllowedMimeTypes.VALUES.contains(mimeType)) {
          mimeTypes.add(mimeType);
        } else {
          throw new IllegalArgumentException(String.format("Requested mime type '%s' is not allowed", mimeType));
        }
      }

      sources = new ArrayList<>();
      // optJSONArray returns null when the key is absent or not an array, so in that case no
      // sources are read and no error is raised.
      JSONArray jsonSources = new JSONObject(pluginRequest.payload).optJSONArray("allowedSources");
      if (jsonSources != null) {
        for (int i = 0; i < jsonSources.length(); i++) {
          String source = jsonSources.getString(i);
          if (AllowedSources.VALUES.contains(source)) {
            sources.add(source);
          } else {
            throw new IllegalArgumentException(String.format("Requested media source '%s' is not allowed.", source));
          }
        }
      }

      // As a default, if we don't get any sources, assume all (camera, files)
      if (sources.isEmpty()) {
        sources.add("camera");
        sources.add("files");
      }
    } catch (Exception e) {
      // Validation failures become INVALID_ARGUMENT, while JSON or other failures become INTERNAL,
      // and nothing is launched in either case.
      if (e instanceof IllegalArgumentException) {
        reportInvalidRequest(pluginRequest);
      } else {
        reportInternalError(pluginRequest);
      }
      return;
    }

    // The proto builder is copy-on-write: a built builder must copy its instance before each
    // mutation so an already built message is not changed.
    ProtoBuilder builder = MediaRequest.DEFAULT_INSTANCE.createBuilder();
    // Copy the message before mutating it if the builder was already built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MediaRequest current = (MediaRequest) builder.instance;
    // getClass() serves as a null check, throwing NullPointerException before the field is set.
    // Setting bit 1 marks pluginRequest as present.
    pluginRequest.getClass();
    current.pluginRequest = pluginRequest;
    current.bitField0 |= 1;
    ProtoList allowedSources = current.allowedSources;
    // A repeated field may be an immutable shared list, so it is replaced with a mutable copy
    // before sources are appended.
    if (!allowedSources.isModifiable()) {
      current.allowedSources = ProtoMessage2.mutableCopy(allowedSources);
    }
    Lists.addAll(sources, current.allowedSources);
    // The guard repeats before this second group of mutations so the MIME types are also written
    // to an unshared instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MediaRequest updated = (MediaRequest) builder.instance;
    ProtoList allowedMimeTypes = updated.allowedMimeTypes;
    if (!allowedMimeTypes.isModifiable()) {
      updated.allowedMimeTypes = ProtoMessage2.mutableCopy(allowedMimeTypes);
    }
    Lists.addAll(mimeTypes, updated.allowedMimeTypes);
    MediaRequest builtRequest = (MediaRequest) builder.build();

    // The first response carries no URI, only the caller id, the request id and the offered
    // sources.
    MediaResponse response = buildResponse(builtRequest);
    launchResponseIntent(builtRequest, response);
  }

  public final void launchCapture(MediaRequest request) {
    PendingResult cameraFile;
    // Only PHOTO gets a .jpg temp file, and any other source number, including VIDEO or an unknown
    // one, gets a .mp4 file. The capture result is delivered to imageCaptureListener with the
    // request as context.
    if (MediaSource.PHOTO.equals(MediaSource.forNumber(request.mediaSource))) {
      cameraFile = fileProvider.createTempFile("image", ".jpg");
    } else {
      cameraFile = fileProvider.createTempFile("video", ".mp4");
    }
    intentLauncher.listen(FutureSource.of(cameraFile),
        CallbackContext.of(request),
        imageCaptureListener);
  }

  public final void launchGetContent(MediaRequest request) {
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.setType("*/*");
    intent.addCategory("android.intent.category.OPENABLE");

    List<String> intentMimeTypes = new ArrayList<>();
    intentMimeTypes.addAll(request.allowedMimeTypes);
    // The file picker is asked for any image type instead of only JPEG.
    if (intentMimeTypes.contains("image/jpeg")) {
      intentMimeTypes.remove("image/jpeg");
      intentMimeTypes.add("image/*");
    }
    intent.putExtra(
        Intent.EXTRA_MIME_TYPES, (String[]) intentMimeTypes.toArray(new String[0]));

    // The picker result goes to fileResultHandler with the request attached.
    startActivityMixin.startActivityForResult(intent,
        ActivityRequest.of(request),
        fileResultHandler);
  }

  public final void launchMediaFromUri(MediaRequest request) {
    // forNumber can return null for an unrecognised number, which maps here to
    // UNKNOWN_MEDIA_SOURCE before the URI is imported. The import result goes to uriResultHandler.
    Uri uri = Uri.parse(request.uri);
    intentLauncher.listen(FutureSource.ofContent(
        fileProvider.importUri(
            uri,
            Optional.ofNullable(
                MediaSource.forNumber(request.mediaSource)).orElse(MediaSource.UNKNOWN_MEDIA_SOURCE))),
        CallbackContext.of(request),
        uriResultHandler);
  }

  public final void launchCamera(MediaRequest request, Intent intent) {
    // The default is the back camera. If the payload cannot be parsed, the failure is logged and
    // the default is kept. Any direction other than "front" leaves the intent unchanged.
    String cameraDir = "back";
    try {
      PluginRequest pluginRequest = request.pluginRequest;
      JSONObject reqObject = new JSONObject(
          (pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : pluginRequest).payload);

      if (reqObject.has("cameraDirection")) {
        cameraDir = reqObject.getString("cameraDirection");
      }
    } catch (Exception e) {
      LogEvent logEvent = (LogEvent) logger.newEvent();
      logEvent.withCause(e);
      logEvent.withSourceLocation(
          "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/requestmedia/RequestMediaPlugin",
          "getCameraDirection",
          389,
          "RequestMediaPlugin.java");
      logEvent.log("Error reading request");
    }
    if (cameraDir.equals("front")) {
      // Several extra keys are set for the same front-camera request, and the receiving camera app
      // decides which of them it reads.
      intent =
          intent
              .putExtra("android.intent.extras.CAMERA_FACING", 1)
              .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
              .putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
              .putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }
    // Lets the camera app read and write URIs carried by the intent.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    // If no installed activity can handle the intent, a FAILED_PRECONDITION error is sent and
    // nothing is started.
    if (fragment
            .getContext()
            .getPackageManager()
            .resolveActivity(intent, /* flags= */ 0)
        == null) {
      PluginRequest pluginRequest = request.pluginRequest;
      reportError(
          pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : pluginRequest,
          "The user's phone does not support camera functionality.",
          ErrorCode.FAILED_PRECONDITION);
      return;
    }
    startActivityMixin.startActivityForResult(intent,
        ActivityRequest.of(request),
        cameraResultHandler);
  }

  /**
   * Builds the response for a request that has no result URI yet.
   */
  public static MediaResponse buildResponse(MediaRequest request) {
    return buildResponseWith(request, Optional.empty());
  }

  /**
   * The result, when present, must hold a String URI. If pluginRequest or info is absent, the
   * default instances are read, so callerId and requestId take their default values. Each setter
   * first null-checks with getClass() and sets a presence bit: bit 1 for callerId and bit 2 for
   * uri on the result, and bit 1 for requestId and bit 2 for result on the response.
   */
  public static MediaResponse buildResponseWith(MediaRequest request, Optional result) {
    ProtoBuilder extensionBuilder = MediaResult.DEFAULT_INSTANCE.createBuilder();
    PluginRequest pluginRequest = request.pluginRequest;
    RequestInfo info = (pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : pluginRequest).info;
    String callerId = (info == null ? RequestInfo.DEFAULT_INSTANCE : info).callerId;
    if (extensionBuilder.isBuilt) {
      extensionBuilder.copyOnWrite();
      extensionBuilder.isBuilt = false;
    }
    MediaResult mediaResult = (MediaResult) extensionBuilder.instance;
    callerId.getClass();
    mediaResult.bitField0 |= 1;
    mediaResult.callerId = callerId;
    // The offered sources are recomputed from the request's stored allowed sources and MIME types.
    extensionBuilder.addAllSources(
        mediaSourcesFrom(ValueSet.copyOf(request.allowedSources), ValueSet.copyOf(request.allowedMimeTypes)));
    if (result.isPresent()) {
      String uri = (String) result.get();
      if (extensionBuilder.isBuilt) {
        extensionBuilder.copyOnWrite();
        extensionBuilder.isBuilt = false;
      }
      MediaResult withUri = (MediaResult) extensionBuilder.instance;
      uri.getClass();
      withUri.bitField0 |= 2;
      withUri.uri = uri;
    }
    ProtoBuilder response = MediaResponse.DEFAULT_INSTANCE.createBuilder();
    PluginRequest responseRequest = request.pluginRequest;
    RequestInfo responseInfo =
        (responseRequest == null ? PluginRequest.DEFAULT_INSTANCE : responseRequest).info;
    String requestId = (responseInfo == null ? RequestInfo.DEFAULT_INSTANCE : responseInfo).requestId;
    if (response.isBuilt) {
      response.copyOnWrite();
      response.isBuilt = false;
    }
    MediaResponse mediaResponse = (MediaResponse) response.instance;
    requestId.getClass();
    mediaResponse.bitField0 |= 1;
    mediaResponse.requestId = requestId;
    // The nested result is built before it is attached, so later builder changes cannot reach the
    // response.
    MediaResult builtResult = (MediaResult) extensionBuilder.build();
    builtResult.getClass();
    mediaResponse.result = builtResult;
    mediaResponse.bitField0 |= 2;
    return (MediaResponse) response.build();
  }

  /**
   * Internal errors are sent with an empty message.
   */
  public final void reportInternalError(PluginRequest request) {
    reportError(request, "", ErrorCode.INTERNAL);
  }

  public final void reportCancelled(PluginRequest request) {
    reportError(request, "The user cancelled the request.", ErrorCode.CANCELLED);
  }

  public final void reportPermissionDenied(PluginRequest request) {
    // The message is the fixed token SYSTEM_PERMISSION_DENIED instead of readable text.
    reportError(request, "SYSTEM_PERMISSION_DENIED", ErrorCode.PERMISSION_DENIED);
  }

  private final void reportInvalidRequest(PluginRequest request) {
    reportError(request, "Request is invalid.", ErrorCode.INVALID_ARGUMENT);
  }

  /**
   * Every error report reaches the caller through this single call.
   */
  private final void reportError(PluginRequest request, String message, ErrorCode code) {
    responder.sendError(request, message, code);
  }

  public final void launchResponseIntent(MediaRequest request, MediaResponse response) {
    // The response becomes an intent, and its activity result comes back to dataResultHandler with
    // the request attached.
    Intent launchPaymentsIntent = microappPermissionsKeystore.createIntent(response);
    startActivityMixin.startActivityForResult(launchPaymentsIntent,
        ActivityRequest.of(request),
        dataResultHandler);
  }
}
