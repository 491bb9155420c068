/*
 * Wraps a HashMap that both constructors leave empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropertyMap {
    public final Map map;

    public PropertyMap() {
        this.map = new HashMap();
    }

    public PropertyMap(byte[] bArr) {
        this();
    }
}
