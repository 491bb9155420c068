// Stand-in for the Barhopper barcode library (not its code): detector options message; only the default exists here.
package com.google.barhopper.deeplearning;

public final class BarcodeDetectorClientOptions {
    public static final BarcodeDetectorClientOptions DEFAULT_INSTANCE = new BarcodeDetectorClientOptions();

    private BarcodeDetectorClientOptions() {}
}
