/*
 * Holds two untyped objects whose roles depend on the caller. replyError treats target as a
 * BasicMessageChannel.Reply and sends it PigeonUtils.wrapError of the throwable. decodeValue
 * treats target as a ValueDecoder and source as a ClassProvider. Calling a method on a wrapper
 * built for the other role throws ClassCastException.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class ReplyWrapper {
  public final Object target;
  public final Object source;

  public ReplyWrapper(Object obj, Object obj2) {
    target = obj;
    source = obj2;
  }

  public final void replyError(Throwable th) {
    ((BasicMessageChannel.Reply) target).reply(PigeonUtils.wrapError(th));
  }

  public final Object decodeValue(EncodedValue encodedValue) throws GeneralSecurityException {
    Class valueClass = ((ClassProvider) source).getValueClass();
    return ((ValueDecoder) target).convert(encodedValue.data, valueClass);
  }

  public ReplyWrapper(ArrayList arrayList, BasicMessageChannel.Reply reply) {
    source = arrayList;
    target = reply;
  }
}
