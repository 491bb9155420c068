package unnamed;

/** The update action thread state by token response type. */
public class UpdateActionThreadStateByTokenResponse {
    public static UpdateActionThreadStateByTokenResponse DEFAULT_INSTANCE;
}
