// Stand-in for Flutter's Android embedding (not Flutter's code): engine switches taken from a launch intent.
package io.flutter.embedding.engine;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

/** Each boolean intent extra in FLAGS that is true becomes "--" + name. */
public class FlutterShellArgs {
    /**
     * Only three switches; Flutter's fromIntent reads many more extras, such as rendering and
     * tracing options.
     */
    private static final String[] FLAGS = {"trace-startup", "start-paused", "verbose-logging"};

    private final List<String> args;

    public FlutterShellArgs(List<String> args) {
        this.args = new ArrayList<>(args);
    }

    public static FlutterShellArgs fromIntent(Intent intent) {
        List<String> args = new ArrayList<>();
        if (intent != null) {
            for (String flag : FLAGS) {
                if (intent.getBooleanExtra(flag, false)) {
                    args.add("--" + flag);
                }
            }
        }
        return new FlutterShellArgs(args);
    }

    public String[] toArray() {
        return args.toArray(new String[0]);
    }
}
