/*
 * Runtime-retained, deprecated annotation whose single value names a behavior class.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface DefaultBehavior {

    public Class value();
}
