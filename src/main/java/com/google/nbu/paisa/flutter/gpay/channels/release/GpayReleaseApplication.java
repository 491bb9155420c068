/*
 * Provides the release app's UPI component, built from and bound to this application instance.
 */
package com.google.nbu.paisa.flutter.gpay.channels.release;

import unnamed.InjectingApplication;
import unnamed.UpiComponent;

public final class GpayReleaseApplication extends InjectingApplication {

  @Override
  public final UpiComponent getUpiComponent() {
    // Each call builds a new component; no instance is cached or reused here.
    return new UpiComponent(this);
  }
}
