/*
 * A shared instance whose instance initializer creates a PrimesFlagsHolder, which forces its flag
 * registration; cd returns the holder.
 */
package unnamed;

public final class PrimesFlagsProvider implements ndd {
    public static final PrimesFlagsProvider instance = new PrimesFlagsProvider();

    public final PrimesFlagsHolder flagsHolder;

    {
        flagsHolder = new PrimesFlagsHolder();
    }

    @Override
    public final Object cd() {
        return flagsHolder;
    }
}
