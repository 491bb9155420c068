/*
 * Governs navigation and resource loading for the microapp WebView and reports outcomes to the
 * sink as HostEvents. shouldOverrideUrl hands tel, sms and mailto links to other apps and lets
 * other URLs load only when they fall under an entry of allowedUrls, which the platform view
 * replaces on each load call. shouldInterceptRequest answers requests from the BundleCache while
 * an entry is unexpired, decoding gzip bodies. Finished pages become type-22 events; resource,
 * HTTP and render-process failures become type-21 events built by buildEvent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import j$.time.Instant;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;

public final class MicroappWebViewClient extends WebViewClient {
  /**
   * Schemes whose links are passed to other apps by intent instead of loading.
   */
  private static final nhs allowedSchemes;
  private static final nno logger;
  private final BundleCache bundleCache;
  /**
   * Read by shouldOverrideUrl as an indexed list of Uri; holds nly.a until the platform view
   * assigns its built list.
   */
  public ngx allowedUrls = nly.a;
  private final EventSink sink;

  static {
    logger = nno.h("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient");
    allowedSchemes = nhs.q("tel", "sms", "mailto");
  }

  public MicroappWebViewClient(BundleCache bundleCache, EventSink sink) {
    this.bundleCache = bundleCache;
    this.sink = sink;
  }

  /**
   * Packs url, main-frame flag and description into a ResourceErrorInfo and wraps it as a type-21
   * HostEvent; the getClass() calls throw NullPointerException if url or description is null.
   */
  static HostEvent buildEvent(String url, boolean isMainFrame, String description) {
    qkl eventBuilder = HostEvent.DEFAULT_INSTANCE.k();
    qkl errorBuilder = ResourceErrorInfo.DEFAULT_INSTANCE.k();
    errorBuilder.t();
    ResourceErrorInfo urlInfo = (ResourceErrorInfo)errorBuilder.b;
    url.getClass();
    urlInfo.url = url;
    errorBuilder.t();
    ((ResourceErrorInfo)errorBuilder.b).isMainFrame = isMainFrame;
    errorBuilder.t();
    ResourceErrorInfo descriptionInfo = (ResourceErrorInfo)errorBuilder.b;
    description.getClass();
    descriptionInfo.description = description;
    eventBuilder.t();
    HostEvent event = (HostEvent)eventBuilder.b;
    ResourceErrorInfo errorInfo = (ResourceErrorInfo)errorBuilder.q();
    errorInfo.getClass();
    event.id = errorInfo;
    event.type = 21;
    return (HostEvent)eventBuilder.q();
  }

  /**
   * Returns true to block the load in the WebView and false to let it proceed.
   */
  private final boolean shouldOverrideUrl(WebView view, Uri uri) {
    // normalizeScheme lowercases the scheme, so "TEL:" is handled like "tel:".
    String scheme = uri.normalizeScheme().getScheme();
    boolean shouldOverride = true;
    if (scheme != null && allowedSchemes.contains(scheme)) {
      // tel:, sms: and mailto: links are handed to other apps.
      String action;
      switch (scheme) {
        case "tel":
          action = "android.intent.action.DIAL";
          break;
        case "sms":
        case "mailto":
          action = "android.intent.action.SENDTO";
          break;
        default:
          action = "android.intent.action.VIEW";
      }

      if (!TextUtils.isEmpty(action)) {
        Intent intent = new Intent(action, uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a
        // non-Activity context.
        intent.setFlags(268435456);

        try {
          view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No app handles the link; the load is still blocked.
        }
      }
    } else if (uri.getAuthority() != null && uri.getScheme() != null) {
      // Only URLs under an allowed URL's scheme, authority and path prefix load in the WebView.
      List allowed = this.allowedUrls;
      // The cast means allowedUrls must be an nly here, otherwise a ClassCastException is thrown.
      int size = ((nly)this.allowedUrls).d;
      for (int i = 0; i < size; i++) {
        Uri allowedUri = (Uri)allowed.get(i);
        if (uri.getAuthority().equals(allowedUri.getAuthority()) && uri.getScheme().equals(allowedUri.getScheme())) {
          List<String> allowedSegments = allowedUri.getPathSegments();
          List<String> segments = uri.getPathSegments();
          // Matching is by whole path segments, ignoring query and fragment: allowed segments
          // [app] accept [app] and [app, home] but not [apple] or []; scheme and authority must be
          // equal strings.
          if (allowedSegments.size() <= segments.size() && segments.subList(0, allowedSegments.size()).equals(allowedSegments)) {
            return false;
          }
        }
      }
    }

    // URLs with no scheme or authority, or with no matching entry, fall through to true and are
    // blocked.
    return shouldOverride;
  }

  /**
   * Reports each finished page to the sink as a type-22 event carrying its URL.
   */
  @Override
  public final void onPageFinished(WebView view, String url) {
    qkl eventBuilder = HostEvent.DEFAULT_INSTANCE.k();
    qkl pageBuilder = PageFinishedInfo.DEFAULT_INSTANCE.k();
    pageBuilder.t();
    PageFinishedInfo pageInfo = (PageFinishedInfo)pageBuilder.b;
    url.getClass();
    pageInfo.url = url;
    eventBuilder.t();
    HostEvent event = (HostEvent)eventBuilder.b;
    PageFinishedInfo builtPageInfo = (PageFinishedInfo)pageBuilder.q();
    builtPageInfo.getClass();
    event.id = builtPageInfo;
    event.type = 22;
    HostEvent hostEvent = (HostEvent)eventBuilder.q();
    this.sink.send(hostEvent);
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    nno logger = MicroappWebViewClient.logger;
    Level level;
    // Main-frame failures log at WARNING, subresource failures at INFO.
    if (request.isForMainFrame()) {
      level = Level.WARNING;
    } else {
      level = Level.INFO;
    }

    ((nnl)logger.a(level).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "onReceivedError", 130, "MicroappWebViewClient.java")).x("Received error for resource %s: %s isForMainFrame: %b", request.getUrl(), error.getDescription(), request.isForMainFrame());
    int errorCode = error.getErrorCode();
    // Only code -1 (ERROR_UNKNOWN) with description net::ERR_CACHE_MISS is skipped; code -2 with
    // the same text, or -1 with other text, still produces an event.
    if (errorCode != -1 || !"net::ERR_CACHE_MISS".contentEquals(error.getDescription())) {
      EventSink sink = this.sink;
      StringBuilder url = new StringBuilder(request.getUrl().toString());
      boolean isForMainFrame = request.isForMainFrame();
      sink.send(buildEvent(url.toString(), isForMainFrame, error.getDescription().toString()));
    }
  }

  @Override
  public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
    nno logger = MicroappWebViewClient.logger;
    Level level;
    if (request.isForMainFrame()) {
      level = Level.WARNING;
    } else {
      level = Level.INFO;
    }

    ((nnl)logger.a(level).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "onReceivedHttpError", 151, "MicroappWebViewClient.java")).y("Received http error %s: %s-%s isForMainFrame: %b", request.getUrl(), response.getStatusCode(), response.getReasonPhrase(), request.isForMainFrame());
    // Every HTTP error is forwarded with its reason phrase as description; the status code is only
    // logged.
    EventSink sink = this.sink;
    StringBuilder url = new StringBuilder(request.getUrl().toString());
    boolean isForMainFrame = request.isForMainFrame();
    sink.send(buildEvent(url.toString(), isForMainFrame, response.getReasonPhrase()));
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    ((nnl)((nnl)logger.c()).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "onReceivedSslError", 166, "MicroappWebViewClient.java")).x("Received SSL error for resource %s: Cert: %s Primary error code: %d", error.getUrl(), error.getCertificate(), error.getPrimaryError());
    // After logging, the base class handles the error, which cancels the load.
    super.onReceivedSslError(view, handler, error);
  }

  @Override
  public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
    ((nnl)((nnl)logger.c()).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "onRenderProcessGone", 175, "MicroappWebViewClient.java")).F(renderProcessGoneDetail.didCrash(), renderProcessGoneDetail.rendererPriorityAtExit());
    // Destroys the dead WebView, reports a main-frame type-21 event with an empty URL such as
    // "...didCrash:true rendererPriorityAtExit:2", and returns true so the app process is not
    // killed along with the renderer.
    webView.destroy();
    EventSink eventSink = this.sink;
    Object[] objects = new Object[]{renderProcessGoneDetail.didCrash(), renderProcessGoneDetail.rendererPriorityAtExit()};
    String formattedMsg = String.format(Locale.ENGLISH, "Microapp WebView rendering process crashes. didCrash:%b rendererPriorityAtExit:%d", objects);
    HostEvent hostEvent = buildEvent("", true, formattedMsg);
    eventSink.send(hostEvent);
    return true;
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    request.isForMainFrame();
    request.getUrl();
    // The key is the full request Uri, so it must equal the Uri parsed in methodSetBundleCache,
    // query included.
    BundleCacheEntry entry = (BundleCacheEntry)this.bundleCache.entries.get(request.getUrl());
    WebResourceResponse response = null;
    // Unexpired bundle cache entries are served from memory.
    if (entry != null && entry.expiry >= Instant.now().toEpochMilli()) {
      InputStream body = entry.body.h();
      int compression;
      // Stored compression 0 maps to 2 and 1 maps to 3; only 3 wraps the body in GZIPInputStream,
      // so 0 and unknown values serve the bytes as stored.
      switch (entry.compression) {
        case 0:
          compression = 2;
          break;
        case 1:
          compression = 3;
          break;
        default:
          compression = 0;
      }

      InputStream data;
      try {
        // GZIPInputStream reads the header in its constructor, so a non-gzip body throws here, is
        // logged, and null lets the normal load proceed.
        data = compression != 0 && compression == 3 ? new GZIPInputStream(body) : body;
      } catch (IOException e) {
        ((nnl)((nnl)((nnl)BundleCache.logger.b()).h(e)).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache", "get", 47, "WebViewBundleCache.java")).u("Could not decode bundle cache entry %s", request.getUrl());
        return response;
      }

      request.getUrl();
      // mimeType and encoding come from the entry; no status or headers are set on the response.
      response = new WebResourceResponse(entry.mimeType, entry.encoding, data);
    }

    return response;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
    // Blocked URLs are logged and true stops the WebView navigating; allowed ones return false.
    boolean shouldOverride = this.shouldOverrideUrl(webView, request.getUrl());
    if (shouldOverride) {
      ((nnl)((nnl)logger.c()).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "shouldOverrideUrlLoading", 61, "MicroappWebViewClient.java")).u("Overriding url load: %s", request.getUrl());
      return true;
    }
    return false;
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    // This older callback is always reported as a main-frame error with the failing URL and
    // description.
    super.onReceivedError(view, errorCode, description, failingUrl);
    ((nnl)((nnl)logger.c()).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebViewClient", "onReceivedError", 122, "MicroappWebViewClient.java")).w("Received error for resource %s: %s", failingUrl, description);
    this.sink.send(buildEvent(failingUrl, true, description));
  }
}
