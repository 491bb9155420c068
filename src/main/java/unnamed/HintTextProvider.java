package unnamed;

/** The hint text provider contract. */
public interface HintTextProvider {
    Object getHint();
}
