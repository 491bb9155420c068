package unnamed;

/** The {@link ReceiverHandler} of a task-style entrypoint receiver (locale changes). */
public interface ReceiverTask extends ReceiverHandler {
}
