/*
 * Answers NFC command APDUs by handing each byte array to a peer object and returning the peer's
 * reply. onCreate builds the peer once from this service's generated component before calling the
 * base onCreate, and onDestroy marks the service destroyed after the base teardown. peer() is the
 * only way to the peer and throws before onCreate has set it or after onDestroy has run. Each
 * callback runs in a trace scope that is closed on success and on failure.
 */
package com.google.android.apps.nbu.paisa.user.nfc;

import android.os.Bundle;

import unnamed.ApduPeer;
import unnamed.ApduServiceBase;
import unnamed.Bootstrap;
import unnamed.Checks;
import unnamed.GeneratedComponent;
import unnamed.PeerProvider;
import unnamed.ServiceComponent;
import unnamed.Throwables;
import unnamed.TraceFlags;
import unnamed.TraceHelper;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;

/** NFC service that hands incoming command APDUs to its peer. */
public final class UpiOverNfcService extends ApduServiceBase implements PeerProvider {
  private final TraceHelper tracer = new TraceHelper(this);

  /**
   * Set once in onCreate and never cleared; it stays non-null after onDestroy, which is why
   * destroyed is tracked separately.
   */
  private ApduPeer peer;
  private boolean creating;
  private boolean destroyed;

  @Deprecated
  public UpiOverNfcService() {
    // Runs on every construction, before any lifecycle callback.
    Bootstrap.initialize();
  }

  /** Returns the generated peer class, non-null. */
  @Override
  public final ApduPeer peer() {
    // The null check comes first, so a call before onCreate reports "before initialized" even
    // though destroyed is still false.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onCreate() {
    TraceScope ts = TraceHelper.begin(Tracer.current(), tracer.label("Creating"),
        Tracer.restricted(tracer.spanName("onCreate"),
            TraceFlags.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS));
    try {
      creating = true;
      // Fails before any peer is built if the application is not a GeneratedComponent.
      Checks.checkState(getApplication() instanceof GeneratedComponent);
      if (peer == null) {
        if (!creating) {
          throw new IllegalStateException("createPeer() called outside of onCreate");
        }
        if (destroyed) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        // Builds the component in its own trace section before the peer is taken from it.
        TraceSection ts1 = Tracer.section("CreateComponent");
        try {
          // This first call runs inside the CreateComponent section; the second call below fetches
          // the component again for the cast and the peer lookup.
          generatedComponent();
        } catch (Throwable $ex) {
          try {
            ts1.close();
          } catch (Throwable $suppressed) {
            Throwables.addSuppressed($ex, $suppressed);
          }
          throw $ex;
        }
        ts1.close();
        TraceSection ts2 = Tracer.section("CreatePeer");
        try {
          ServiceComponent component;
          try {
            component = (ServiceComponent) generatedComponent();
          } catch (ClassCastException $ex) {
            // A component without the ServiceComponent entry point shows up as a
            // ClassCastException, which is rethrown with a hint.
            throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                $ex);
          }
          peer = component.apduPeer();
        } catch (Throwable $ex) {
          try {
            ts2.close();
          } catch (Throwable $suppressed) {
            Throwables.addSuppressed($ex, $suppressed);
          }
          throw $ex;
        }
        ts2.close();
      }
      // Runs after the peer is assigned, so base-class code in onCreate can already reach peer().
      super.onCreate();
      creating = false;
    } catch (Throwable $ex) {
      // An exception from close is attached as suppressed, so the original error is the one
      // rethrown.
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final void onDeactivated(int reason) {
    TraceScope ts = tracer.trace("onDeactivated");
    try {
      // Only checks state: throws IllegalStateException if the peer is not yet set or the service
      // is destroyed.
      peer();
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final void onDestroy() {
    TraceScope ts = TraceHelper.begin(Tracer.current(), tracer.label("Destroying"),
        Tracer.restricted(tracer.spanName("onDestroy"),
            TraceFlags.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS));
    try {
      super.onDestroy();
      // Set after the base teardown, so peer() still works while super.onDestroy runs and throws
      // afterwards.
      destroyed = true;
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final byte[] processCommandApdu(byte[] bytes, Bundle bundle) {
    TraceScope ts = tracer.trace("processCommandApdu");
    byte[] response;
    try {
      // The peer's reply is returned as is; an exception from the peer propagates after the trace
      // scope is closed.
      response = peer().processApdu(bytes);
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
    return response;
  }
}
