package unnamed;

/** Builds {@link RequestOptions} from a category, status and detail. */
public final class RequestOptionsBuilder {
    public int category;
    public int status;
    public int detail;

    public RequestOptions build() {
        RequestOptions options = new RequestOptions(0);
        options.category = category;
        options.status = status;
        options.detail = detail;
        return options;
    }
}
