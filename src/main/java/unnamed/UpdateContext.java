package unnamed;

/** What an inbox update runs with: the account and the time of the change. */
public interface UpdateContext {

}
