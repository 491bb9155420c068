package unnamed;

/** The image result type. */
public class ImageResult {
    public Object value;
}
