/*
 * Implements the error callback by mapping the throwable to a list with ErrorListMapper and
 * sending that list as the Flutter reply, for every id except 0.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** Sends errors back through a Flutter message reply. */
public final class ErrorReplyCallback implements ErrorCallback {

  /**
   * Set at construction; only id 0 takes a different branch in onError.
   */
  private final int cid;
  public final ArrayList results;
  public final BasicMessageChannel.Reply reply;

  public ErrorReplyCallback(ArrayList results, BasicMessageChannel.Reply reply, int cid) {
    this.cid = cid;
      this.results = results;
      this.reply = reply;
  }

  @Override
  public final void onError(Throwable t) {
      switch (cid) {
          case 0:
              throw null;
          default:
              ArrayList wrapped =
                  ErrorListMapper.map(
                      t);
              reply.reply(wrapped);
      }

  }
}
