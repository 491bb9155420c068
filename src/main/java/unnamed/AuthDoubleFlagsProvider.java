/*
 * A shared instance whose constructor creates an AuthDoubleFlagsHolder, which forces that class to
 * initialize and register its flag; cd returns that holder.
 */
package unnamed;

public final class AuthDoubleFlagsProvider implements ndd
{
    public static final AuthDoubleFlagsProvider instance = new AuthDoubleFlagsProvider();

    public final AuthDoubleFlagsHolder flagsHolder;

    public AuthDoubleFlagsProvider() {
        this.flagsHolder = new AuthDoubleFlagsHolder();
    }

    @Override
    public final Object cd() {
        return this.flagsHolder;
    }
}
