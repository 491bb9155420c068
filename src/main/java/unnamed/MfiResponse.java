/*
 * Carries the user's cards as a raw List, so element types go unchecked.
 */
package unnamed;

/** The response that lists a user's MFI (mobile FeliCa) cards. */
public class MfiResponse {
    public java.util.List cards;
}
