package com.google.android.apps.nbu.paisa.discovery.hyperproximity.bpsk;

import java.nio.ByteBuffer;

/** Provides Jni methods for Encoder. */
public final class BpskEncoder$Native {
  /**
   * Creates a native encoder from the given configuration bytes.
   *
   * @return Handle of the native encoder.
   */
  public static native ByteBuffer initialize(byte[] configBytes);

  /**
   * Encode a byte array.
   *
   * @param encoder Native instance returned by {@link BpskEncoder$Native#initialize}.
   */
  public static native byte[] encode(
      ByteBuffer encoder, byte[] payload);

  /**
   * Release an encoder.
   *
   * @param encoder Native instance previously returned by
   *  {@link BpskEncoder$Native#initialize}.
   */
  public static native void release(ByteBuffer encoder);

  /**
   * Holds only static JNI entry points and is never instantiated. A handle from initialize serves
   * encode until it is passed to release.
   */
  private BpskEncoder$Native() {
  }
}
