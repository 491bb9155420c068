/*
 * Checks that starting the Robolectric application leaves ML Kit's shared context set up. The
 * context must be bound to that application and able to hand out the barcode feature.
 */
package com.google.mlkit.vision.barcode.internal;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BarcodeFeature;
import unnamed.MlKitContext;

/** ML Kit set up at the application's start from the registrars the manifest's discovery names. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeRegistrarTest {
  @Test
  public void theStartSetsMlKitUpWithTheBarcodeRegistrarsFeature() {
    MlKitContext mlKit = MlKitContext.getInstance();
    assertSame(RuntimeEnvironment.getApplication(), mlKit.getApplicationContext());
    // The feature fetched from the context must hold a reference back to the same context
    // instance.
    assertSame(mlKit, ((BarcodeFeature) mlKit.get(BarcodeFeature.class)).context);
  }
}
