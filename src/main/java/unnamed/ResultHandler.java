/*
 * Consumer whose action and target type depend on mode. Mode 0 starts the Intent from an Activity
 * target. Mode 1 writes a TriState into a CaptureSettings builder. Any other mode starts the
 * Intent for result through the MonetPlugin's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ResultHandler implements Consumer2 {
    public final Object target;
    private final int mode;

    public ResultHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Intent intent;
        if (mode != 0) {
            TriState triState;
            if (mode != 1) {
                intent = (Intent) value;
                MonetPlugin plugin = (MonetPlugin) target;
                plugin.activity.startActivityForResult(intent, 999);
            } else {
                triState = (TriState) value;
                ProtoBuilder builder = (ProtoBuilder) target;
                // Copies the message first if it is immutable. Flags bit 4 then marks triState as
                // set.
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                CaptureSettings settings = (CaptureSettings) builder.message;
                CaptureSettings defaultInstance = CaptureSettings.DEFAULT_INSTANCE;
                settings.triState = triState.value;
                settings.flags |= 4;
            }
        } else {
            intent = (Intent) value;
            Activity activity = (Activity) target;
            activity.startActivity(intent);
        }
    }
}
