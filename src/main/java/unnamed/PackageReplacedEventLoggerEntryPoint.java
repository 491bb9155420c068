/*
 * Lets the receiver get its handler from the dependency component.
 */
package unnamed;

/** What the application component gives the package-replaced receiver: its event logger. */
public interface PackageReplacedEventLoggerEntryPoint {
    ListenerHandle packageReplacedEventLogger();
}
