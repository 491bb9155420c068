/*
 * Actions are suppliers of a Proto whose g yields encoded bytes; fromProtos rebuilds one action
 * per stored message, keeping the list's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns a notification action into its protocol message. */
public interface ActionConverter {
    /** An action's protocol message: {@link #g} gives its encoded bytes. */
    interface Proto {
        kuw g();
    }

    Proto toProto();

    /** The actions read back from their stored messages: each encodes to its stored message again. */
    static List fromProtos(List messages) {
        List actions = new ArrayList();
        for (Object message : messages) {
            // Two nested lambdas: the action hands out a Proto, and only that Proto's g casts the
            // message to qkq and re-encodes it. A wrong element type therefore fails when g runs,
            // not during this loop.
            ActionConverter action = () -> () -> kuw.s(((qkq) message).g());
            actions.add(action);
        }
        return actions;
    }
}
