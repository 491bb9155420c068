package unnamed;

/** The base of PriorityConverter, EncryptionModeConverter; subclasses supply the abstract operations. */
public abstract class ConverterBase {
    public abstract Object doForward(Object input);  // OV PriorityConverter.java:13

    public abstract Object doBackward(Object input);  // OV PriorityConverter.java:31
}
