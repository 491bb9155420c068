package unnamed;

/** The base of ContactsDataFactory; subclasses supply the abstract operations. */
public abstract class BaseRequestFactory {
    public abstract BaseRequest create(RequestHandler appWorker, RequestOptions bridge);
}
