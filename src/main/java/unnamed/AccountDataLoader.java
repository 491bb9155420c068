package unnamed;

import java.util.concurrent.Executor;

/** Loads the people-autocomplete account data (status, Gaia id) of an account on an executor. */
public interface AccountDataLoader {
    /** A future of the {@link AccountData} of the account with this name and type. */
    Future2 load(String accountName, String accountType, Executor executor);
}
