/*
 * Serves a handle-based channel whose calls run on a background task queue. initMethod asks the
 * supplier built at engine attach for a new hag, stores it under a fresh integer id and returns
 * that id. isValidMethod, snapshotMethod and closeMethod look up the hag by that id, while
 * getResultsMethod makes a one-off request without creating a handle. Detaching clears the
 * supplier and every stored handle, so calls must come between attach and detach.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class DroidGuardPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  private static final nno logger =
      nno.h("com/google/android/flutter/plugins/droidguard/DroidGuardListener");
  /**
   * Volatile because attach and detach write it, while the background queue reads it.
   */
  private volatile ndd droidGuard;
  public final Function factory;
  private MethodChannel channel;
  /**
   * Starts at 1, so the first handle is 1 and the next is 2; it is not reset on detach, so ids are
   * never reused within one plugin instance.
   */
  private final AtomicInteger handleCounter;
  /**
   * Concurrent map because method calls run on the background queue rather than the platform
   * thread.
   */
  private final Map handles;

  public DroidGuardPlugin() {
    lce function = new lce(1);
    this.handleCounter = new AtomicInteger(1);
    this.handles = new ConcurrentHashMap<>();
    this.factory = function;
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Context applicationContext = flutterPluginBinding.getApplicationContext();
    this.droidGuard = dcc.ak(new gje(this, applicationContext, 1, null));
    BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
    // The background queue keeps the slow init, snapshot and results calls off the platform
    // thread.
    BinaryMessenger.TaskQueue queue = binaryMessenger.makeBackgroundTaskQueue();
    this.channel =
        new MethodChannel(
            binaryMessenger, "plugins.flutter.io/droidguard", StandardMethodCodec.INSTANCE, queue);
    this.channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    this.droidGuard = null;
    this.handles.clear();
    this.channel.setMethodCallHandler(null);
    this.channel = null;
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    String method = methodCall.method;
    nof tagKey = now.a;
    switch (method) {
        case "initMethod":
          String flowName = (String) methodCall.argument("flowName");
          ndd initSupplier = this.droidGuard;
          // getClass throws NullPointerException when the supplier was cleared by detach; this
          // happens outside the try, so it is not turned into an error reply.
          initSupplier.getClass();
          try {
            hag newHandle = ((haf) initSupplier.cd()).a(flowName);
            int andIncrement = this.handleCounter.getAndIncrement();
            // The handle is stored before the id is sent, so a following isValidMethod or
            // snapshotMethod call with that id finds it.
            this.handles.put(Integer.valueOf(andIncrement), newHandle);
            result.success(Integer.valueOf(andIncrement));
            return;
          } catch (RuntimeException e) {
            a.bB(
                logger.c().g(now.a, "DroidGuardPlugin"),
                "Error in init",
                "com/google/android/flutter/plugins/droidguard/DroidGuardListener",
                "init",
                'm',
                "DroidGuardListener.java",
                e);
            // Reports the failure with the code "exception" and the exception's message.
            result.error("exception", e.getMessage(), e);
            return;
          }
        case "isValidMethod":
          Integer validKey = (Integer) methodCall.argument("droidGuardHandle");
          hag validHandle = (hag) this.handles.get(validKey);
          // Replies false both for an unknown id and for a stored handle whose b() is false.
          result.success(Boolean.valueOf(validHandle != null && validHandle.b()));
          return;
        case "snapshotMethod":
          Integer snapshotKey = (Integer) methodCall.argument("droidGuardHandle");
          hag snapshotHandle = (hag) this.handles.get(snapshotKey);
          // Only a stored handle whose b() is true is used; otherwise the error names the
          // requested id.
          if (snapshotHandle == null || !snapshotHandle.b()) {
            result.error(
                "invalidHandleError",
                "Invalid droidguard handle ".concat(String.valueOf(snapshotKey)),
                "");
            return;
          }
          Map snapshotArgs = (Map) methodCall.argument("droidGuardArgs");
          try {
            result.success(snapshotHandle.a(snapshotArgs));
            return;
          } catch (RuntimeException e) {
            result.error("exception", e.getMessage(), e);
            return;
          }
        case "closeMethod":
          Integer closeKey = (Integer) methodCall.argument("droidGuardHandle");
          hag closeHandle = (hag) this.handles.get(closeKey);
          if (closeHandle != null) {
            closeHandle.close();
          }
          // Removal and the success reply happen even for an unknown id, so closing twice is
          // harmless.
          this.handles.remove(closeKey);
          result.success(null);
          return;
        case "getResultsMethod":
          String resultsFlowName = (String) methodCall.argument("flowName");
          Map resultsArgs = (Map) methodCall.argument("droidGuardArgs");
          ndd resultsSupplier = this.droidGuard;
          resultsSupplier.getClass();
          try {
            // Uses the supplier's value directly and stores no handle, so nothing needs closing
            // afterwards.
            result.success(((hff) ((haf) resultsSupplier.cd()).a).b(resultsFlowName, resultsArgs));
            return;
          } catch (RuntimeException e) {
            a.bB(
                logger.c().g(now.a, "DroidGuardPlugin"),
                "Error in GetResults",
                "com/google/android/flutter/plugins/droidguard/DroidGuardListener",
                "getResults",
                '_',
                "DroidGuardListener.java",
                e);
            result.error("exception", e.getMessage(), e);
            return;
          }
        default:
          result.notImplemented();
    }
  }
}
