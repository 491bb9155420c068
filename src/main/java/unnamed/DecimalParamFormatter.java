/*
 * Renders one Double parameter through a shared DecimalFormat and returns null when the value is
 * missing or not a Double, which makes buildQuery leave that key out.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Map;

final class DecimalParamFormatter implements ParamFormatter {
    final DecimalFormat decimalFormat;

    final MeasurementParam key; //param

    public DecimalParamFormatter(MeasurementParam paramName, DecimalFormat decimalFormat) {
        this.key = paramName;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public final String format(Map map) {
        MeasurementParam param = this.key;
        if (!(map.get(param) instanceof Double)) {
            return null;
        }
        return this.decimalFormat.format(map.get(param));
    }
}
