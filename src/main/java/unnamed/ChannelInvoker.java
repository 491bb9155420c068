package unnamed;

/** Invokes a method on the Flutter side of a channel. */
public interface ChannelInvoker {

}
