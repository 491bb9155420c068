package unnamed;

/** Handles messages sent to the service graph. */
public class MessageHandler<T> {

}
