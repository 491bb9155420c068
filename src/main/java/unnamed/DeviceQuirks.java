/*
 * Gathers stateless static helpers of three kinds: device checks that pair a pp.e test with sio.u
 * tests on Build.DEVICE or a lookup of the upper-cased Build.MODEL, typed getters that read keys
 * from an awp config through n with a fallback, and converters for platform audio profiles and
 * AppSearch schema configs. Each call reads the Build fields or its arguments afresh.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;
import android.media.EncoderProfiles;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceQuirks {
    /**
     * Yields 2 if either mode is 1; otherwise 4 when the first is 2, 3 when only the second is 2,
     * else 1. For example (1, 2) gives 2, (2, 2) gives 4, (3, 2) gives 3 and (3, 3) gives 1.
     */
    public static int combineModes(int mode1, int mode2) {
        return ((mode1 == 1 || mode2 == 1) ? 2 : mode1 == 2 ? 4 : mode2 == 2 ? 3 : 1);
    }

    /**
     * Only 1, 2 and 3 have their own names; every other value, including 0 and negatives, falls
     * through to "PREVIEW".
     */
    public static String describeState(int state) {
        return state == 1 ? "UNSPECIFIED" : state == 2 ? "OFF" : state == 3 ? "ON" : "PREVIEW";
    }

    public static boolean isNokiaB2nDevice() {
        return pp.e("Nokia") && (sio.u("B2N", Build.DEVICE) || sio.u("B2N_sprout", Build.DEVICE));
    }

    public static boolean isHuaweiHwaneDevice() {
        return pp.e("Huawei") && sio.u("HWANE", Build.DEVICE);
    }

    public static boolean isOnePlus6Device() {
        return pp.e("OnePlus") && sio.u("OnePlus6", Build.DEVICE);
    }

    public static boolean isOnePlus6tDevice() {
        return pp.e("OnePlus") && sio.u("OnePlus6T", Build.DEVICE);
    }

    public static boolean isSamsungA057Device() {
        if (!pp.e("Samsung") || !sio.u("a05s", Build.DEVICE)) {
            return false;
        }
        String str = Build.MODEL;
        // getClass() throws NullPointerException on a null Build.MODEL before upper-casing, and
        // Locale.ROOT makes the upper-casing the same on every device language.
        str.getClass();
        String upperCase = str.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        return sio.s(upperCase, "SM-A057", false);
    }

    public static boolean isSamsungJ7Device() {
        return pp.e("Samsung") && sio.u("J7XELTE", Build.DEVICE);
    }

    public static boolean isSamsungOn7Device() {
        return pp.e("Samsung") && sio.u("ON7XELTE", Build.DEVICE);
    }

    public static boolean isSamsungQ4qDevice() {
        return pp.e("Samsung") && (sio.u("q4q", Build.DEVICE) || sio.u("SCG16", Build.DEVICE) || sio.u("SC-55C", Build.DEVICE));
    }

    public static boolean isRedmiJoyeuseDevice() {
        return pp.e("Redmi") && sio.u("joyeuse", Build.DEVICE);
    }

    /**
     * A model found in the map with a null range matches on every SDK level; with a range, only
     * while Build.VERSION.SDK_INT lies inside it, both ends included. A model missing from the
     * map, or a failing pp.e test, gives false.
     */
    public static boolean isExtraCroppingDevice() {
        Range<Integer> range;
        if (pp.e("Samsung")) {
            Map map = ExtraCroppingQuirk.a;
            String str = Build.MODEL;
            str.getClass();
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (map.containsKey(upperCase)) {
                String str2 = Build.MODEL;
                str2.getClass();
                String upperCase2 = str2.toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                range = (Range) map.get(upperCase2);
                if (range != null) {
                    return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
                }
                return true;
            }
        }
        return false;
    }

    public static int getCameraFlashMode(awp config) {
        return ((Integer) config.n(awp.u, 0)).intValue();
    }

    public static Range getCameraFpsRange(awp config, Range defaultValue) {
        return (Range) config.n(awp.v, defaultValue);
    }

    /**
     * Falls back to a fresh awn when the key is absent; getClass() then throws if the value read
     * is null.
     */
    public static ase getCameraSettings(awp config) {
        ase settings = (ase) config.n(awp.E, new awn());
        settings.getClass();
        return settings;
    }

    public static int getCameraTemplateType(awp config) {
        return ((Integer) config.n(awp.t, 0)).intValue();
    }

    public static int getCameraZoomRatio(awp config) {
        return ((Integer) config.n(awp.C, 0)).intValue();
    }

    public static int getCameraSensorRotation(awp config) {
        return ((Integer) config.n(awp.D, 0)).intValue();
    }

    public static boolean isCameraAutoEnabled(awp config) {
        Boolean defaultValue = false;
        Boolean result = (Boolean) config.n(awp.w, defaultValue);
        result.getClass();
        return result;
    }

    public static boolean isCameraStabilizationOn(awp config) {
        boolean defaultValue = false;
        return ((Boolean) config.n(awp.A, defaultValue)).booleanValue();
    }

    public static boolean isCameraOisOn(awp config) {
        boolean defaultValue = false;
        return ((Boolean) config.n(awp.z, defaultValue)).booleanValue();
    }

    public static avz getCameraDeviceConfig(awp config) {
        return (avz) config.n(awp.p, null);
    }

    public static bvc getCameraSurfaceConfig(awp config) {
        return (bvc) config.n(awp.x, null);
    }

    public static avv getCameraVideoConfig(awp config) {
        return (avv) config.n(awp.r, null);
    }

    /**
     * A missing size map, or a size not among its keys, ranks as Integer.MAX_VALUE; a key mapped
     * to null would throw on unboxing.
     */
    public static int getSizeRank(awp config, Size size) {
        int sizeRank;
        Map map = (Map) config.n(awp.y, null);
        if (map == null || !map.containsKey(size)) {
            sizeRank = Integer.MAX_VALUE;
        } else {
            sizeRank = ((Integer) map.get(size)).intValue();
        }
        return sizeRank;
    }

    public static awf getCameraCaptureOptions(awp config) {
        awf result = (awf) config.n(awp.F, awf.DEFAULT);
        result.getClass();
        return result;
    }

    /**
     * Reads through m rather than n, so no fallback value is supplied for this key.
     */
    public static awr getCameraCallback(awp config) {
        return (awr) config.m(awp.B);
    }

    /**
     * Tests the same awp.v key that getCameraFpsRange reads, so callers can tell a stored range
     * from the fallback.
     */
    public static boolean hasCameraFpsRange(awp config) {
        return config.v(awp.v);
    }

    /**
     * Copies six fields of each EncoderProfiles.AudioProfile into an auk, keeping input order; an
     * empty list gives an empty ArrayList.
     */
    public static List toAudioProfiles(List audioProfiles) {
        ArrayList result = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : (List<EncoderProfiles.AudioProfile>) audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channels = audioProfile.getChannels();
            int profile = audioProfile.getProfile();
            result.add(new auk(codec, mediaType, bitrate, sampleRate, channels, profile));
        }
        return result;
    }

    public static List<String> getIndexableNestedProperties(AppSearchSchema.DocumentPropertyConfig documentConfig) {
        return documentConfig.getIndexableNestedProperties();
    }
}
