package unnamed;

/** Does the work a {@link TaskSubmitter} was asked for, for one account and action type. */
public interface AccountTaskHandler {
    nyj processAccount(AccountRef account, String actionType);
}
