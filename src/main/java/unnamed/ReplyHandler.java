package unnamed;

/**
 * A callback that takes one reply value. Each implementation decides how that value reaches the
 * channel.
 */
public interface ReplyHandler {
  void onReply(Object result);
}
