/*
 * Component entry point through which the AccountManager is obtained.
 */
package unnamed;

/** Entry point of the application component for the app's accounts. */
public interface AccountsComponent {
    AccountManager accountManager();
}
