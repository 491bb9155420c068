package unnamed;

/** Processes notification events (received, clicked, dismissed). */
public interface ChimeEventProcessor {
}
