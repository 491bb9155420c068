/*
 * Static helpers for camera setup: they pick a per-device quirk set from brand, manufacturer and
 * model, classify devices by build properties, map a requested output size to a size level for a
 * stream config, and read or merge option configs. Most methods are thin delegations. The involved
 * paths are getDeviceIdQuirkSet, resolveStreamSize and the mergeOptions/mergeOption pair, where
 * mergeOptions calls mergeOption once per key of the base config. The quirk cache is a single
 * static field on ExcludePhysicalCameraIdQuirk, so every caller shares it.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;
import android.os.Build;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.ExcludePhysicalCameraIdQuirk;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CameraQuirkUtils {
	public static boolean isBooleanScoringEnabled(AppSearchSchema.BooleanPropertyConfig config) {
		return config.isScoringEnabled();
	}

	public static boolean isDoubleScoringEnabled(AppSearchSchema.DoublePropertyConfig config) {
		return config.isScoringEnabled();
	}

	public static boolean isLongScoringEnabled(AppSearchSchema.LongPropertyConfig config) {
		return config.isScoringEnabled();
	}

	/**
	 * Returns the quirk set for the current device, picking the entry whose model key is the
	 * longest one contained in the device model. The result is cached per brand, manufacturer
	 * and model.
	 */
	public static final Set getDeviceIdQuirkSet() {
		// The three values are trimmed and upper-cased with Locale.US, so the prefix checks below
		// compare against upper-case literals whatever the device's default locale is.
		String brand = KotlinUtil.trim(Build.BRAND).toString().toUpperCase(Locale.US);
		String manufacturer = KotlinUtil.trim(Build.MANUFACTURER).toString().toUpperCase(Locale.US);
		String model = KotlinUtil.trim(Build.MODEL).toString().toUpperCase(Locale.US);
		DeviceKey deviceKey = new DeviceKey(brand, manufacturer, model);
		// This is a single-entry cache. The stored set is reused only when all three normalized
		// strings equal the current ones. Any other key falls through to the scan, and the cache
		// is replaced at the end.
		QuirkCache cache = ExcludePhysicalCameraIdQuirk.e;
		if (cache != null) {
			DeviceKey cachedKey = (DeviceKey) cache.key;
			Set cachedSet = (Set) cache.value;
			if (KotlinUtil.areEqual(cachedKey, deviceKey)) {
				return cachedSet;
			}
		}

		Map quirkMap;
		// A brand or manufacturer prefix selects one of four vendor maps, and the second branch
		// accepts either of two prefixes. Any other device uses the default map.
		if (KotlinUtil.startsWith(brand, "SAMSUNG", false) || KotlinUtil.startsWith(manufacturer, "SAMSUNG", false)) {
			quirkMap = ExcludePhysicalCameraIdQuirk.a;
		} else if (KotlinUtil.startsWith(brand, "OPPO", false) || KotlinUtil.startsWith(manufacturer, "OPPO", false)
				|| KotlinUtil.startsWith(brand, "ONEPLUS", false) || KotlinUtil.startsWith(manufacturer, "ONEPLUS", false)) {
			quirkMap = ExcludePhysicalCameraIdQuirk.b;
		} else if (KotlinUtil.startsWith(brand, "XIAOMI", false) || KotlinUtil.startsWith(manufacturer, "XIAOMI", false)) {
			quirkMap = ExcludePhysicalCameraIdQuirk.c;
		} else if (KotlinUtil.startsWith(brand, "SONY", false) || KotlinUtil.startsWith(manufacturer, "SONY", false)) {
			quirkMap = ExcludePhysicalCameraIdQuirk.d;
		} else {
			quirkMap = DefaultQuirkMap.MAP;
		}

		// The first matching entry wins unless a later one has a strictly longer key.
		Map.Entry bestEntry = null;
		int bestLength = 0;
		for (Object item : quirkMap.entrySet()) {
			Map.Entry entry = (Map.Entry) item;
			String key = (String) entry.getKey();
			// For example, with model "XABCD" and keys "AB" then "ABC", both keys are contained.
			// "AB" is taken first with length 2, and "ABC" then replaces it because 3 > 2.
			if (KotlinUtil.contains(model, key, false)) {
				if (bestEntry == null || bestLength < key.length()) {
					bestEntry = entry;
					bestLength = key.length();
				}
			}
		}

		// Both cases fall back to the shared empty set: no key was contained in the model, or the
		// matching entry's value is null.
		Set quirkSet = bestEntry != null ? (Set) bestEntry.getValue() : null;
		if (quirkSet == null) {
			quirkSet = EmptyQuirkSet.EMPTY;
		}
		// The result is cached even when it is the empty set, so repeated calls on the same device
		// skip the map scan.
		ExcludePhysicalCameraIdQuirk.e = new QuirkCache(deviceKey, quirkSet);
		return quirkSet;
	}

	/**
	 * The name is matched case-insensitively against either Build.MANUFACTURER or Build.BRAND, and
	 * one match is enough.
	 */
	public static final boolean isManufacturerOrBrand(String name) {
		if (!KotlinUtil.equalsIgnoreCase(Build.MANUFACTURER, name)) {
			if (!KotlinUtil.equalsIgnoreCase(Build.BRAND, name)) {
				return false;
			}
		}

		return true;
	}

	public static final boolean isTecno() {
		return isManufacturerOrBrand("Tecno") || isManufacturerOrBrand("Tecno-mobile");
	}

	public static final boolean isUnisocLowEnd() {
		// The SoC manufacturer is read only on API 31 and above because Build.SOC_MANUFACTURER
		// does not exist before that. Older devices go straight to the hardware-string checks.
		if (Build.VERSION.SDK_INT >= 31 && KotlinUtil.equalsIgnoreCase("Spreadtrum", Build.SOC_MANUFACTURER)) {
			return true;
		}
		String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
		// A hardware name containing "ums" is enough on its own. The "sp" substring counts only
		// together with the named brand.
		if (KotlinUtil.contains(hardware, "ums", false)) {
			return true;
		}
		return isManufacturerOrBrand("Itel") && KotlinUtil.contains(Build.HARDWARE.toLowerCase(Locale.ROOT), "sp", false);
	}

	public static final StreamConfig createConfig(StreamType type, SizeLevel level, ConfigTier priority) {
		return new StreamConfig(type, level, priority);
	}

	/**
	 * This overload uses StreamConfig.DEFAULT_TIER as the tier.
	 */
	public static StreamConfig createConfig(StreamType type, SizeLevel level) {
		return createConfig(type, level, StreamConfig.DEFAULT_TIER);
	}

	/**
	 * An unknown integer code maps to PRIV rather than null.
	 */
	public static final StreamType fromIntCode(int code) {
		StreamType type = (StreamType) StreamConfig.BY_INT_CODE.get(code);
		return type == null ? StreamType.PRIV : type;
	}

	/**
	 * The criteria value selects the matching rule. A value of 1 needs an exact size match, and 3
	 * uses a three-step area ladder. Any other value uses the full VGA, preview, record, maximum
	 * and ultra-maximum ladder. All area comparisons are inclusive, so a target equal to a bound
	 * takes the smaller level.
	 */
	public static final StreamConfig resolveStreamSize(int format, Size targetSize, SizeCatalog profile, int criteria, ConfigTier priority) {
		StreamType type = fromIntCode(format);
		int targetArea = SizeUtil.area(targetSize);
		SizeLevel level;
		if (criteria == 1) {
			Size maxJpegSize = profile.getMaximumSize(format);
			SizeLevel[] levels = StreamConfig.SIZE_LEVELS;
			level = SizeLevel.NOT_SUPPORT;
			// Only the first six entries of SIZE_LEVELS are checked, and the first whose size
			// equals the target wins. The maximum size is tried only when none of them matched.
			for (int index = 0; index < 6; index++) {
				if (KotlinUtil.areEqual(targetSize, levels[index].size)) {
					level = levels[index];
					break;
				}
			}
			if (level == SizeLevel.NOT_SUPPORT && KotlinUtil.areEqual(targetSize, maxJpegSize)) {
				level = SizeLevel.MAXIMUM;
			}
		} else if (criteria == 3) {
			Size rawYuvSize = (Size) profile.sizesByFormat.get(format);
			Size maxYuvSize = profile.getMaximumSize(format);
			// A null maxYuvSize makes MAXIMUM accept any remaining target. A null per-format size
			// only skips the S1440P_4_3 step.
			if (targetArea <= SizeUtil.area(profile.previewSize)) {
				level = SizeLevel.PREVIEW;
			} else if (rawYuvSize != null && targetArea <= SizeUtil.area(rawYuvSize)) {
				level = SizeLevel.S1440P_4_3;
			} else if (maxYuvSize == null || targetArea <= SizeUtil.area(maxYuvSize)) {
				level = SizeLevel.MAXIMUM;
			} else {
				level = SizeLevel.NOT_SUPPORT;
			}
		} else {
			// For example, a vgaSize of 640x480 has area 307,200. A 1280x720 target has area
			// 921,600, so it passes VGA and becomes PREVIEW if previewSize's area is at least
			// 921,600. Otherwise it goes on to RECORD or higher.
			if (targetArea <= SizeUtil.area(profile.vgaSize)) {
				level = SizeLevel.VGA;
			} else if (targetArea <= SizeUtil.area(profile.previewSize)) {
				level = SizeLevel.PREVIEW;
			} else if (targetArea <= SizeUtil.area(profile.recordSize)) {
				level = SizeLevel.RECORD;
			} else {
				Size maxSize = profile.getMaximumSize(format);
				Size ultraMaxSize = profile.getUltraMaximumSize(format);
				// A null maximum size makes MAXIMUM the catch-all, and then ULTRA_MAXIMUM is not
				// reached. NOT_SUPPORT results only when the maximum exists and is exceeded and no
				// ultra-maximum bound covers the target.
				if (maxSize == null || targetArea <= SizeUtil.area(maxSize)) {
					level = SizeLevel.MAXIMUM;
				} else if (ultraMaxSize != null && targetArea <= SizeUtil.area(ultraMaxSize)) {
					level = SizeLevel.ULTRA_MAXIMUM;
				} else {
					level = SizeLevel.NOT_SUPPORT;
				}
			}
		}

		return createConfig(type, level, priority);
	}

	public static OptionDescriptor retrieveOptionDescriptor(ConfigProvider config, Option key) {
		return config.getConfig().getDescriptor(key);
	}

	public static Object getOptionValue(ConfigProvider config, Option key) {
		return config.getConfig().getValue(key);
	}

	public static Object setOptionValue(ConfigProvider config, Option key, Object defaultValue) {
		return config.getConfig().getValueOrDefault(key, defaultValue);
	}

	public static Object insertOptionValue(ConfigProvider config, Option key, OptionDescriptor valuePriority) {
		return config.getConfig().insertValue(key, valuePriority);
	}

	public static Set getOptionPriorities(ConfigProvider config, Option key) {
		return config.getConfig().getPriorities(key);
	}

	public static Set getAllOptionKeys(ConfigProvider config) {
		return config.getConfig().listKeys();
	}

	public static boolean containsOption(ConfigProvider config, Option key) {
		return config.getConfig().containsKey(key);
	}

	public static void insertCaptureRequestOptions(ConfigProvider config, CaptureRequestOptions captureRequestOptions) {
		config.getConfig().insertCaptureOptions("camera2.captureRequest.option.", captureRequestOptions);
	}

	public static int getSensorOrientation(CharacteristicsReader characteristics) {
		// A default of 0 is passed for the orientation lookup, and the cast unboxes the Integer
		// result.
		return (Integer) characteristics.get(CharacteristicsReader.SENSOR_ORIENTATION, 0);
	}

	public static CameraCharacteristicValue getCameraCharacteristic(CharacteristicsReader characteristics) {
		CameraCharacteristicValue value = (CameraCharacteristicValue) characteristics.get(
				CharacteristicsReader.HARDWARE_LEVEL, CameraCharacteristicValue.DEFAULT);
		// The DEFAULT fallback is passed to the lookup, and checkNotNull still guards the result
		// before it is returned.
		Checks.checkNotNull(value);
		return value;
	}

	public static List getSdkVersionList(CharacteristicsReader characteristics) {
		int secondaryVersion = characteristics.getSecondaryVersion();
		// A secondary version of 0 yields a one-element list. Otherwise both versions are returned
		// with the primary first, so primary 30 and secondary 2 give [30, 2].
		return secondaryVersion != 0
				? DesugarCollections.unmodifiableList(Arrays.asList(new Integer[]{
						Integer.valueOf(characteristics.getPrimaryVersion()), Integer.valueOf(secondaryVersion)}))
				: Collections.singletonList(Integer.valueOf(characteristics.getPrimaryVersion()));
	}

	/**
	 * When both configs are null, the result is the shared empty config. Otherwise the builder
	 * starts from secondPriorityConfig, or empty if it is null. Every key of baseConfig is then
	 * inserted through mergeOption, and the builder is frozen into an ImmutableConfig.
	 */
	public static Config mergeOptions(Config baseConfig, Config secondPriorityConfig) {
		ImmutableConfig merged;
		if (baseConfig == null && secondPriorityConfig == null) {
			merged = ImmutableConfig.EMPTY;
		} else {
			ConfigBuilder builder;
			if (secondPriorityConfig != null) {
				builder = ConfigBuilder.from(secondPriorityConfig);
			} else {
				builder = ConfigBuilder.create();
			}

			if (baseConfig != null) {
				for (Option key : (Set<Option>) baseConfig.listKeys()) {
					mergeOption(builder, secondPriorityConfig, baseConfig, key);
				}
			}

			merged = ImmutableConfig.build(builder);
		}

		return merged;
	}

	public static void mergeOption(ConfigBuilder configBuilder, Config secondPriorityConfig, Config baseConfig, Option key) {
		// Only the reprocessing-input option gets special handling. Every other key is inserted
		// with baseConfig's descriptor and value.
		if (Objects.equals(key, CameraOptions.REPROCESSING_INPUT)) {
			FileQueue baseQueue = (FileQueue) baseConfig.getValueOrDefault(key, null);
			FileQueue secondQueue = (FileQueue) secondPriorityConfig.getValueOrDefault(key, null);
			OptionDescriptor descriptor = baseConfig.getDescriptor(key);
			// The descriptor always comes from baseConfig. If only the second config has a queue,
			// it is kept. If only the base has one, the base's queue is used. If both do, a new
			// FileQueue is built from the base queue's readable file and writer side.
			if (baseQueue != null) {
				if (secondQueue == null) {
					secondQueue = baseQueue;
				} else {
					ReadableFile readableFile = (ReadableFile) baseQueue.readableFile;
					WriterSide writerSide = (WriterSide) baseQueue.writerSide;
					secondQueue = new FileQueue(readableFile, writerSide);
				}
			}

			configBuilder.insert(key, descriptor, secondQueue);
		} else {
			configBuilder.insert(key, baseConfig.getDescriptor(key), baseConfig.getValue(key));
		}
	}
}
