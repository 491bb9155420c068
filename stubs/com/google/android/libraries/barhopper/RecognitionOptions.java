// Stand-in for the Barhopper barcode library (not its code): which barcode formats to look for and how.
package com.google.android.libraries.barhopper;

public class RecognitionOptions {
    private int barcodeFormats;
    private boolean outputUnrecognizedBarcodes;
    private boolean useQrMobilenetV3;
    private boolean enableQrAlignmentGrid;
    private boolean enableUseKeypointAsFinderPattern;
    private boolean useSimplifiedIou;
    private boolean allowDecodingWithoutDetectionModel;
    private MultiScaleDecodingOptions multiScaleDecodingOptions;
    private MultiScaleDetectionOptions multiScaleDetectionOptions;

    /** Bit mask of formats. */
    public void setBarcodeFormats(int formats) {
        this.barcodeFormats = formats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public void setOutputUnrecognizedBarcodes(boolean value) {
        this.outputUnrecognizedBarcodes = value;
    }

    public void setUseQrMobilenetV3(boolean value) {
        this.useQrMobilenetV3 = value;
    }

    public void setEnableQrAlignmentGrid(boolean value) {
        this.enableQrAlignmentGrid = value;
    }

    public void setEnableUseKeypointAsFinderPattern(boolean value) {
        this.enableUseKeypointAsFinderPattern = value;
    }

    public void setUseSimplifiedIou(boolean value) {
        this.useSimplifiedIou = value;
    }

    public void setAllowDecodingWithoutDetectionModel(boolean value) {
        this.allowDecodingWithoutDetectionModel = value;
    }

    public void setMultiScaleDecodingOptions(MultiScaleDecodingOptions options) {
        this.multiScaleDecodingOptions = options;
    }

    public void setMultiScaleDetectionOptions(MultiScaleDetectionOptions options) {
        this.multiScaleDetectionOptions = options;
    }
}
