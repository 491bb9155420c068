package unnamed;

/** The sms matcher type. */
public class SmsMatcher {
    public static final SmsMatcher DEFAULT_INSTANCE = new SmsMatcher();
}
