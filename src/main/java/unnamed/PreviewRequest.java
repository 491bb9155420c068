package unnamed;

/** The preview request type. */
public class PreviewRequest {
    public Object resolution;
}
