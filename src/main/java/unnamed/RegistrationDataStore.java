package unnamed;

/** Holds the store for registration data. */
public final class RegistrationDataStore {
  public static final Logger logger = Logger.forName("com/google/android/flutter/plugins/gnp/pushmessaging/RegistrationDataStore");

  /** The store for registration data. */
  public final InstanceHandle store;

  /** Creates a RegistrationDataStore. */
  public RegistrationDataStore(InstanceHandle protoStore) {
    // The handle is kept by reference and is shared with the caller.
    this.store = protoStore;
  }
}
