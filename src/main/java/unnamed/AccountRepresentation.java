package unnamed;

/** An account as named by a caller: by account name, or no account at all. */
public interface AccountRepresentation {
}
