package com.google.mobile.flutter.contrib.aot;

import android.content.Context;
import android.os.Trace;

import io.flutter.embedding.engine.loader.ApplicationInfoLoader;

import unnamed.ClientBuilder;
import unnamed.LogRecord;
import unnamed.Logger2;

/** A utility class for prewarming AOT library */
public final class AotPrewarmer {

  private static final Logger2 logger = Logger2.forClass("com/google/mobile/flutter/contrib/aot/AotPrewarmer");

  /** Prewarms the AOT shared library in native code; failures are only logged. */
  public static void prewarm(Context context) {
    Trace.beginSection(ClientBuilder.traceName("AotPrewarmer#prewarm"));
    try {
      // The library name is read before loading the JNI bridge. A lookup failure is caught below
      // and only logged, never rethrown.
      String aotSharedLibraryName = ApplicationInfoLoader.load(context).aotSharedLibraryName;
      // The bridge must be loaded before nativePrewarm runs. If it is missing,
      // UnsatisfiedLinkError is thrown, and the catch handles it.
      System.loadLibrary("aot_prewarmer_jni");
      nativePrewarm(aotSharedLibraryName);
    } catch (Exception | UnsatisfiedLinkError e) {
      ((LogRecord) ((LogRecord) ((LogRecord) logger.atSevere()).withCause(e))
              .withSource("com/google/mobile/flutter/contrib/aot/AotPrewarmer", "startBackgroundPrewarm", 48, "AotPrewarmer.java"))
              .log("Failed to prewarm AOT library.");
    } finally {
      // Runs on success and on failure, so the section opened by beginSection is always closed on
      // this thread.
      Trace.endSection();
    }
  }

  private static native void nativePrewarm(String sharedLibraryName);
}
