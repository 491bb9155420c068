package unnamed;

/** The verdict response type. */
public class VerdictResponse {
    public ByteString payload;
}
