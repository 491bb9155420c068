/*
 * Checks that CronetLoggerImpl accepts a sample rate of 1 and rejects 0 with an
 * IllegalArgumentException carrying this exact message.
 */
package com.google.net.cronet.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Cronet's telemetry logger refuses a sample rate that samples nothing. */
public class CronetLoggerImplTest {
  @Test
  public void nonPositiveSampleRate_isRefused() {
    // Must not throw; any exception here fails the test before the 0 case is tried.
    new CronetLoggerImpl(1);
    IllegalArgumentException e =
        assertThrows(IllegalArgumentException.class, () -> new CronetLoggerImpl(0));
    assertEquals("Expect sample rate to be > 0 sample(s) per second", e.getMessage());
  }
}
