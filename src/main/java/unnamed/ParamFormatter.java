/*
 * Turns the parameter map into one query value, or into null to leave its key out.
 */
package unnamed;

import java.util.Map;

public interface ParamFormatter {
    String format(Map map);
}
