package unnamed;

/** State and operations used by ConfigurationCallback, RequestResultMapper, ResultReplyCallback. */
public final class ConfigurationRequest {
    public Object name;
}
