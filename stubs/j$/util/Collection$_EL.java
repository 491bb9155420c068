// Stand-in for the desugared Java library (not its code): Collection default methods called as statics.
package j$.util;

import j$.util.stream.Stream;
import java.util.Collection;

public final class Collection$_EL {
    private Collection$_EL() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Stream stream(Collection collection) {
        return Stream.wrap(collection.stream());
    }
}
