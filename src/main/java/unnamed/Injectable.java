package unnamed;

import java.util.Map;

/** An interface with {@code get}, {@code receiver}, {@code getKeys}, {@code getValues}. */
public interface Injectable {
    ProvidedValue get();
    ResultReceiverAdapter receiver();
    Map getKeys();
    Map getValues();
}
