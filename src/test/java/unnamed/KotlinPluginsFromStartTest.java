/*
 * Launches the program before each test and calls the Kotlin plugins' Pigeon channels on the
 * engine cached as SingleIsolateEngine. Each channel name is a prefix followed by the method name.
 * Replies are lists: the value at index 0 on success, or a code, a message and details on failure.
 * The snapshot test stores valid bytes, then sends truncated ones, and expects a STORE_FAILED
 * error while load still returns the first bytes. The integrity test walks the token provider from
 * its failing states to issued tokens whose first dot-separated part, once URL-safe Base64
 * decoded, names the nonce or request hash that was sent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Kotlin plugins, called as the Dart side calls them on the engine the program's start leaves running. */
@RunWith(RobolectricTestRunner.class)
public class KotlinPluginsFromStartTest {
  private static final String INTEGRITY =
      "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_integrity_token.IntegrityTokenPigeonApi.";
  private static final String SNAPSHOT =
      "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.";
  private FlutterEngine engine;

  @Before
  public void start() throws Exception {
    host.FreshProcess.launch();
    engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
  }

  /**
   * Pigeon calls carry no method name; the message is the argument list, or null when there are no
   * arguments.
   */
  private DartReply call(String channel, Object message) {
    return host.FreshProcess.await(engine.getDartExecutor().callFromDart(channel, null, message));
  }

  @Test
  public void phenotypeSnapshotBytesThatDoNotParseAreRefusedAndTheStoredOneStays() {
    byte[] snapshot = {0x0a, 0x03, 'a', 'b', 'c'};
    // The reply to this store is not checked; the later load shows the bytes were kept.
    call(SNAPSHOT + "store", Collections.singletonList(snapshot));
    // A length-delimited field cut short.
    List<?> error = (List<?>) call(SNAPSHOT + "store", Collections.singletonList(new byte[] {0x0a, 0x05})).result;
    assertEquals("STORE_FAILED", error.get(0));
    assertEquals("Failed to parse phenotype snapshot", error.get(1));
    // The first element of the load reply still equals the first bytes, so a failed store leaves
    // the earlier snapshot in place.
    assertArrayEquals(snapshot, (byte[]) ((List<?>) call(SNAPSHOT + "load", null).result).get(0));
  }

  @Test
  public void integrityTokensComeFromThePlayStoresServiceAndFailWithoutOrWithAnOldOne() {
    // Before prepareIntegrityToken has run, a standard request fails with a code, a message and
    // null details.
    assertEquals(Arrays.asList("INTEGRITY_TOKEN_PROVIDER_NOT_INITIALIZED", "Integrity token provider is not initialized.", null),
        call(INTEGRITY + "requestStandardIntegrityToken", Arrays.asList("hash", false)).result);
    // No Play Store package is installed at this point, and preparing fails with -2 in its
    // message.
    assertEquals(Arrays.asList("PREPARE_INTEGRITY_TOKEN_FAILED", "Failed to prepare integrity token with code: -2.", null),
        call(INTEGRITY + "prepareIntegrityToken", null).result);

    // The Play Store older than the classic request needs (-14); a nonce that is not URL-safe
    // Base64 fails before any call (-13).
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo store = new PackageInfo();
    store.packageName = PlayStoreInfo.PACKAGE;
    // At this version code the classic request fails with -14, as the next assertion shows.
    store.setLongVersionCode(82379999);
    store.applicationInfo = new ApplicationInfo();
    store.applicationInfo.packageName = PlayStoreInfo.PACKAGE;
    shadowOf(app.getPackageManager()).installPackage(store);
    assertEquals("unnamed.ClassicRequestException: Integrity API error (-14).",
        ((List<?>) call(INTEGRITY + "requestIntegrityToken", Collections.singletonList("bm9uY2U")).result).get(0));
    // At 82380000 the -14 check passes, so the short nonce "a" now reaches the -13 check.
    store.setLongVersionCode(82380000);
    // The same record is installed again so the package manager reports the new version code.
    shadowOf(app.getPackageManager()).installPackage(store);
    assertEquals("unnamed.ClassicRequestException: Integrity API error (-13).",
        ((List<?>) call(INTEGRITY + "requestIntegrityToken", Collections.singletonList("a")).result).get(0));

    // With the Play Store the service issues each token for its request: nonce or request hash.
    String classic = (String) ((List<?>) call(INTEGRITY + "requestIntegrityToken", Collections.singletonList("bm9uY2U")).result).get(0);
    // Only the token's first dot-separated segment is decoded, and it must contain the nonce
    // exactly as it was sent.
    assertTrue(classic, new String(Base64.getUrlDecoder().decode(classic.split("\\.")[0])).contains("\"nonce\":\"bm9uY2U\""));
    // The reply is not checked. The earlier failure shows a standard request needs this step
    // first, and the request that follows now returns a token.
    call(INTEGRITY + "prepareIntegrityToken", null);
    String standard = (String) ((List<?>) call(INTEGRITY + "requestStandardIntegrityToken", Arrays.asList("hash", false)).result).get(0);
    assertTrue(standard, new String(Base64.getUrlDecoder().decode(standard.split("\\.")[0])).contains("\"requestHash\":\"hash\""));
  }
}
