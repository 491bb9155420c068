/*
 * Exposes the account manager from the application component.
 */
package unnamed;

/** Entry point of the application component for the instance ID service's accounts. */
public interface InstanceIdAccountsComponent {
    AccountManager accountManager();
}
