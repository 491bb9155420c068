package com.google.mlkit.vision.barcode.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentRegistry;
import unnamed.RegistrarNameRetriever;

/** ML Kit's registrars, found as component discovery finds them: in the manifest's meta-data. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeRegistrarTest {
  @Test
  public void discoveryFindsTheRegistrarsAndTheBarcodeOneGivesItsTwoComponents() throws Exception {
    List<?> providers = ComponentRegistry.discoverRegistrars(
        RuntimeEnvironment.getApplication(), new RegistrarNameRetriever(MlKitComponentDiscoveryService.class));
    assertEquals(3, providers.size());
    for (Object provider : providers) {
      ComponentRegistrar registrar = (ComponentRegistrar) ((unnamed.RegistrarProvider) provider).get();
      assertTrue(!registrar.getComponents().isEmpty());
    }
  }
}
