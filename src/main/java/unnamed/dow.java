/*
 * Mutable holder with a single public field for the password.
 */
package unnamed;

/**
 * Response of an offline OTP request: {@link #b} is the one-time password, or null when none was
 * issued.
 */
public final class dow {
    public String b;
}
