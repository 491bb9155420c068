/*
 * Function whose apply returns the raw result unchanged for every kind it is made with, including
 * the -1 that the no-argument constructor stores.
 */
package unnamed;

import java.util.function.Function;

/**
 * Turns the raw result of a Play services or network call into the value its caller wants,
 * picked by case number: 0 a client token, 2 web payment data; the no-argument form passes the
 * result through.
 */
public class ResultConverter implements Function<Object, Object> {
    private final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    public ResultConverter() {
        this(-1);
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
