package com.google.android.apps.nbu.paisa.discovery.hyperproximity.bpsk;

import java.nio.ByteBuffer;

/** Provides Jni methods for BpskDecoder. */
public final class BpskDecoder$Native {
  /**
   * Creates a native decoder from the given configuration bytes.
   *
   * @return Handle of the native decoder.
   */
  public static native ByteBuffer initialize(byte[] configBytes);

  /**
   * Decode samples on the given symbol rate by the given decoder.
   *
   * @param decoder Native instance returned by {@link BpskDecoder$Native#initialize}.
   */
  public static native byte[] decode(
      ByteBuffer decoder, float[] fSamples, int symbol_rate);

  /**
   * Release a decoder.
   *
   * @param decoder Native instance previously returned by
   *  {@link BpskDecoder$Native#initialize}.
   */
  public static native void release(ByteBuffer decoder);

  /**
   * Holds only static JNI entry points and is never instantiated. A handle from initialize is
   * passed to decode until it is given to release.
   */
  private BpskDecoder$Native() {
  }
}
