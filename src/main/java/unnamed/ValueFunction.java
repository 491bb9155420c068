package unnamed;

import java.util.function.Function;

public interface ValueFunction extends Function<Object, Object> {

}
