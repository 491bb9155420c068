/*
 * Runs the Java wrappers of the BPSK encoder and decoder without their native library. Their
 * argument and handle checks must fire before any native call. The decoder checks its samples
 * first and its handle second, and a non-null handle lets a call reach the native method.
 */
package com.google.android.apps.nbu.paisa.discovery.hyperproximity.bpsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import org.junit.Test;

/** The Java side of the native BPSK modem keeps its own checks; the native library is absent. */
public class BpskCodecTest {

  @Test
  public void encoderWithoutHandleRefuses() {
    // A null handle makes encode fail before any native method is reached.
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> new BpskEncoder(null).encode(new byte[] {1, 2}));
    assertEquals("Encoder is not initialized", e.getMessage());
  }

  @Test
  public void decoderChecksSamplesThenHandle() {
    BpskDecoder decoder = new BpskDecoder(null);
    NullPointerException noSamples =
        assertThrows(NullPointerException.class, () -> decoder.decodeSamples(null, 1200));
    assertEquals("audioSamples is null", noSamples.getMessage());
    IllegalStateException noHandle =
        assertThrows(IllegalStateException.class, () -> decoder.decodeSamples(new float[4], 1200));
    assertEquals("Decoder is not initialized", noHandle.getMessage());
  }

  @Test
  public void withHandleCallsTheMissingNativeLibrary() {
    // An 8-byte direct buffer is a non-null handle, so the Java checks pass and the call reaches a
    // native method that is not loaded.
    BpskEncoder encoder = new BpskEncoder(ByteBuffer.allocateDirect(8));
    assertThrows(UnsatisfiedLinkError.class, () -> encoder.encode(new byte[] {1}));
  }
}
