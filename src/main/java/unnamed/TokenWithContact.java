/*
 * Pairs a token entity with its contact entity from one joined row; neither field is checked for
 * null.
 */
package unnamed;

/** A joined query row: a token and the contact it belongs to; either may be null. */
public final class TokenWithContact {
    public final TokenEntity token;
    public final ContactEntity contact;

    public TokenWithContact(TokenEntity token, ContactEntity contact) {
        this.token = token;
        this.contact = contact;
    }
}
