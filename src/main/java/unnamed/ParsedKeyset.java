/*
 * Holds an encoded keyset together with its annotations. Because the constructor is private and
 * the factory rejects null or zero-length input, every instance has a non-empty keyset.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A keyset read from its encoded form, with the annotations it was read with. */
public final class ParsedKeyset {
    public final byte[] encodedKeyset;
    public final KeyAnnotations annotations;

    private ParsedKeyset(byte[] encodedKeyset, KeyAnnotations annotations) {
        this.encodedKeyset = encodedKeyset;
        this.annotations = annotations;
    }

    /** Reads an encoded keyset; an empty keyset is refused. */
    public static ParsedKeyset fromKeysetBytes(byte[] encodedKeyset, KeyAnnotations annotations) throws GeneralSecurityException {
        if (encodedKeyset == null || encodedKeyset.length == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        // The bytes are cloned, so later changes to the caller's array do not alter this keyset.
        return new ParsedKeyset(encodedKeyset.clone(), annotations);
    }
}
