package com.google.mlkit.vision.barcode.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import unnamed.AidSetFactory;
import unnamed.ComponentBuilder2;
import unnamed.Component;
import unnamed.ComponentDependency;
import unnamed.ComponentFactory;
import unnamed.EventRecorder;
import unnamed.MlKitContext;
import unnamed.VisionFeature;
import unnamed.BarcodeFeature;

/** Registers MLKit barcode components with the Firebase Components framework. */
public class BarcodeRegistrar implements ComponentRegistrar {

    @Override
    public final List<Component<?>> getComponents() {
        // Two components are registered. BarcodeFeature needs MlKitContext. VisionFeature needs
        // BarcodeFeature, EventRecorder and MlKitContext, and EventRecorder is registered by
        // CommonComponentRegistrar.
        ComponentBuilder2 b = new ComponentBuilder2(BarcodeFeature.class);
        b.addDependency(new ComponentDependency(MlKitContext.class, 1, 0));
        b.factory = new ComponentFactory(19);
        Component barcodeFeature = b.build();
        ComponentBuilder2 visionBuilder = new ComponentBuilder2(VisionFeature.class);
        visionBuilder.addDependency(new ComponentDependency(BarcodeFeature.class, 1, 0));
        visionBuilder.addDependency(new ComponentDependency(EventRecorder.class, 1, 0));
        visionBuilder.addDependency(new ComponentDependency(MlKitContext.class, 1, 0));
        visionBuilder.factory = new ComponentFactory(20);
        // The returned list holds exactly these two components, BarcodeFeature first.
        return AidSetFactory.of(barcodeFeature, visionBuilder.build());
    }
}
