/*
 * An immutable pair of untyped action and data; receivers check the data's runtime type, such as
 * Intent, to act.
 */
package unnamed;

/**
 * An event a conversation view sends up to its screen (through {@link ComponentBinder}): the
 * action it stands for and the data that goes with it.
 */
public class ConversationEvent {
    public final Object action;
    public final Object data;

    public ConversationEvent(Object action, Object data) {
        this.action = action;
        this.data = data;
    }
}
