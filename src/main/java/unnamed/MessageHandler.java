package unnamed;

/** The message handler type. */
public class MessageHandler<T> {

}
