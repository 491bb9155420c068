/*
 * A StandardMessageCodec with no changes, shared through the single INSTANCE field.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

public final class SmsMessageCodec extends StandardMessageCodec {
   public static final SmsMessageCodec INSTANCE = new SmsMessageCodec();

   public SmsMessageCodec() {
   }
}
