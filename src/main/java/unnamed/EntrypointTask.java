package unnamed;

/** The {@link ReceiverHandler} of the restart and time-zone entrypoint receivers. */
public interface EntrypointTask extends ReceiverHandler {
}
