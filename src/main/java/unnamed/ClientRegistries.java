/*
 * Bridges to java.util.Optional: an absent value gives Optional.empty(), and a present one gives
 * the same object.
 */
package unnamed;

import java.util.Optional;

/** Conversions of {@link ClientRegistry} optional values. */
public final class ClientRegistries {
    private ClientRegistries() {}

    /** The same value as a {@link java.util.Optional}. */
    public static <T> Optional<T> from(ClientRegistry<T> registry) {
        return Optional.ofNullable(registry.orNull());
    }
}
