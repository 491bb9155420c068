package unnamed;

/** Source of the items an {@link ItemAdapter} adapts. */
public interface AdapterSource {
}
