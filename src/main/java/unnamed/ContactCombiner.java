/*
 * Result source of type DEVICE_CONTACTS, built either from two other sources or from account data
 * alone; search asks the first source and falls back to the second only on null, and updates go to
 * both.
 */
package unnamed;

import android.content.Context;

/**
 * A result source made of others. Kind 0 combines the synced contacts with the device
 * contacts (one search of each, the first that has results wins); kind 1 serves an account's
 * Exchange contacts.
 */
public final class ContactCombiner implements ResultSource {
    private final ResultSource first;
    private final ResultSource second;
    private final Object accessor;
    private final int kind;

    public ContactCombiner(TaskExecutor executor, ContactsAccessor accessor, ResultSource first, ResultSource second, int kind) {
        this.accessor = accessor;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * This constructor leaves both sources null, so search always returns emptyResult and onUpdate
     * does nothing.
     */
    public ContactCombiner(Context context, AccountData accountData, TaskExecutor executor, ContactDataBuilder database, int kind) {
        this.accessor = accountData;
        this.first = null;
        this.second = null;
        this.kind = kind;
    }

    @Override
    public SourceType getType() {
        return SourceType.DEVICE_CONTACTS;
    }

    @Override
    public jib search(SearchRequest request) {
        if (first == null) {
            return emptyResult();
        }
        jib primary = first.search(request);
        // A non-null primary result is returned even if it has no items; the second source must be
        // set whenever the first is.
        return primary != null ? primary : second.search(request);
    }

    @Override
    public jib emptyResult() {
        return jbw.J(new ResponseBuilder().build());
    }

    @Override
    public void onUpdate(BaseConfig update) {
        if (first != null) {
            first.onUpdate(update);
            second.onUpdate(update);
        }
    }
}
