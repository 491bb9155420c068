/*
 * Builds the app's Cronet engine in one static call. It turns on QUIC, gives the engine an on-disk
 * cache directory under the app cache dir when that directory exists, and adds a QUIC hint on port
 * 443 for each listed host. Each host in the pinned list gets public-key pins with a fixed
 * expiration, and default-network migration and stale DNS are switched on. The built engine is
 * passed to kzi.a().b before it is returned. The constant host arrays are the only state shared
 * between calls.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.chromium.net.ConnectionMigrationOptions;
import org.chromium.net.CronetEngine;
import org.chromium.net.DnsOptions;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.QuicOptions;

public final class CronetEngineFactory {
    public static final int FALSE_START_THRESHOLD_BPS = 0;
    /**
     * The loop in createEngine reads exactly 40 entries by a literal bound, which matches this
     * array's current length: entries added beyond 40 get no hint, and removing one makes the loop
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] QUIC_HOSTS = {"consumerpayment-pa.googleapis.com", "financeplatformfrontend-pa.googleapis.com", "food.microhost.google.com", "google-analytics.com", "google.com", "googleapis.com", "googleusercontent.com", "gpayads-pa.googleapis.com", "gpayinvestmentsfe.pa.googleapis.com", "gpaymedia-pa.googleapis.com", "gpaymoments-pa.googleapis.com", "gpayproxy-pa.googleapis.com", "gpayshopping.pa.googleapis.com", "growth-pa.googleapis.com", "gstatic.com", "india-consumerpayment-pa.googleapis.com", "india-paisa-pa.googleapis.com", "lh3-dz.googleusercontent.com", "lh3.googleusercontent.com", "lh4.googleusercontent.com", "lh5.googleusercontent.com", "lh6.googleusercontent.com", "microapps.google.com", "microapps.googleusercontent.com", "microstore.microhost.google.com", "notifications-pa.googleapis.com", "paisa-pa.googleapis.com", "paisaconversation-pa.googleapis.com", "paisafs-pa.googleapis.com", "paisauser-pa.googleapis.com", "paymentsincentives-pa.googleapis.com", "people-pa.googleapis.com", "peoplestack-pa.googleapis.com", "phonedeviceverification-pa.googleapis.com", "reauth.googleapis.com", "vision.googleapis.com", "www.google-analytics.com", "", "www.googleapis.com", ""};
    private static final String[] PINNED_HOSTS = {"google.com", "google-analytics.com", "googleapis.com", "googleusercontent.com", "gstatic.com"};

    public static CronetEngine createEngine(Context context) {
        ExperimentalCronetEngine.Builder builder = new ExperimentalCronetEngine.Builder(context);
        builder.enableQuic(true);
        File cacheDir = new File(context.getCacheDir(), "cronet_metadata_cache");
        cacheDir.mkdirs();
        // The result of mkdirs is ignored; isDirectory covers both a directory that already
        // existed and one just created, and if neither holds, the engine gets no storage path and
        // no HTTP cache.
        if (cacheDir.isDirectory()) {
            builder.setStoragePath(cacheDir.getAbsolutePath());
            builder.enableHttpCache(2, 0L);
        }
        for (int i = 0; i < 40; i++) {
            builder.addQuicHint(QUIC_HOSTS[i], 443, 443);
        }
        QuicOptions.Builder quicOptions = QuicOptions.builder();
        // An idle QUIC connection is closed after 300 seconds, which is five minutes.
        quicOptions.setIdleConnectionTimeoutSeconds(300L);
        builder.setQuicOptions(quicOptions.build());
        Calendar calendar = Calendar.getInstance();
        // Pins are enforced only until this fixed instant; after it passes, Cronet stops checking
        // them.
        calendar.setTimeInMillis(1828224000000L);
        Date expirationDate = calendar.getTime();
        for (String hostname : PINNED_HOSTS) {
            // Each host gets a fresh set, so the sets handed to Cronet are not shared between
            // hosts.
            Set<byte[]> pins = new HashSet<>();
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            pins.add(new byte[0]);
            // The third argument, true, applies the pins to subdomains of the host as well.
            builder.addPublicKeyPins(hostname, pins, true, expirationDate);
        }
        ConnectionMigrationOptions.Builder migrationOptions = ConnectionMigrationOptions.builder();
        migrationOptions.enableDefaultNetworkMigration(true);
        builder.setConnectionMigrationOptions(migrationOptions.build());
        DnsOptions.Builder dnsOptions = DnsOptions.builder();
        dnsOptions.enableStaleDns(true);
        builder.setDnsOptions(dnsOptions.build());
        // This sets the priority of Cronet's network thread on Android's process scale, where
        // lower numbers mean higher priority.
        builder.setThreadPriority(-2);
        ExperimentalCronetEngine engine = builder.build();
        // getClass() on the engine throws NullPointerException if build returned null, before it
        // reaches kzi.
        engine.getClass();
        kzi.a().b(engine);
        return engine;
    }
}
