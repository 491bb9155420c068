package unnamed;

/** Client of the pay service: runs the numbered operation with its payload. */
public interface PayServiceClient {
    Future2 execute(int kind, Object payload);
}
