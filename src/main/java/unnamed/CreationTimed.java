package unnamed;

/** An activity or context that knows when it was created. */
public interface CreationTimed {
}
