/*
 * Builds a fixed, immutable set of 42 package and process names once, when the class loads. The
 * names are added in ascending string order, and the set is not written anywhere after the static
 * block.
 */
package unnamed;

import java.util.Set;

public final class DirectBootPackages {
    /**
     * This field is final and assigned only in the static block, so any reader sees the complete
     * set once class initialization has finished.
     */
    public static final Set allowedDirectBootPackages;

    static {
        // The 42 passed here matches the number of add calls below.
        ImmutableSetBuilder builder = ImmutableSets.builder(42);
        // Entries stay in ascending order, compared character by character, so that a dotted name
        // such as a parent package comes before its longer children and a new name has one clear
        // place.
        builder.add("cast2class_android");
        builder.add("com.google.android.apps.safetyhub");
        builder.add("com.google.android.apps.safetyhub.uidevice");
        builder.add("com.google.android.apps.scone");
        builder.add("com.google.android.apps.stargate");
        builder.add("com.google.android.apps.wellbeing.device");
        builder.add("com.google.android.calculator.device");
        builder.add("com.google.android.callcore_app.directboot");
        builder.add("com.google.android.callcoreshared.directboot");
        builder.add("com.google.android.callingshared.directboot");
        builder.add("com.google.android.carrier");
        builder.add("com.google.android.deskclock.device");
        builder.add("com.google.android.dialer.directboot");
        builder.add("com.google.android.dialershared.directboot");
        builder.add("com.google.android.gms");
        builder.add("com.google.android.gms.clearcut.public");
        builder.add("com.google.android.gms.gcm");
        builder.add("com.google.android.gms.httpflags");
        builder.add("com.google.android.gms.permissions");
        builder.add("com.google.android.gms.phenotype");
        builder.add("com.google.android.gms.playlog.uploader");
        builder.add("com.google.android.gms.security.fmd");
        builder.add("com.google.android.gms.time.device");
        builder.add("com.google.android.gms.usagereporting");
        builder.add("com.google.android.libraries.performance.primes");
        builder.add("com.google.android.marvin.talkback.directboot");
        builder.add("com.google.android.nova.tycho.device.ims");
        builder.add("com.google.android.nova.tycho.device.main");
        builder.add("com.google.android.nova.tycho.device.persistent");
        builder.add("com.google.android.tts");
        builder.add("com.google.android.wearable.deskclock.directboot");
        builder.add("com.google.android.wearable.healthservices.directboot");
        builder.add("com.google.process.stable.pds");
        builder.add("com.google.tiktok.test");
        builder.add("com.tiktok.test.device_direct_boot");
        builder.add("demo.android_device_encrypted");
        builder.add("dialer_wear.directboot");
        builder.add("p11.watch.sysui");
        builder.add("tiktok.directboot");
        builder.add("wear_safety");
        builder.add("wear_sysui");
        builder.add("wear_watchfaces");
        // build is called only after every add, so the stored set holds all 42 distinct names.
        allowedDirectBootPackages = builder.build();
    }
}
