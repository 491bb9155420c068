/*
 * Plain mutable holder of the three values a pay request carries; nothing is checked on
 * assignment.
 */
package unnamed;

/** A pay request: the account, the payments environment and the session token. */
public class PayRequest {
    public Object accountName;
    public Object environment;
    public Object sessionToken;
}
