package unnamed;

/** A server environment of the notifications library, as the app's configuration names it. */
public interface EnvironmentType {
}
