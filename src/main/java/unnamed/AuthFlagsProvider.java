/*
 * The shared instance is created in the static block; its constructor instantiates
 * AuthFlagsHolder, which forces that class's static initialization, and cd returns the holder.
 */
package unnamed;

public final class AuthFlagsProvider implements ndd
{

    public static final AuthFlagsProvider instance;

    public final AuthFlagsHolder flagsHolder;

    static
    {
        instance = new AuthFlagsProvider();
    }

    public AuthFlagsProvider()
    {

        flagsHolder = new AuthFlagsHolder();
    }

    @Override
    public final Object cd()
    {
        return flagsHolder;
    }
}
