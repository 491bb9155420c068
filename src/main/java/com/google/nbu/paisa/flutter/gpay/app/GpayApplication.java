package com.google.nbu.paisa.flutter.gpay.app;

import unnamed.InjectedApplication;

/**
 * Adds no members; all behavior comes from InjectedApplication.
 */
public final class GpayApplication extends InjectedApplication {}
