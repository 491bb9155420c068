package unnamed;

/** State and operations used by ActiveNotificationCounterImpl. */
public final class ChimeConfig {

}
