package unnamed;

/** Registers the Firebase plugins with a Flutter engine. */
public interface FirebaseRegistrar {}
