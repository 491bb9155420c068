package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the options block of a suggestion result: category, status and detail codes. */
public final class RequestOptionsBuilder {
    public int category;
    public int status;
    public int detail;

    /** The options as the map sent with the result. */
    public Map<String, Object> build() {
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("category", category);
        options.put("status", status);
        options.put("detail", detail);
        return options;
    }
}
