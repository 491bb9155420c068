// Stand-in for the Barhopper barcode library (not its code): options for detecting at several scales.
package com.google.android.libraries.barhopper;

public class MultiScaleDetectionOptions {
    private float[] extraScales = new float[0];

    public void setExtraScales(float[] scales) {
        this.extraScales = scales.clone();
    }
}
