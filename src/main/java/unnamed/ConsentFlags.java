/*
 * Keeps one shared instance, built in the static block, whose a() returns the a_3 field of the iro
 * made from a ConsentFlagsImpl, cast to SwitchFlagValues.
 */
package unnamed;

public final class ConsentFlags implements irk
{
    public static final ConsentFlags INSTANCE;
    private final irk supplier;
    @Override
    public final SwitchFlagValues a() {
        return (SwitchFlagValues)((iro) supplier).a_3;
    }
    public ConsentFlags() {
        ConsentFlagsImpl consentFlagsImpl = new ConsentFlagsImpl();
        supplier = new iro(consentFlagsImpl);
    }
    static {
        ConsentFlags consentFlags = new ConsentFlags();
        INSTANCE = consentFlags;
    }
}
