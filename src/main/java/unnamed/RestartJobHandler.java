package unnamed;

/** Handles the job that restarts notification work after an update or reboot. */
public interface RestartJobHandler {
}
