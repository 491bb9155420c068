/*
 * Declares the forward and backward conversions that concrete converters must both supply.
 */
package unnamed;

/** The base of PriorityConverter, EncryptionModeConverter; subclasses supply the abstract operations. */
public abstract class ConverterBase {
    protected abstract Object doForward(Object input);

    protected abstract Object doBackward(Object input);
}
