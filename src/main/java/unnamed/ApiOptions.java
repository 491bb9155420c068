package unnamed;

/** Options of a Play-services API; {@link #NO_OPTIONS} is the empty set. */
public final class ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();
}
