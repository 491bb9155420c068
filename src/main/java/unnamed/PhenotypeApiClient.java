package unnamed;

import android.content.Context;

/** The phenotype api client type. */
public class PhenotypeApiClient {
    public Object register(String stringValue, int value, String[] stringValue2, byte[] byteValue) {
        return null;
    }
    public boolean isApiAvailable(int value) {
        return false;
    }
    public static ApiTask apiUnavailable() {
        return null;
    }
    private final Context context;
    public PhenotypeApiClient(Context context) {
        this.context = context;
    }
}
