// Stand-in for the Barhopper barcode library (not its code): the detector options message, a
// protobuf-lite message of the app's runtime; parsed options keep their wire bytes.
package com.google.barhopper.deeplearning;

import unnamed.ProtoMessage2;

public final class BarcodeDetectorClientOptions extends ProtoMessage2 {
    public static final BarcodeDetectorClientOptions DEFAULT_INSTANCE = new BarcodeDetectorClientOptions();

    static {
        ProtoMessage2.registerDefaultInstance(BarcodeDetectorClientOptions.class, DEFAULT_INSTANCE);
    }

    private BarcodeDetectorClientOptions() {}

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new BarcodeDetectorClientOptions();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
