package unnamed;

/** The channel invoker contract. */
public interface ChannelInvoker {

}
