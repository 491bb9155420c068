/*
 * Value object naming a failed provider and its error code. create rejects a null provider, and
 * equality, hashing and toString use both fields.
 */
package unnamed;

/**
 * The error of one provider of people results, as a result's state lists it: which provider
 * failed and the error code of its failure (see {@link ErrorUtils#toErrorCode}).
 */
public final class ProviderErrors {
    public final ProviderType provider;
    public final int errorCode;

    private ProviderErrors(ProviderType provider, int errorCode) {
        this.provider = provider;
        this.errorCode = errorCode;
    }

    public static ProviderErrors create(ProviderType provider, int errorCode) {
        // getClass throws NullPointerException on null, so no instance ever holds a null provider,
        // which hashCode relies on.
        provider.getClass();
        return new ProviderErrors(provider, errorCode);
    }

    @Override
    public boolean equals(Object o) {
        // Providers are enum constants, so identity comparison is enough; two errors with the same
        // provider and code are equal.
        return o instanceof ProviderErrors
                && ((ProviderErrors) o).provider == provider
                && ((ProviderErrors) o).errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        return provider.hashCode() * 31 + errorCode;
    }

    @Override
    public String toString() {
        return "ProviderError{provider=" + provider + ", errorCode=" + errorCode + "}";
    }
}
