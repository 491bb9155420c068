/*
 * A shared instance whose instance initializer creates a ClearcutFlagsHolder, which triggers its
 * static setup; cd returns that holder.
 */
package unnamed;

public final class ClearcutFlagsProvider implements ndd
{
    public static final ClearcutFlagsProvider instance =
        new ClearcutFlagsProvider();

    public final ClearcutFlagsHolder flagsHolder;

    {
        flagsHolder = new ClearcutFlagsHolder();
    }

    @Override
    public final Object cd()
    {
        return flagsHolder;
    }
}
