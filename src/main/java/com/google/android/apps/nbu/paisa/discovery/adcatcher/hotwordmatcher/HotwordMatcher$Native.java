package com.google.android.apps.nbu.paisa.discovery.adcatcher.hotwordmatcher;

import java.nio.ByteBuffer;

/** Native methods of the hotword matcher. */
public final class HotwordMatcher$Native {
  /** Creates a native hotword matcher and returns a handle to it. */
  public static native ByteBuffer initialize(byte[] model, byte[] hotwords);

  /** Releases the native hotword matcher. */
  public static native void release(ByteBuffer matcher);

  /** Returns the parameters of the hotword matcher. */
  public static native byte[] getparams(ByteBuffer matcher);

  /** Returns the serialized match context of the hotword matcher. */
  public static native ByteBuffer getMatchContext(ByteBuffer matcher);

  /** Returns the serialized match result for the given data. */
  public static native byte[] getMatchResult(ByteBuffer matcher, byte[] audio_);

  /** Releases a match context. */
  public static native void releaseMatchContext(ByteBuffer matcherPtr_);
}
