/*
 * Receiver glue that gives its base class the PackageReplacedEventLoggerEntryPoint type and, for
 * an instance of that entry point, returns its packageReplacedEventLogger as the listener.
 */
package com.google.android.apps.nbu.paisa.user.common.appversionmanager;

import unnamed.ListenerHandle;
import unnamed.ListenerReceiver;
import unnamed.PackageReplacedEventLoggerEntryPoint;

public final class PackageReplacedEventLogger_Receiver extends ListenerReceiver {
  public PackageReplacedEventLogger_Receiver() {
    super(PackageReplacedEventLoggerEntryPoint.class);
  }

  @Override
  protected final ListenerHandle getListener(final Object instance) {
    return ((PackageReplacedEventLoggerEntryPoint) instance).packageReplacedEventLogger();
  }
}
