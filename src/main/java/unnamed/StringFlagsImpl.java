/*
 * Fixed answers with no state behind them: getStringValue always returns an empty string and
 * isEnabled always returns true.
 */
package unnamed;

/** The string flag with its built-in default: enabled, with an empty value. */
public final class StringFlagsImpl implements StringFlagValues {
    @Override
    public String getStringValue() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
