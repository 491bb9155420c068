/*
 * Builds the list of per-email maps returned to the Flutter side by merging three account lookups,
 * a set of email identities and a table of ID futures into a copy of peopleData. call() first
 * fills the three identity builders from the account futures, then adds a map for any email not
 * yet in the copy, stamps every map with "yes"/"no" membership flags, attaches an "id" from each
 * ID future and drops emails whose ID lookup failed. Only ExecutionException is caught; it is
 * logged and the affected source or email is skipped.
 */
package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MergeIdentitiesCallable implements Callable {
    /**
     * Each AsyncFuture/ImmutableSetBuilder pair is one account source: the future yields an
     * Account array and the builder collects the account names used for that source's flag.
     */
    public final AsyncFuture googleOneAccounts;
    public final ImmutableSetBuilder googleOneIdentities;
    public final AsyncFuture unicornAccounts;
    public final ImmutableSetBuilder unicornIdentities;
    public final AsyncFuture griffinAccounts;
    public final ImmutableSetBuilder griffinIdentities;
    /**
     * Existing entries keyed by email; each value must be a mutable Map, since call() writes flags
     * and ids into it.
     */
    public final KeyValueMap peopleData;
    public final ImmutableSetBuilder emailIdentities;
    /**
     * Maps an email to a future holding its ID string, read only after all flags have been set.
     */
    public final KeyValueMap gaiaIdFutures;

    public MergeIdentitiesCallable(AsyncFuture googleOneAccounts, ImmutableSetBuilder googleOneIdentities, AsyncFuture unicornAccounts, ImmutableSetBuilder unicornIdentities, AsyncFuture griffinAccounts, ImmutableSetBuilder griffinIdentities, KeyValueMap peopleData, ImmutableSetBuilder emailIdentities, KeyValueMap gaiaIdFutures) {
        this.googleOneAccounts = googleOneAccounts;
        this.googleOneIdentities = googleOneIdentities;
        this.unicornAccounts = unicornAccounts;
        this.unicornIdentities = unicornIdentities;
        this.griffinAccounts = griffinAccounts;
        this.griffinIdentities = griffinIdentities;
        this.peopleData = peopleData;
        this.emailIdentities = emailIdentities;
        this.gaiaIdFutures = gaiaIdFutures;
    }

    @Override
    public final Object call() {
        AsyncFuture googleOneAccounts = this.googleOneAccounts;
        ImmutableSetBuilder googleOneIdentities = this.googleOneIdentities;
        AsyncFuture unicornAccounts = this.unicornAccounts;
        ImmutableSetBuilder unicornIdentities = this.unicornIdentities;
        AsyncFuture griffinAccounts = this.griffinAccounts;
        ImmutableSetBuilder griffinIdentities = this.griffinIdentities;
        int i = 0;
        try {
            // A failed future throws ExecutionException before any name is added, so that source
            // then contributes no identities and every email gets "no" for it.
            Account[] accounts = (Account[]) FutureUtils.getDone(googleOneAccounts);
            for (Account account : accounts) {
                googleOneIdentities.add(account.name);
            }
        } catch (ExecutionException e) {
            LoggingUtils.logWithThrowable(SsoAuthPlugin.logger.atSevere().with(LogMetadataKeys.SOURCE, "flutter"), "Failed to get G1 identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 'χ', "SSOAuthPlugin.java", e);
        }

        try {
            Account[] accounts = (Account[]) FutureUtils.getDone(unicornAccounts);
            for (Account account : accounts) {
                unicornIdentities.add(account.name);
            }
        } catch (ExecutionException e) {
            LoggingUtils.logWithThrowable(SsoAuthPlugin.logger.atSevere().with(LogMetadataKeys.SOURCE, "flutter"), "Failed to get unicorn identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 'ϑ', "SSOAuthPlugin.java", e);
        }

        try {
            Account[] accounts = (Account[]) FutureUtils.getDone(griffinAccounts);
            int length = accounts.length;
            for (; i < length; i++) {
                griffinIdentities.add(accounts[i].name);
            }
        } catch (ExecutionException e) {
            LoggingUtils.logWithThrowable(SsoAuthPlugin.logger.atSevere().with(LogMetadataKeys.SOURCE, "flutter"), "Failed to get griffin identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 'ϛ', "SSOAuthPlugin.java", e);
        }

        ImmutableSetBuilder emailIdentities = this.emailIdentities;
        // HashMap's copy constructor is shallow, so the value maps are the same objects held by
        // peopleData and the flag and id puts below also change them.
        Object newMap = new HashMap(this.peopleData);

        String email;
        Iterator emailIterator = emailIdentities.build().unmodifiableIterator();
        while (emailIterator.hasNext()) {
            email = (String) emailIterator.next();

            // An email that is already a key in peopleData keeps its existing map; otherwise a
            // fresh map holding only "email" is added.
            if (!((HashMap)newMap).containsKey(email)) {
                HashMap emailMap = new HashMap();
                emailMap.put("email", email);
                ((HashMap)newMap).put(email, emailMap);
            }
        }

        // Example: with peopleData empty, emailIdentities holding b@x and the first account future
        // holding b@x, the entry for b@x ends up as {email=b@x, isGoogleOne=yes, isUnicorn=no,
        // isGriffin=no}.
        FrozenSet isetG1 = googleOneIdentities.build();
        FrozenSet isetUnicorn = unicornIdentities.build();
        FrozenSet isetGriffin = griffinIdentities.build();

        for (Object obj : ((Map)newMap).entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Object mapVal = entry.getValue();

            // Membership is an exact key match, flags are stored as the strings "yes"/"no" rather
            // than booleans, and entries that came from peopleData are flagged too.
            String emailG1 = isetG1.contains(entry.getKey()) ? "yes" : "no";
            ((Map) mapVal).put("isGoogleOne", emailG1);
            String emailUnicorn = isetUnicorn.contains(entry.getKey()) ? "yes" : "no";
            ((Map) mapVal).put("isUnicorn", emailUnicorn);
            String emailGriffin = isetGriffin.contains(entry.getKey()) ? "yes" : "no";
            ((Map) mapVal).put("isGriffin", emailGriffin);
        }

        Iterator<Map.Entry<String,AsyncFuture>> iterator = this.gaiaIdFutures.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry<String,AsyncFuture> entry = iterator.next();
            String email1 = entry.getKey();
            AsyncFuture fut = entry.getValue();

            // On success the ID goes under "id"; emails with no future in gaiaIdFutures keep their
            // map without an "id".
            try {
                String o = (String) FutureUtils.getDone(fut);
                ((Map) ((Map)newMap).get(email1)).put("id", o);
            } catch (ExecutionException e) {
                LoggingUtils.logWithThrowable(SsoAuthPlugin.logger.atWarning().with(LogMetadataKeys.SOURCE, "flutter"), "Failed to get GAIA ID. Dropping email.", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 'І', "SSOAuthPlugin.java", e);
                ((Map) newMap).remove(email1);
            }

        }

        // Result order follows HashMap iteration and is not tied to insertion order or to
        // peopleData's order.
        return FrozenList.copyOf(((Map)newMap).values());
    }
}
