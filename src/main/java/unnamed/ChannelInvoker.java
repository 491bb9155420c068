package unnamed;

import java.util.List;

/** Invokes a method on the Flutter side of a channel. */
public interface ChannelInvoker {

    /** Calls {@code method} on the Flutter side with the account, the thread ids and their source. */
    void invoke(String method, Object account, List threadIds, int source);
}
