/*
 * A shared instance whose instance initializer creates a ConnectionsFlagsHolder, which forces its
 * static setup; cd returns the holder.
 */
package unnamed;

public final class ConnectionsFlagsProvider implements ndd {
    public static final ConnectionsFlagsProvider instance = new ConnectionsFlagsProvider();

    public final ConnectionsFlagsHolder flagsHolder;

    {
        flagsHolder = new ConnectionsFlagsHolder();
    }

    @Override
    public final Object cd() {
        return flagsHolder;
    }
}
