package unnamed;

/** The base of PriorityConverter, EncryptionModeConverter; subclasses supply the abstract operations. */
public abstract class ConverterBase {
    public abstract Object doForward(Object input);

    public abstract Object doBackward(Object input);
}
