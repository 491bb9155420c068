/*
 * Static helpers that pass calls through to Android and local APIs and clamp numbers, plus one
 * instance method that walks wrapper chains. Both camera checks return true at once when the build
 * fingerprint matches "robolectric"; otherwise the capability array decides.
 * isBackwardCompatibleCamera loads that array by camera id and turns access failures into
 * CameraAccessWrapperException.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.Configuration;
import android.hardware.biometrics.BiometricManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Map;

public final class CompatUtils {
    /**
     * Returns the status code from BiometricManager.canAuthenticate unchanged for the given
     * authenticator bits.
     */
    static int authenticatorStatus(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }

    public static final boolean isBackwardCompatible(CharacteristicsWrapper characteristics) {
        boolean z;
        if (!StringMatcher.contains(Build.FINGERPRINT, "robolectric")) {
            CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            // A null result gives false; otherwise the answer is true only when the value 0 is
            // among the capabilities.
            int[] value = (int[]) characteristics.getValue(key);
            if (value != null) {
                z = ArrayUtils2.contains(value, 0);
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    public static ResultFuture transformList(AsyncTransformer transform, List list) {
        return transform.transform(list, TransformOption.DEFAULT);
    }

    public static ResultFuture transformMap(AsyncTransformer transform, Map map) {
        return transform.transformEntries(map, TransformOption.DEFAULT, ExecutionFlag.STANDARD);
    }

    public static List listOf(Object element) {
        // Wraps the element in a one-element array so ListFactory.of receives exactly one item.
        return ListFactory.of(new Object[]{element});
    }

    public static final void closeQuietly(ContentProviderClient client) {
        if (client != null) {
            client.close();
        }
    }

    public static LocaleListWrapper getLocaleList(Configuration configuration) {
        return LocaleListWrapper.of(configuration.getLocales());
    }

    public static float clampFloat(float value, float minimumValue, float maximumValue) {
        // The lower bound is checked first, so clampFloat(2, 5, 1) returns 5 even though 2 is
        // above the maximum; clampFloat(7, 0, 3) gives 3. NaN fails both comparisons and comes
        // back as NaN.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        // Same order as clampFloat: clampInt(-4, 0, 10) gives 0 and clampInt(12, 0, 10) gives 10.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public final Object unwrapAs(Wrapper wrapper, Class type) {
        if (wrapper instanceof TypedWrapper) {
            return ((TypedWrapper) wrapper).unwrap(type);
        }
        // Follows a ChainedWrapper only when it wraps something other than itself, so a
        // self-wrapping one yields null instead of recursing forever; a null wrapper fails both
        // instanceof tests and also yields null.
        if ((wrapper instanceof ChainedWrapper) && ((ChainedWrapper) wrapper).getWrapped() != wrapper) {
            return unwrapAs(((ChainedWrapper) wrapper).getWrapped(), type);
        }
        return null;
    }

    public static final boolean isBackwardCompatibleCamera(String id, CameraManagerWrapper cameraManager) throws CameraAccessWrapperException {
        boolean z;
        if (!StringMatcher.contains(Build.FINGERPRINT, "robolectric")) {
            try {
                // The callees throw CameraAccessException without declaring it.
                if (false) {
                    // Lets the catch below compile, because Java rejects a catch of a checked
                    // exception that the try block cannot throw.
                    throw (CameraAccessException) null;
                }
                CameraIdValidator.validate(id);
                CharacteristicsWrapper characteristics = CameraMetadataUtils.getCharacteristics(cameraManager, id);
                z = isBackwardCompatible(characteristics);
            } catch (CameraAccessException e) {
                // Priority 6 is Log.ERROR; the message is written only when the CXCP tag allows
                // it, but the wrapped exception is thrown either way.
                if (LogUtils.isLoggable("CXCP", 6)) {
                    Log.e("CXCP", "Error while accessing metadata for cameraID: ".concat(id), e);
                }
                throw new CameraAccessWrapperException(e);
            }
        } else {
            z = true;
        }
        return z;
    }
}
