package unnamed;

/** An activity that knows when it was created. */
public interface CreationTimeProvider {
}
