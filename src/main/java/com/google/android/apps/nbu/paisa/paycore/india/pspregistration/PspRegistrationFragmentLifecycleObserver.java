/*
 * Lifecycle observer that tags each started period of its owner with a fresh random UUID and logs
 * it on start and on stop. sessionId holds that id between onStart and onStop and is null
 * otherwise. Both methods lock on the observer, so the id is set, logged and cleared as one step.
 */
package com.google.android.apps.nbu.paisa.paycore.india.pspregistration;

import java.util.UUID;

import unnamed.LogBuilder2;
import unnamed.Logger;
import unnamed.LifecycleMixin;
import unnamed.LifecycleEvent;

public final class PspRegistrationFragmentLifecycleObserver implements LifecycleMixin {
    public static final Logger logger = Logger.create("com/google/android/apps/nbu/paisa/paycore/india/pspregistration/PspRegistrationFragmentLifecycleObserver");
    public String sessionId = null;

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart(LifecycleEvent event) {
        synchronized (this) {
            // A new id is made on every start, so each start-stop cycle logs under its own UUID.
            this.sessionId = UUID.randomUUID().toString();
            LogBuilder2 logEvent = logger.newEvent();
            logEvent.withSource("com/google/android/apps/nbu/paisa/paycore/india/pspregistration/PspRegistrationFragmentLifecycleObserver", "onStart", 36, "PspRegistrationFragmentLifecycleObserver.java");
            logEvent.log("onStart observed, UUID: %s", this.sessionId);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop(LifecycleEvent event) {
        synchronized (this) {
            LogBuilder2 logEvent = logger.newEvent();
            logEvent.withSource("com/google/android/apps/nbu/paisa/paycore/india/pspregistration/PspRegistrationFragmentLifecycleObserver", "onStop", 43, "PspRegistrationFragmentLifecycleObserver.java");
            logEvent.log("onStop observed, UUID: %s", this.sessionId);
            // Cleared after logging, so an onStop with no prior onStart logs null.
            this.sessionId = null;
        }
    }

    @Override
    public void onDestroy(LifecycleEvent event) {
    }
}
