/*
 * Builds the same flag-to-format table as BarcodeFormatMapper minus the 32768 entry and exposes it
 * through FormatMap as a LegacyFormatMap. FormatMap forwards entrySet and get to the built map,
 * and AbstractMap derives its other read methods from entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class LegacyBarcodeFormats {
	public static final LegacyFormatMap LEGACY_FORMAT_MAP;

	static {
		ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder(4);
		builder.put(1, BarcodeFormat.CODE_128);
		builder.put(2, BarcodeFormat.CODE_39);
		builder.put(4, BarcodeFormat.CODE_93);
		builder.put(8, BarcodeFormat.CODABAR);
		builder.put(16, BarcodeFormat.DATA_MATRIX);
		builder.put(32, BarcodeFormat.EAN_13);
		builder.put(64, BarcodeFormat.EAN_8);
		builder.put(128, BarcodeFormat.ITF);
		builder.put(256, BarcodeFormat.QR_CODE);
		builder.put(512, BarcodeFormat.UPC_A);
		builder.put(1024, BarcodeFormat.UPC_E);
		builder.put(2048, BarcodeFormat.PDF417);
		builder.put(4096, BarcodeFormat.AZTEC);
		LEGACY_FORMAT_MAP = new FormatMap(builder.build(true));
	}

	/** A read-only view of the legacy format table as a {@link LegacyFormatMap}. */
	private static final class FormatMap extends AbstractMap<Object, Object> implements LegacyFormatMap {
		private final Map<Object, Object> map;

		FormatMap(Map<Object, Object> map) {
			this.map = map;
		}

		@Override
		public Set<Map.Entry<Object, Object>> entrySet() {
			return map.entrySet();
		}

		@Override
		public Object get(Object key) {
			// Overridden so lookups go straight to the underlying map instead of AbstractMap's
			// linear scan over entrySet.
			return map.get(key);
		}
	}
}
