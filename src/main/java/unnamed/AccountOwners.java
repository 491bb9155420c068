/*
 * Gives owner ids and names by handing a selector function to a shared OwnersLoader, and keeps a
 * list of account-change listeners. The first listener added registers the AccountsWatcher's
 * listener with AccountManager for com.google accounts and starts a traced account load. Removing
 * the last listener unregisters it. On each update, AccountUpdateListener notifies every listener,
 * then calls onAccountChanged for each account, which attaches refreshCallback to that account's
 * RequestHolder so later flow changes notify the listeners again. The listeners list is the lock
 * for both listener bookkeeping and watcher registration, and it is always taken before the
 * watcher's own monitor.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** OwnersProvider implementation that gets owners from Android accounts. */
public final class AccountOwners implements OwnersProvider {
  /**
   * Holds the AccountManager, the update listener and a registered flag; the flag is read and
   * written only while holding the watcher's own monitor.
   */
  private final AccountsWatcher accountWatcher;
  private final OwnersLoader fetcher;

  private final AccountStore accountStore;
  private final AccountSource config;
  /**
   * One instance serves every account, so onAccountChanged can remove this exact object before
   * re-adding it and repeated updates don't pile up copies on a holder.
   */
  private final FlowCallback refreshCallback;
  /**
   * Serves as the lock for add, remove and notify. Registration with AccountManager follows
   * whether this list is empty.
   */
  private final List listeners;

  public AccountOwners(
      Context context,
      AccountStore accountStore,
      AccountSource config,
      ClientRegistry clientRegistry) {
    refreshCallback = new OwnersRefreshCallback(this);
    listeners = new ArrayList();

    // getClass() throws NullPointerException for a null context or accountStore before they are
    // stored; config and clientRegistry are not checked.
    context.getClass();
    accountStore.getClass();

    this.accountStore = accountStore;
    this.config = config;

    AccountUpdateListener accountUpdateListener = new AccountUpdateListener(this);

    accountWatcher = new AccountsWatcher(context, config, accountUpdateListener);

    fetcher =
            new OwnersLoader(
                    context,
                    accountStore,
                    config,
                    clientRegistry);
  }

  @Override
  public Future2 getOwnerIds() {
    return fetcher.load(new IndexedFunction(10));
  }

  @Override
  public Future2 getOwnerNames() {
    return fetcher.load(new DispatchingFunction(9));
  }

  @Override
  public void addListener(AccountListener listener) {
    synchronized (listeners) {
      // Only the transition from no listeners to one registers with AccountManager and starts an
      // account load; later listeners just join the list.
      if (listeners.isEmpty()) {
        AccountsWatcher watcher = this.accountWatcher;
        synchronized (watcher) {
          // The flag stops a second registration. A null handler and updateImmediately set to
          // false mean nothing is delivered during this call.
          if (!watcher.registered) {
            ((AccountManager) watcher.accountManager)
                .addOnAccountsUpdatedListener(
                    (OnAccountsUpdateListener) watcher.listener, null, false, new String[] {"com.google"});
            watcher.registered = true;
          }
        }
        // The load's completion is reported through CallbackNotifier, whose callback runs directly
        // on the thread that completes the future.
        Future2 accountsFuture = config.loadAccounts();
        CallbackNotifier notifier = new CallbackNotifier(this, 2);
        long startNanos = TraceTimer.startNanos;
        TracedCallback callback = new TracedCallback(Ticker.current(), notifier);
        accountsFuture.addListener(
                new CallbackListener(accountsFuture, callback),
                DirectExecutor.INSTANCE);
      }
      // Duplicates are kept: adding the same listener twice notifies it twice, and each
      // removeListener call removes one occurrence.
      listeners.add(listener);
    }
  }

  @Override
  public void removeListener(AccountListener listener) {
    synchronized (listeners) {
      // Removing from an empty list is ignored without touching the watcher.
      if (!listeners.isEmpty()) {
        listeners.remove(listener);
        // Unregistering happens only when the final listener leaves.
        if (listeners.isEmpty()) {
          AccountsWatcher watcher = this.accountWatcher;
          synchronized (watcher) {
            if (watcher.registered) {
              try {
                ((AccountManager) watcher.accountManager)
                    .removeOnAccountsUpdatedListener((OnAccountsUpdateListener) watcher.listener);
              } catch (IllegalArgumentException e) {
                // AccountManager rejects removing a listener it doesn't hold with
                // IllegalArgumentException; this is logged. The flag is still cleared so a later
                // addListener registers again.
                Log.w("OneGoogle", "Failed to remove an OnAccountsUpdatedListener", e);
              }
              watcher.registered = false;
            }
          }
        }
      }
    }
  }

  public void onAccountChanged(Account account) {
    RequestHolder holder = accountStore.getHolder(account);
    Object lock = holder.lock;
    FlowCallback callback = this.refreshCallback;

    synchronized (lock) {
      // Removing under the holder's lock before re-adding means an account reported repeatedly
      // keeps a single refreshCallback entry.
      holder.callbacks.remove(callback);
    }
    holder.addCallback(callback, DirectExecutor.INSTANCE);
  }

  public void notifyListeners() {
    // Listeners are called while this lock is held, so a listener must not add or remove listeners
    // from inside onAccountsChanged, because the list is being iterated.
    synchronized (listeners) {
      for (AccountListener listener : (List<AccountListener>) listeners) {
        listener.onAccountsChanged();
      }
    }
  }
}
