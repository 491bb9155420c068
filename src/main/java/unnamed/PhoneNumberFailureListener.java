/*
 * Turns a phone-number lookup failure into an error reply. mapStatusCode picks the code,
 * defaulting to VERIFIED_PHONE_NUMBERS_ERROR, and its name becomes the ErrorCodeException code,
 * for example NETWORK_NOT_AVAILABLE for status 5006.
 */
package unnamed;

import java.util.ArrayList;

public final class PhoneNumberFailureListener implements TaskFailureListener {

  public final ReplyHandler handler;

  /**
   * Constructor.
   */
  public PhoneNumberFailureListener(ReplyHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onFailure(Exception e) {
    ArrayList result;
    ConsentErrorCode code = ConstellationPlugin
        .mapStatusCode(e, ConsentErrorCode.VERIFIED_PHONE_NUMBERS_ERROR);
    result = MessageUtils
        .wrapError(new ErrorCodeException(code.name(), e.getMessage()));
    ((UnsupportedReplyHandler) handler).reply.reply(result);
  }
}
