package unnamed;

/** Loads a device state profile. */
public interface ProfileLoader {
    Object load();
}
