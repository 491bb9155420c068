package unnamed;

/** Told the outcome of a microapp API request's future, with the request ({@link RequestEnvelope}). */
public interface ResponseListener extends RequestFutureCallback<Object> {
}
