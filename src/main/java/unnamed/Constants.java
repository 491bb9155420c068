package unnamed;

final class Constants {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final ConfigValue config = new ConfigValue(14);
}
