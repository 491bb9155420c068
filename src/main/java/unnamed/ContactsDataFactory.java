/*
 * Request factory whose create method builds a fresh ContactsDataFactory from the given handler
 * and options.
 */
package unnamed;

public final class ContactsDataFactory extends BaseRequestFactory {
    public ContactsDataFactory(RequestHandler appWorker, RequestOptions bridge) {
        super(appWorker, bridge);
    }

    @Override
    public final BaseRequest create(RequestHandler appWorker, RequestOptions bridge) {
        return new ContactsDataFactory(appWorker, bridge);
    }
}
