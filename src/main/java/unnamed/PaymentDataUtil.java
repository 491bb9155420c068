/*
 * Helpers that identify a calling app through the package manager. getCallingAppSignature and
 * getApkHash hash signing certificates, calculateApplicationFingerprint hashes the APK file
 * itself, and getAppIntentInfo combines package name, version code, certificate fingerprints, APK
 * fingerprint and a wallet meta-data flag into an AppIntentInfo protobuf through copy-on-write
 * builders. Lookup failures are logged and turned into absent values, empty strings or unset
 * fields rather than thrown. Every hash is rendered by toHexString as upper-case, colon-separated
 * hex.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.List;

/** Utility methods for hashing and describing calling apps. */
public final class PaymentDataUtil {
  private static final Logger2 logger =
      Logger2.forClassName(
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil");

  /**
   * Creates a SHA-1 hash of the given APK file associated with a ApplicationInfo instance.
   */
  static ClientRegistry calculateApplicationFingerprint(ApplicationInfo appInfo) {
    MessageDigest digest;
    // A null ApplicationInfo or source directory gives an empty path; opening it then throws
    // FileNotFoundException, and the IOException branch returns the absent value.
    String apkPath = (appInfo == null || appInfo.sourceDir == null) ? "" : appInfo.sourceDir;

    // Get a message digest object for SHA1
    try {
      digest = MessageDigest.getInstance("SHA-1");
      if (digest == null) {
        logger.atWarning().withLogSite("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
            "calculateApplicationFingerprint", 173, "PaymentDataUtil.java").log(
            "Hashing algorithm unavailable for 3rd party APK hashing");
        return MissingValue.INSTANCE;
      }
    } catch (NoSuchAlgorithmException e) {
      ActivityContextProvider.logWithCause(logger.atWarning(),
          "Hashing algorithm unavailable for 3rd party APK hashing",
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
          "calculateApplicationFingerprint", '\u00b1',
          "PaymentDataUtil.java", e);
      return MissingValue.INSTANCE;
    }

    BufferedInputStream fis = null;
    try {
      // Read the APK file and update the digest object.
      fis = new BufferedInputStream(new FileInputStream(apkPath));
      // Reads in 64 KiB chunks, so large APKs are hashed without being loaded whole into memory;
      // read returns -1 at end of file, which ends the loop.
      byte[] byteBuffer = new byte[64 * 1024];
      int readLength = 0;
      while ((readLength = fis.read(byteBuffer, 0, byteBuffer.length)) >= 0) {
        digest.update(byteBuffer, 0, readLength);
      }
    } catch (IOException e) {
      logger.atWarning().withCause(e).withLogSite("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
          "calculateApplicationFingerprint", 192, "PaymentDataUtil.java").logFormat(
          "Hashing failure reading 3rd party APK %s", apkPath);
      return MissingValue.INSTANCE;
    } finally {
      // Close the stream
      if (fis != null) {
        try {
          // A failure to close does not change the result, because the digest has already taken in
          // every byte that was read.
          fis.close();
        } catch (IOException ignored) {
        }
      }
    }

    // The result is an upper-case, colon-separated SHA-1 of the whole file; its 20 bytes give 59
    // characters (40 hex digits and 19 colons).
    return ClientRegistry.of(toHexString(digest.digest()));
  }

  /**
   * Retrieves the signing key fingerprint of the first signature of the given package.
   *
   * @param context the Context used to retrieve information about the signature of the calling app
   * @param packageName the package name of the calling app
   * @return the signature's string hash representation, or an absent value
   */
  public static ClientRegistry getCallingAppSignature(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    try {
      // Only the first certificate is fingerprinted; an empty list or an unknown package is logged
      // and falls through to the absent value.
      List<Signature> signatures = ClientBuilder.getSignatures(packageManager, packageName);
      if (!signatures.isEmpty()) {
        Signature signature = signatures.get(0);
        return ClientRegistry.of(getSigningKeyFingerprint(signature));
      } else {
        logger.atWarning().withLogSite("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
            "getCallingAppSignature", 117, "PaymentDataUtil.java").logFormat(
            "No signatures found for 3rd party APK hashing of %s", packageName);
      }
    } catch (PackageManager.NameNotFoundException e) {
      ActivityContextProvider.logWithCause(logger.atWarning(),
          "Unable to get package info for 3rd party APK hashing",
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getCallingAppSignature", 'z',
          "PaymentDataUtil.java", e);
    }

    return MissingValue.INSTANCE;
  }

  /** Returns the app intent info container for the given callingPackage. */
  public static AppIntentInfo getAppIntentInfo(
      String callingPackage, Context context, Intent intent) {
    // Starts from the default message; the caller-package section is filled only for a non-empty
    // package name, and the data string only when the intent has one.
    EventMessageBuilder appIntentInfo = AppIntentInfo.DEFAULT_INSTANCE.createBuilder();

    if (!TextUtils.isEmpty(callingPackage)) {
      EventMessageBuilder packageAndSignatures = AndroidIntentInfo.DEFAULT_INSTANCE.createBuilder();

      // package name
      if (!TextUtils.isEmpty(callingPackage)) {
        // Each field write first calls copyOnWrite so the builder owns its own instance, then sets
        // the field's presence bit in bitField0_ together with the value; the same pattern repeats
        // for every field below.
        packageAndSignatures.copyOnWrite();
        AndroidIntentInfo packageNameInfo = (AndroidIntentInfo) packageAndSignatures.instance;
        // getClass() acts as a null check, throwing NullPointerException before a null can reach
        // the field.
        callingPackage.getClass();
        packageNameInfo.bitField0_ |= 2;
        packageNameInfo.packageName_ = callingPackage;
      }

      // get signatures and version code for package
      PackageManager packageManager = context.getPackageManager();

      try {
        // If the package is not found, NameNotFoundException skips every field that follows, so
        // the section holds only the package name.
        PackageInfo packageInfo =
            packageManager.getPackageInfo(callingPackage, 128);
        long versionCode = ClientBuilder.getLongVersionCode(packageInfo);
        packageAndSignatures.copyOnWrite();
        AndroidIntentInfo versionInfo = (AndroidIntentInfo) packageAndSignatures.instance;
        versionInfo.bitField0_ |= 4;
        // The long version code is cast to int, which keeps only its low 32 bits.
        versionInfo.versionCode_ = (int) versionCode;
        List<Signature> signatures = ClientBuilder.getSignatures(packageManager, callingPackage);
        if (!signatures.isEmpty()) {
          for (Signature signature : signatures) {
            String sigFingerprint = getSigningKeyFingerprint(signature);
            packageAndSignatures.copyOnWrite();
            AndroidIntentInfo signaturesInfo = (AndroidIntentInfo) packageAndSignatures.instance;
            sigFingerprint.getClass();
            ProtoList<String> signatureList = signaturesInfo.signatures_;
            // A repeated field may hold a list that cannot be changed; it is replaced by a mutable
            // copy before the first add, and later iterations reuse that copy. Fingerprints are
            // appended in the order the package manager returns the signatures.
            if (!signatureList.isModifiable()) {
              signaturesInfo.signatures_ = ProtoMessage.mutableCopy(signatureList);
            }
            signaturesInfo.signatures_.add(sigFingerprint);
          }
        } else {
          logger.atWarning().withLogSite("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil",
              "getAndroidIntentInfo", 81, "PaymentDataUtil.java").logFormat(
              "No signatures found for 3rd party APK hashing of %s", callingPackage);
        }

        // The custom APK fingerprint
        ClientRegistry fingerprintOptional = PaymentDataUtil.calculateApplicationFingerprint(packageInfo.applicationInfo);
        // An APK that cannot be read leaves apkFingerprint unset instead of failing the whole
        // message.
        if (fingerprintOptional.isPresent()) {
          String fingerprint = (String) fingerprintOptional.get();
          packageAndSignatures.copyOnWrite();
          AndroidIntentInfo fingerprintInfo = (AndroidIntentInfo) packageAndSignatures.instance;
          fingerprintInfo.bitField0_ |= 8;
          fingerprintInfo.apkFingerprint_ = fingerprint;
        }

        // The wallet entry is added under the same key in both branches; its value is the
        // manifest's boolean meta-data when the key is present, and "false" otherwise.
        // Bundle.getBoolean also returns false when the stored value is not a boolean.
        if (packageInfo.applicationInfo != null && packageInfo.applicationInfo.metaData != null && packageInfo.applicationInfo.metaData.containsKey("com.google.android.gms.wallet.api.enabled")) {
          EventMessageBuilder metaDataProto = MetaDataEntry.DEFAULT_INSTANCE.createBuilder();

          String wallet_enabled_value_as_key = "com.google.android.gms.wallet.api.enabled";
          metaDataProto.copyOnWrite();
          MetaDataEntry keyEntry = (MetaDataEntry) metaDataProto.instance;
          keyEntry.bitField0_ |= 1;
          keyEntry.key_ = wallet_enabled_value_as_key;

          String wallet_enable_value_as_value = String.valueOf(packageInfo.applicationInfo.metaData.getBoolean("com.google.android.gms.wallet.api.enabled"));
          metaDataProto.copyOnWrite();
          MetaDataEntry valueEntry = (MetaDataEntry) metaDataProto.instance;
          wallet_enable_value_as_value.getClass();
          valueEntry.bitField0_ |= 2;
          valueEntry.value_ = wallet_enable_value_as_value;

          packageAndSignatures.addMetaData(metaDataProto);
        } else {
          EventMessageBuilder metaDataProto = MetaDataEntry.DEFAULT_INSTANCE.createBuilder();

          String wallet_enabled_value_as_key = "com.google.android.gms.wallet.api.enabled";
          metaDataProto.copyOnWrite();
          MetaDataEntry keyEntry = (MetaDataEntry) metaDataProto.instance;
          keyEntry.bitField0_ |= 1;
          keyEntry.key_ = wallet_enabled_value_as_key;

          String wallet_enable_value_as_value = "false";
          metaDataProto.copyOnWrite();
          MetaDataEntry valueEntry = (MetaDataEntry) metaDataProto.instance;
          valueEntry.bitField0_ |= 2;
          valueEntry.value_ = wallet_enable_value_as_value;

          packageAndSignatures.addMetaData(metaDataProto);
        }
      } catch (PackageManager.NameNotFoundException e) {
        ActivityContextProvider.logWithCause(logger.atWarning(),
            "Unable to get package info for 3rd party APK hashing",
            "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getAndroidIntentInfo", 'k',
            "PaymentDataUtil.java", e);
      }

      // The section is attached even when the package lookup failed; in that case it carries only
      // the package name.
      AndroidIntentInfo built = (AndroidIntentInfo) packageAndSignatures.build();
      appIntentInfo.copyOnWrite();
      AppIntentInfo intentInfoMessage = (AppIntentInfo) appIntentInfo.instance;
      built.getClass();
      intentInfoMessage.androidIntentInfo_ = built;
      intentInfoMessage.bitField0_ |= 2;
    } else {
      logger.atWarning().withLogSite("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getAppIntentInfo", 50,
          "PaymentDataUtil.java").log(
          "Package name not specified for 3rd party APK hashing");
    }
    // Copy the intent's data string, if any, into the proto
    if (!TextUtils.isEmpty(intent.getDataString())) {
      // The intent's full data string is stored; PaymentDataPlugin passes a new empty Intent,
      // which has no data string, so for that caller this field stays unset.
      String scheme = intent.getDataString();
      appIntentInfo.copyOnWrite();
      AppIntentInfo intentInfoMessage = (AppIntentInfo) appIntentInfo.instance;
      scheme.getClass();
      intentInfoMessage.bitField0_ |= 1;
      intentInfoMessage.dataString_ = scheme;
    }
    return (AppIntentInfo) appIntentInfo.build();
  }

  /** Converts a byte array to a hex string representation */
  static String toHexString(byte[] ibuf) {
    // Each byte takes three characters, a colon and two hex digits, so the capacity fits exactly;
    // the leading colon is dropped at the end. For example, bytes 0x0A and 0xFF give ":0A:FF" and
    // then "0A:FF".
    StringBuilder sb = new StringBuilder(ibuf.length * 3);
    Formatter fmt = new Formatter(sb);
    for (byte b : ibuf) {
      fmt.format(":%02X", b);
    }
    // An empty array gives an empty string instead of failing on substring(1).
    return sb.length() > 0 ? sb.substring(1) : "";
  }

  /**
   * Returns apk hash based on signatures.
   *
   * @param packageName the package name to use for looking up signatures to generate hash from.
   * @param context the Context to be used to retrieve PackageManager and generate hash.
   * @return String
   */
  public static String getApkHash(String packageName, Context context) {
    // Stays empty if the package lookup or the creation of the digest fails.
    String apkHashString = "";
    try {
      List<Signature> signatureList =
          ClientBuilder.getSignatures(context.getPackageManager(), packageName);
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      // All certificates go into a single SHA-256 digest in list order, so the result depends on
      // both the set of certificates and their order; a package with no signatures gives the hash
      // of empty input.
      for (Signature signature : signatureList) {
        md.update(signature.toByteArray());
      }
      apkHashString = toHexString(md.digest());
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      ActivityContextProvider.logWithCause(logger.atWarning(),
          "Unable to get package info for 3rd party APK hashing",
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getApkHash", '\u0094',
          "PaymentDataUtil.java", e);
    }
    return apkHashString;
  }

  static String getSigningKeyFingerprint(Signature signature) {
    try {
      // Unlike getApkHash, this hashes a single certificate with SHA-1; if the algorithm is
      // unavailable the result is the empty string.
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      return toHexString(md.digest(signature.toByteArray()));
    } catch (NoSuchAlgorithmException e) {
      ActivityContextProvider.logWithCause(logger.atWarning(), "Hashing algorithm unavailable for 3rd party APK hashing", "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getSigningKeyFingerprint", '\u00e5', "PaymentDataUtil.java", e);
      return "";
    }
  }
}
