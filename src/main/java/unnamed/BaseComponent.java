package unnamed;

/**
 * Base of the credential component's long-lived parts (the offline payment manager): marks them as
 * components that the bound service builds once per service type.
 */
public abstract class BaseComponent {
}
