/*
 * A decoding failure is reported as GeneralSecurityException. The class argument chooses the type
 * of object built from the bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Decodes encoded bytes into a value of a given class (a key's primitive, for one). */
public interface ValueDecoder {
    Object convert(byte[] data, Class valueClass) throws GeneralSecurityException;
}
