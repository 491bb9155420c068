package unnamed;

/** Context of a request, shared by its retries. */
public interface RequestContext {
}
