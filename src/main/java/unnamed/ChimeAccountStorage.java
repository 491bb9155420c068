package unnamed;

/** Stores the accounts registered with the notification backend. */
public interface ChimeAccountStorage {
}
