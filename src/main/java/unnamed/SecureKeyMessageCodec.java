/*
 * Adds WebViewParams to Flutter's standard message codec. Writing emits marker byte 129 followed
 * by a two-element list. Reading turns type -127, the same byte seen as a signed Java byte, back
 * into the object, and every other type falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SecureKeyMessageCodec extends StandardMessageCodec {
  public static final SecureKeyMessageCodec INSTANCE = new SecureKeyMessageCodec();

  public SecureKeyMessageCodec() {}

  @Override
  protected final Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case -127: {
        // The list order must match writeValue: index 0 holds userAgentSuffix and index 1 holds
        // consoleLogFile.
        ArrayList list = (ArrayList) readValue(buffer);
        WebViewParams params = new WebViewParams(0);
        params.userAgentSuffix = (String) list.get(0);
        params.consoleLogFile = (String) list.get(1);
        return params;
      }
      default:
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  protected final void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof WebViewParams) {
      stream.write(129);
      WebViewParams params = (WebViewParams) value;
      ArrayList list = new ArrayList<>(2);
      list.add(params.userAgentSuffix);
      list.add(params.consoleLogFile);
      writeValue(stream, list);
    } else {
      super.writeValue(stream, value);
    }
  }
}
