/*
 * Flutter plugin on a method channel that asks a client for phone-number verification data on
 * behalf of this app. onAttachedToEngine sets the package name, the package manager and the client
 * that both calls depend on, and onDetachedFromEngine clears them, so calls are served only
 * between those two. The hint request sends the package name and certificate hash in a Bundle, and
 * the token request sends a fixed project number with one feature. Both requests return a Task
 * whose listeners answer the Dart result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class VerifiedPhoneNumbersPlugin
    implements MethodChannel.MethodCallHandler, FlutterPlugin {
  private MethodChannel channel;

  private String packageName;

  private PackageManager packageManager;

  PackageSignatureClient client;

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    long cloudProjectNumber;
    switch (call.method) {
      case "verifiedPhoneNumbersMethod":
        Bundle arguments = new Bundle();
        // The Bundle carries the hint policy with this app's identity, and the certificate hash is
        // an empty string if it cannot be computed.
        arguments.putString("policy_id", "hint");
        arguments.putString("package_name", this.packageName);
        String certificateHash = getCertificateHash();
        arguments.putString("certificate_hash", certificateHash);
        AccountsClient client = this.client;
        RequestCall call2 = new RequestCall(arguments, 1);
        RequestBuilder builder = new RequestBuilder();
        builder.requestCall = call2;
        builder.featureCode = 11901;
        RequestSink sink = builder.build();
        Task task = client.send(sink);
        // The listeners are built with mode 14 and are given the channel result, so the reply to
        // Dart comes from them when the task finishes.
        task.addOnSuccessListener(new ResultCallback(result, 14));
        task.addOnFailureListener(new FailureHandler(result, 14));
        break;
      case "getIidTokenMethod":
        cloudProjectNumber = 821562894021L;
        AccountsClient client2 = this.client;
        // Mode 0 makes SuccessHandler2 reply with the signature, timestamp, id token and this
        // plugin's certificate hash.
        SuccessHandler2 successHandler = new SuccessHandler2(this, result, 0);
        FailureHandler failureHandler = new FailureHandler(result, 15);
        RequestIdHolder requestIdHolder = new RequestIdHolder(Long.valueOf(cloudProjectNumber));
        RequestCall call3 = new RequestCall(requestIdHolder, 0);
        RequestBuilder builder2 = new RequestBuilder();
        builder2.requestCall = call3;
        ApiFeature[] apiFeatureArr = new ApiFeature[1];
        apiFeatureArr[0] = VerifiedPhoneNumbersFeature.VERIFIED_PHONE_NUMBERS;
        // Unlike the hint request, this request lists the verified phone numbers feature
        // explicitly.
        builder2.features = apiFeatureArr;
        builder2.featureCode = 11903;
        RequestSink sink2 = builder2.build();
        Task task2 = client2.send(sink2);
        task2.addOnSuccessListener(successHandler);
        task2.addOnFailureListener(failureHandler);
        break;
      default:
        result.notImplemented();
    }
  }

  // Base64 (no wrap) of the SHA-1 digest of the app's signing certificate, or "" if unavailable.
  public final String getCertificateHash() {
    List signatures;
    String str = "";
    try {
      signatures = PackageSignatureUtils.getSignatures(this.packageManager, this.packageName);
      // From SDK 33 the first of any number of signatures is hashed; below 33 exactly one is
      // required, so for example two signatures on SDK 30 give "", while two on SDK 34 give the
      // hash of the first one.
      if ((Build.VERSION.SDK_INT >= 33 ? signatures.isEmpty() : signatures.size() != 1)) {
        return str;
      }
      MessageDigest instance = MessageDigest.getInstance("SHA-1");
      Signature sig = (Signature) signatures.get(0);
      byte[] byteArray = sig.toByteArray();
      byte[] digestBytes = instance.digest(byteArray);
      return Base64.encodeToString(digestBytes, 2);
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      return str;
    }
  }

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    Context applicationContext = binding.getApplicationContext();
    MethodChannel methodChannel =
        new MethodChannel(messenger, "plugins.gpay.google.com/constellation");
    this.channel = methodChannel;
    methodChannel.setMethodCallHandler(this);
    // The package name and package manager come from the application context, so the hash always
    // describes this app's own signing certificate.
    this.packageName = applicationContext.getPackageName();
    this.packageManager = applicationContext.getPackageManager();
    this.client = new PackageSignatureClient(applicationContext);
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.packageName = null;
    this.packageManager = null;
    this.client = null;
  }
}
