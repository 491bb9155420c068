package unnamed;

/** A value that can check its own state before it is used. */
public interface Validatable {
    /** Throws if the value is not in a usable state. */
    void validate();
}
