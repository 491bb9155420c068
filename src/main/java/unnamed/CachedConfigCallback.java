package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Answers a configuration call from the cached result, for one package. */
public class CachedConfigCallback {
    private final PhenotypePlugin phenotypePlugin;
    private final Result result;
    private final String stringValue;
    private final String stringValue3;
    private final String stringValue4;
    private final int value;
    public CachedConfigCallback(PhenotypePlugin phenotypePlugin, Result result, String stringValue, String stringValue3, String stringValue4, int value) {
        this.phenotypePlugin = phenotypePlugin;
        this.result = result;
        this.stringValue = stringValue;
        this.stringValue3 = stringValue3;
        this.stringValue4 = stringValue4;
        this.value = value;
    }
}
