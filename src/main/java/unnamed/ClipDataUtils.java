/*
 * Holds a shared placeholder clip and a test that a value has every bit of a mask set.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;

public final class ClipDataUtils {
	public static final ClipData EMPTY_CLIP =  ClipData.newIntent("", new Intent());
	
	public static boolean hasAllFlags(int flag, int allFlags) {
		return ((flag & allFlags) == allFlags);
	}
}
