package unnamed;

import java.util.function.Function;

/** A function from one object to another, usable both as a java.util Function and a Function2. */
public interface ValueFunction extends Function<Object, Object>, Function2 {

    @Override
    Object apply(Object input);
}
