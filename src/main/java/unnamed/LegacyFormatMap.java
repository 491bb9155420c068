package unnamed;

import java.util.Map;

/** Maps the legacy barcode format numbers to barcode formats. */
public interface LegacyFormatMap extends Map<Object, Object> {
}
