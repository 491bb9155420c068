/*
 * Converts the list of PhoneNumberRecord results into ConstellationPhoneNumberInfo entries and
 * replies with them at index 0 of the handler's list, writing to the reply directly rather than
 * through onReply.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PhoneNumberSuccessListener implements TaskSuccessListener {

  public final ReplyHandler handler;

  /**
   * Constructor.
   */
  public PhoneNumberSuccessListener(ReplyHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onSuccess(Object result) {
    List phoneNumbers = (List) result;
    ImmutableSetFactoryBuilder setBuilder = new ImmutableSetFactoryBuilder(4);
    for (PhoneNumberRecord phoneNumberInfo : (List<PhoneNumberRecord>) phoneNumbers) {
      Bundle extras = phoneNumberInfo.extras;
      // The ID token comes from the id_token extra when it is present and is null otherwise; every
      // record needs non-null extras.
      setBuilder.add(
          PhoneNumberInfoFactory.create(phoneNumberInfo.phoneNumber, phoneNumberInfo
              .timestamp, extras.containsKey("id_token")
              ? extras.getString("id_token") : null));
    }
    UnsupportedReplyHandler replyHandler = (UnsupportedReplyHandler) handler;
    ArrayList reply = replyHandler.list;
    reply.add(0, setBuilder.build());
    replyHandler.reply.reply(reply);
  }
}
