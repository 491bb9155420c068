package unnamed;

import android.content.Context;

/** The flag initializer contract. */
public interface FlagInitializer {
    void initialize(Context context);
}
