/*
 * Registers this object with ConstellationApi on engine attach and captures the app's package
 * name, package manager and two client helpers from the application context. Detaching unregisters
 * by passing null and clears those fields. mapStatusCode turns API status codes into
 * ConsentErrorCode values for failure replies, and getSigningCertificateSha1 fingerprints the
 * app's signing certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An Android implementation of the Constellation plugin that handles platform channels.
 */
public final class ConstellationPlugin implements FlutterPlugin {
  public static final LoggerFactory TAG = LoggerFactory
      .forClassName("com/google/nbu/paisa/flutter/plugins/constellation/ConstellationPlugin");
  public PhoneNumberClient clientHelper;
  public String packageName;
  public PackageManager packageManager;
  public ConfigClient configHelper;
  public final AtomicInteger requestCounter = new AtomicInteger(0);

  /**
   * Only ApiUnavailableException status codes 5000 to 5009 are translated, so 5003 becomes
   * THROTTLED; any other exception or code, such as 5010, returns the caller's default unchanged.
   */
  public static ConsentErrorCode mapStatusCode(Exception exception,
      ConsentErrorCode returnedConsentErrorCode) {
    if (exception instanceof ApiUnavailableException) {
      switch (((ApiUnavailableException) exception).getStatusCode()) {
        case 5006:
          returnedConsentErrorCode =  ConsentErrorCode.NETWORK_NOT_AVAILABLE;
          break;
        case 5004:
          returnedConsentErrorCode = ConsentErrorCode.LOCAL_ERROR;
          break;
        case 5002:
        case 5007:
        case 5008:
        case 5009:
          returnedConsentErrorCode = ConsentErrorCode.RPC_FAILURE;
          break;
        case 5003:
          returnedConsentErrorCode = ConsentErrorCode.THROTTLED;
          break;
        case 5001:
          returnedConsentErrorCode = ConsentErrorCode.CONSENT_NEEDED;
          break;
        case 5000:
          returnedConsentErrorCode = ConsentErrorCode.PERMISSION_NEEDED;
          break;
        case 5005:
          returnedConsentErrorCode = ConsentErrorCode.UNSUPPORTED_OPERATION;
          break;
        default:
          break;
      }
    }
    return returnedConsentErrorCode;
  }

  /**
   * Gets the SHA-1 signature of the signing certificate for the package.
   *
   * @return The SHA-1 signature if we were able to get it otherwise an empty string.
   */
  public String getSigningCertificateSha1() {
    String sigHeader = "";
    List<Signature> sigs;
    try {
      sigs = ClientBuilder
          .getSignatures(packageManager, packageName);
      // From SDK 33 the first of any number of signatures is used; earlier versions require
      // exactly one, so an app with several signatures gets the empty string.
      if (Build.VERSION.SDK_INT >= 33 ? !sigs.isEmpty() : sigs.size() == 1) {
        Signature sig = sigs.get(0);
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] digest = md.digest(sig.toByteArray());
        // NO_WRAP keeps the result on one line: the 20-byte SHA-1 digest encodes to 28 characters.
        return Base64.encodeToString(digest, Base64.NO_WRAP);
      }
    } catch (PackageManager.NameNotFoundException
        | NoSuchAlgorithmException e) {
      // A missing package or a missing SHA-1 provider also yields the empty string instead of
      // throwing.
      return "";
    }

    return sigHeader;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    ConstellationApi.setUp(binding.getBinaryMessenger(), this);
    Context context = binding.getApplicationContext();
    packageName = context.getPackageName();
    packageManager = context.getPackageManager();
    clientHelper = new PhoneNumberClient(context);
    configHelper = new ConfigClient(context);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Passing null removes this plugin as the API handler before its fields are cleared.
    ConstellationApi.setUp(binding.getBinaryMessenger(), null);
    packageName = null;
    packageManager = null;
    clientHelper = null;
    configHelper = null;
  }
}
