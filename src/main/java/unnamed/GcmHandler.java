package unnamed;

/** The {@link ReceiverHandler} of the GCM entrypoint receiver (push messages). */
public interface GcmHandler extends ReceiverHandler {
}
