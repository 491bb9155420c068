package unnamed;

/** The {@link ReceiverHandler} of the app-update entrypoint receiver. */
public interface UpdateHandler extends ReceiverHandler {
}
