/*
 * Static helpers grouped by area: pass-throughs to an app search GetSchemaResponse, device checks
 * built from Build fields, a result status test, flash helpers that write EXIF attributes, and a
 * camera quirk lookup. The device checks combine a manufacturer-or-brand test with
 * case-insensitive matches on the hardware, board, device and model strings. No helper keeps state
 * between calls.
 */
package unnamed;

import android.app.appsearch.GetSchemaResponse;
import android.app.appsearch.PackageIdentifier;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Assorted static utilities for app search schemas, device quirks and camera EXIF data. */
public class PlatformUtil {

  public static Map<String, Set<Set<Integer>>> getRequiredPermissionsByType(GetSchemaResponse response) {
    return response.getRequiredPermissionsForSchemaTypeVisibility();
  }

  public static Map<String, Set<PackageIdentifier>> getVisibleToPackages(GetSchemaResponse response) {
    return response.getSchemaTypesVisibleToPackages();
  }

  public static Set<String> getSchemaTypesNotDisplayed(GetSchemaResponse response) {
    return response.getSchemaTypesNotDisplayedBySystem();
  }

  // Below are vendor-related utilities for camera2 devices.

  public static boolean isSamsungAndroid12Plus() {
      return MediaPlatformUtil.isManufacturerOrBrand("Samsung") && Build.VERSION.SDK_INT >= 31;
  }

  public static boolean isSamsungBlockedDevice() {
      // Returns true at the first rule that matches: a chip number in the hardware or board name,
      // a listed device or model prefix, or, on SDK 36 and above with hardware exactly "qcom", a
      // listed model prefix; otherwise false.
      if (MediaPlatformUtil.isManufacturerOrBrand("Samsung") && (StringMatcher.containsText(Build.HARDWARE, "7570", true) || StringMatcher.containsText(Build.BOARD, "7570", true))) {
           return true;
      }
      if (MediaPlatformUtil.isManufacturerOrBrand("Samsung") && (StringMatcher.containsText(Build.HARDWARE, "7870", true) || StringMatcher.containsText(Build.BOARD, "7870", true))) {
           return true;
      }
      if (MediaPlatformUtil.isManufacturerOrBrand("Samsung")) {
           // Device and model entries are prefixes matched without regard to case, so "sm-g960u"
           // also matches any longer model string that starts with it.
           for (String device : (List<String>) ArrayUtils2.asList(new String[]{"starqlte", "star2qlte"})) {
               if (StringMatcher.startsWithText(Build.DEVICE, device, true)) {
                   return true;
               }
           }
           for (String model : (List<String>) ArrayUtils2.asList(new String[]{"sm-g960u", "sm-g9600", "sm-g960w", "sm-g965u", "sm-g9650", "sm-g965w"})) {
               if (StringMatcher.startsWithText(Build.MODEL, model, true)) {
                   return true;
               }
           }
      }
      if (MediaPlatformUtil.isManufacturerOrBrand("Samsung") && Build.VERSION.SDK_INT >= 36 && StringMatcher.equalsText(Build.HARDWARE, "qcom")) {
           for (String model : (List<String>) ArrayUtils2.asList(new String[]{"sm-s901", "sm-s906", "sm-s908", "sm-s911", "sm-s916", "sm-s918", "sm-s921", "sm-s926", "sm-s928"})) {
               if (StringMatcher.startsWithText(Build.MODEL, model, true)) {
                   return true;
               }
           }
      }
      return false;
  }

  public static boolean isXiaomiSpecialDevice() {
       // The device name is lower-cased with Locale.ROOT, so the default locale's casing rules
       // cannot change the comparison.
       return MediaPlatformUtil.isManufacturerOrBrand("Xiaomi") && ArrayUtils2.contains(new String[]{"aurora", "houji"}, Build.DEVICE.toLowerCase(Locale.ROOT));
  }

  // Below are auxiliary utilities.

  public static boolean isSuccess(Result result) {
      // Status code 0 counts as success; any other code is a failure.
      return result.getStatus().getCode() == 0;
  }

  public static FlashState extractSource(CameraInput input) {
      // Only flash inputs carry a flash state; any other input gives null, which must be handled
      // before calling writeFlashExif.
      if (input instanceof FlashCameraInput) {
          FlashCameraInput flashInput = (FlashCameraInput) input;
          return flashInput.flashState;
      } else {
          return null;
      }
  }

  public static void writeFlashExif(FlashState flash, ExifData exifData) {
      int _flash = flash.getMode();
      // Mode 1 writes nothing. Other modes write a Flash value of 32 for mode 2, 0 for mode 3 and
      // 1 for any other mode; LightSource 4 is added only when bit 0 of that value is set, which
      // happens only in the fallback case. For example, mode 5 writes Flash 1 and LightSource 4.
      if (_flash == 1) {
      } else {
         int flashBits = 1;
          switch (_flash) {
              case 2:
                  flashBits = 32;
                  break;
              case 3:
                  flashBits = 0;
            break;
              default:
                  break;
          }
         if ((flashBits & 1) == 1) {
         exifData.setAttribute("LightSource", String.valueOf(4));
      }

      exifData.setAttribute("Flash", String.valueOf(flashBits));
 }
}

  /**
     * Returns whether capture intent preview quirk is enabled.
     *
     * @return true if capture intent preview quirk is enabled, false otherwise.
     */
  public static boolean hasCaptureIntentPreviewQuirk(CameraManagerWrapper cameraManagerWrapper) {
      // Returns true as soon as any registered quirk reports enabled through a(); with no quirks
      // registered the result is false.
      for (CaptureIntentPreviewQuirk captureIntentPreviewQuirk :
              (List<CaptureIntentPreviewQuirk>) cameraManagerWrapper.getAll(CaptureIntentPreviewQuirk.class)) {
          if (captureIntentPreviewQuirk.a()) {
              return true;
          }
      }
      return false;
  }

  public final int describeContents() {
    return 0;
  }

  public void notImplemented() {
    throw null;
  }

  public void notSupported() {
    throw null;
  }
}
