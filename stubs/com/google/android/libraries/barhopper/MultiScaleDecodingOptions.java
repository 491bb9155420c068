// Stand-in for the Barhopper barcode library (not its code): options for decoding at several scales.
package com.google.android.libraries.barhopper;

public class MultiScaleDecodingOptions {
    private float[] extraScales = new float[0];
    private int minimumDetectedDimension;
    private boolean skipProcessingIfBarcodeFound;

    public void setExtraScales(float[] scales) {
        this.extraScales = scales.clone();
    }

    public void setMinimumDetectedDimension(int dimension) {
        this.minimumDetectedDimension = dimension;
    }

    public void setSkipProcessingIfBarcodeFound(boolean value) {
        this.skipProcessingIfBarcodeFound = value;
    }
}
