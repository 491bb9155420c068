/*
 * Extends Flutter's standard message codec with one custom type tag, 129, which carries a
 * PhenotypeSource as its raw value written as a long. writeValue writes the tag and then the
 * value, and readValueOfType reverses this.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

// The codec used for passing enums.
public final class PhenotypeCodec extends StandardMessageCodec {
  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    Object object = null;
    // Every other tag is decoded by the standard codec.
    if (type != (byte) 129) {
      return super.readValueOfType(type, buffer);
    }
    Object rawValue = readValue(buffer);
    Long originalValue = (Long) rawValue;
    if (rawValue != null) {
      // The long is narrowed to int and matched against each source by linear search; an unknown
      // or null value decodes to null rather than throwing.
      int value = (int) originalValue.longValue();

      for (PhenotypeSource source : PhenotypeSource.values()) {
        if (value == source.raw) {
          object = source;
          break;
        }
      }
    }

    return object;
  }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof PhenotypeSource) {
      stream.write(129);
      writeValue(stream, (long) ((PhenotypeSource) value).raw);
    } else {
      super.writeValue(stream, value);
    }
  }

  public PhenotypeCodec() {
    super();
  }
}
