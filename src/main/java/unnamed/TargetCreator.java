package unnamed;

/** Creates the notification target (device) description sent when registering. */
public interface TargetCreator {
}
