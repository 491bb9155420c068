package unnamed;

/** The response validation result contract. */
public interface ResponseValidationResult {
    int ordinal();
}
