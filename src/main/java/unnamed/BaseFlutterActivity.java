package unnamed;

/**
 * The fragment activity the app's activities build on (Flutter's fragment activity among them):
 * plugins that show their own UI need their activity to be one.
 */
public abstract class BaseFlutterActivity extends FragmentActivity {
}
