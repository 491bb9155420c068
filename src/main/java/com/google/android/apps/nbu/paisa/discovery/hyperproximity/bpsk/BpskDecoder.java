package com.google.android.apps.nbu.paisa.discovery.hyperproximity.bpsk;

import java.nio.ByteBuffer;

import unnamed.Checks;
import unnamed.DecodedPayload;
import unnamed.ProtoParser;
import unnamed.ProtoParseException;

/**
 * Wrapper around a native BPSK decoder.
 *
 * <p>{@link BpskDecoder} takes in a symbol_rate on every decode request.
 */
public final class BpskDecoder {
  /**
   * The handle comes from BpskDecoder$Native.initialize. While it is null, decodeSamples throws
   * IllegalStateException.
   */
  public ByteBuffer nativeHandle;

  public BpskDecoder(ByteBuffer nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  /**
   * Decode samples on the given symbol rate.
   *
   * @param symbolRate - Symbol rate of the data to be decoded.
   * @return the decoded payload, or null if the native result could not be parsed.
   */
  public DecodedPayload decodeSamples(float[] audioSamples, int symbolRate) {
    Checks.checkNotNull(audioSamples, "audioSamples is null");
    if (nativeHandle == null) {
      throw new IllegalStateException("Decoder is not initialized");
    }
    // Returns null rather than throwing when the native bytes do not parse as a DecodedPayload, so
    // callers must check for null.
    DecodedPayload payload = null;
    try {
      byte[] decoded = BpskDecoder$Native.decode(nativeHandle, audioSamples, symbolRate);
      payload = ProtoParser.parseFrom(DecodedPayload.DEFAULT_INSTANCE, decoded);
    } catch (ProtoParseException ignored) { }
    return payload;
  }
}
