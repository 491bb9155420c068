package unnamed;

/** The hint text provider contract. */
public interface HintTextProvider {
    CharSequence getHint();
}
