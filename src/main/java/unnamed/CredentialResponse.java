package unnamed;

/** State and operations used by ExecutorAction, JsonCredentialResponse. */
public class CredentialResponse {

}
