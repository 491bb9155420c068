package unnamed;

/** Shared-preferences storage backing a notification session. */
public interface SharedPrefBackend {
}
