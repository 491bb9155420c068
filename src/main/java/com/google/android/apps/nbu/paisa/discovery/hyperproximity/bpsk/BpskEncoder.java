package com.google.android.apps.nbu.paisa.discovery.hyperproximity.bpsk;

import java.nio.ByteBuffer;

import unnamed.EncodedPayload;
import unnamed.ProtoParser;
import unnamed.ProtoParseException;

/**
 * Wrapper around a native BPSK encoder.
 */
public final class BpskEncoder {
  /**
   * The handle comes from BpskEncoder$Native.initialize. While it is null, encode throws
   * IllegalStateException.
   */
  public ByteBuffer nativeHandle;

  public BpskEncoder(ByteBuffer nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  /** Encode the given payload; returns null if the native result could not be parsed. */
  public EncodedPayload encode(byte[] payload) {
    if (nativeHandle == null) {
      throw new IllegalStateException("Encoder is not initialized");
    }
    // Stays null if the native bytes fail to parse, so callers must check for null.
    EncodedPayload result = null;
    try {
      byte[] encoded = BpskEncoder$Native.encode(nativeHandle, payload);
      result = ProtoParser.parseFrom(EncodedPayload.DEFAULT_INSTANCE, encoded);
    } catch (ProtoParseException ignored) { }
    return result;
  }
}
