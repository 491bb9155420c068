package unnamed;

final class Constants {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final ConfigValue config = new ConfigValue(14);

    /** The most entries a snapshot listing returns at once. */
    public static final int DEFAULT_LIMIT = 100;
}
