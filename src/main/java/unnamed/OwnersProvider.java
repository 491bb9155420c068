package unnamed;

/** Provides information about account owners, i.e., signed-in Google accounts. */
public interface OwnersProvider {
  /**
   * Both lookups are asynchronous, so results arrive through the returned future rather than by
   * blocking the caller.
   */
  Future2 getOwnerIds();

  Future2 getOwnerNames();

  /**
   * Add a listener to be notified of account changes. The listener will be retained, in order to
   * remove it later, pass the same object to {@link #removeListener}.
   */
  void addListener(AccountListener listener);

  /**
   * Remove a previously added account change listener. If the listener had not been added earlier,
   * this call will be ignored.
   */
  void removeListener(AccountListener listener);
}
