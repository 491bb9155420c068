/*
 * Holds no state or behavior; the private constructor blocks instantiation.
 */
package com.google.android.apps.nbu.paisa.discovery.hyperproximity.signalprofiler.bandpass;

/** Butterworth bandpass filter. */
public final class ButterworthFilter {
  private ButterworthFilter() {}
}
